/*
 * Shows a paged list of notices fetched from the server, with pull-to-refresh and load-more on
 * scroll. A refresh resets page to 1 and requests with FRESH_LOAD. Scrolling to the end and
 * stopping increments page and requests with LOAD_MORE. requestData posts a JSON body holding
 * pageNum and pageSize, and hands each reply with its load type to the inherited handleResponse.
 * processBusinessWork then replaces or extends dataList, which the inner adapter reads directly on
 * every call.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.SysMsgRequestBean;
import com.xy.hqk.entity.SysMsgResponseBean;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.AutoSwipeRefreshLayout;
import com.xy.hqk.view.LoadingFooter;
import com.xy.hqk.view.PageListView;
import com.xy.hqk.view.SwipeRefreshLayoutUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SysMsgActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

	@ViewInject(R.id.listView)
	PageListView listView;
	@ViewInject(R.id.topTitle)
	TextView topTitle;
	@ViewInject(R.id.swipeRefresh)
	AutoSwipeRefreshLayout autoSwipeRefreshLayout;

	/**
	 * dataList backs the adapter and is replaced on each fresh load; moreDataList only holds the
	 * latest extra page before it is appended.
	 */
	private List<SysMsgResponseBean> dataList, moreDataList;

	/**
	 * 1-based page number, sent as pageNum with a fixed page size of 10.
	 */
	private int page = 1;
	/**
	 * Load-type codes passed from requestData through to processBusinessWork to choose between
	 * replacing and appending.
	 */
	private int FRESH_LOAD = 0;
	private int LOAD_MORE = 1;

	private SysMsgAdapter sysMsgAdapter;
	private BitmapUtils bitmapUtils;

	@OnClick(R.id.back)
	public void onclick(View v) {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sys_msg);
		mContext = this;
		ViewUtils.inject(this);
		// Registered in the global activity list here and removed again in onDestroy.
		BaseApplication.activityList.add(this);
		bitmapUtils = new BitmapUtils(this);
		initView();
	}

	@Override
	public void initView() {
		topTitle.setText("公告中心");
		autoSwipeRefreshLayout.setOnRefreshListener(this);
		listView.setOnScrollListener(this);

		autoSwipeRefreshLayout.setColorSchemeResources(R.color.orange);
		autoSwipeRefreshLayout.setOnRefreshListener(this);
		// The spinner is shown first and onRefresh is called directly, so the first page loads
		// without a user gesture.
		SwipeRefreshLayoutUtils.preAutoRefresh(autoSwipeRefreshLayout);
		onRefresh();
	}

	@Override
	public void requestData(final int type, String... params)
			throws IOException {
		String url = "" + URLManager.BASE_URL;

		RequestParams requestParams = new RequestParams();

		SysMsgRequestBean sysMsgRequestBean = new SysMsgRequestBean();
		sysMsgRequestBean.setPageNum(String.valueOf(page));
		sysMsgRequestBean.setPageSize("10");

		BaseRequestBean baseRequest = new BaseRequestBean<>(
				URLManager.MSG_CENTER, sysMsgRequestBean);
		String jsonParams = FastJsonUtils.toJson(baseRequest);
		requestParams.addBodyParameter("requestData", jsonParams);

		AppLog.i(TAG, "request：" + url + "?requestData=" + jsonParams);

		XutilsHttp.post(requestParams, url, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				AppLog.i(TAG, "result：" + responseInfo.result);

				// Load-more requests never start the swipe spinner, so it is only stopped when one
				// is showing.
				if (autoSwipeRefreshLayout.isRefreshing()) {
					SwipeRefreshLayoutUtils
							.setRefreshFalse(autoSwipeRefreshLayout);
				}
				// The load type is forwarded unchanged so the reply can be merged or replaced
				// correctly.
				handleResponse(SysMsgActivity.this, responseInfo, type);
			}

			@Override
			public void onFailure(HttpException e, String s) {
				AppLog.i(TAG, s);
				ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");

				if (autoSwipeRefreshLayout.isRefreshing()) {
					SwipeRefreshLayoutUtils
							.setRefreshFalse(autoSwipeRefreshLayout);
				}
			}
		});
	}

	@Override
	public void processBusinessWork(Activity activity, JSONObject response,
			int type, String... params) throws IOException, JSONException {
		// Throws JSONException if the "response" object or its "billList" array is absent.
		JSONArray dataArr = response.getJSONObject("response").getJSONArray(
				"billList");

		if (type == LOAD_MORE) {
			// 返回数据list先存到临时的moreDataList，再加到dataList
			moreDataList = FastJsonUtils.getList(dataArr.toString(),
					SysMsgResponseBean.class);
			// An empty or null extra page leaves dataList and the adapter untouched.
			if (moreDataList != null && moreDataList.size() > 0) {
				dataList.addAll(moreDataList);
				setAdapter();
			}
		} else {
			if (dataList != null)
				dataList.clear();

			// A new list object replaces the old one; the adapter sees it because it reads the
			// dataList field at each call.
			dataList = FastJsonUtils.getList(dataArr.toString(),
					SysMsgResponseBean.class);
			setAdapter();
		}

		// The footer is put into its end state after every handled reply, clearing the Loading
		// state set on scroll.
		listView.setState(LoadingFooter.State.TheEnd);
	}

	private void setAdapter() {
		// The adapter is created once and attached on the first reply; later replies only notify
		// it.
		if (sysMsgAdapter == null) {
			sysMsgAdapter = new SysMsgAdapter();
			listView.setAdapter(sysMsgAdapter);
		} else {
			sysMsgAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean filter() {
		return false;
	}

	@Override
	public Dialog getDialog() {
		// The loading dialog is built lazily once and reused.
		if (dialog == null) {
			dialog = DialogUtils.loading(this);
		}
		return dialog;
	}

	@Override
	public void onRefresh() {
		page = 1;
		try {
			requestData(FRESH_LOAD);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The null check keeps load-more from running before the first reply has created the
		// adapter and dataList. The position must equal the item count, one past the last index:
		// with 10 notices at indices 0–9, the row at position 10 must be visible.
		if (sysMsgAdapter != null
				&& listView.getLastVisiblePosition() == sysMsgAdapter.getCount()) {
			if (scrollState == SCROLL_STATE_IDLE) {
				listView.setState(LoadingFooter.State.Loading);
				// page is raised before the request, so the request body carries the next page
				// number.
				page++;
				try {
					requestData(LOAD_MORE);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	class SysMsgAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the notice bean.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Rows are inflated once and reused, with their ViewHolder kept in the view tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.sys_msg_item_layout, null);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.title.setText(dataList.get(position).getNoticetype());
			viewHolder.time.setText((dataList.get(position).getRechargeTime()));
			viewHolder.msg_content.setText(dataList.get(position).getContent());
			String picUrl = dataList.get(position).getPicurl();

			// A null or empty picture URL hides the image, so a recycled row never keeps an
			// earlier row's picture visible.
			if ((picUrl != null) && (!picUrl.equals(""))) {
				viewHolder.img.setVisibility(View.VISIBLE);
				showImg(viewHolder.img, picUrl);
			} else {
				viewHolder.img.setVisibility(View.GONE);
			}

			return convertView;
		}

		private void showImg(final ImageView iv, String picUrl) {
			// Loads the picture asynchronously; on failure the app icon is shown instead.
			bitmapUtils.display(iv, picUrl,
					new BitmapLoadCallBack<View>() {

						@Override
						public void onLoadCompleted(View container,
								String uri, Bitmap bitmap,
								BitmapDisplayConfig config,
								BitmapLoadFrom from) {
							iv.setImageBitmap(bitmap);
						}

						@Override
						public void onLoadFailed(View container,
								String uri, Drawable drawable) {
							iv.setImageResource(R.drawable.ic_launcher);
						}
					});
		}

		class ViewHolder {
			@ViewInject(R.id.title)
			TextView title;
			@ViewInject(R.id.time)
			TextView time;
			@ViewInject(R.id.msg_content)
			TextView msg_content;
			@ViewInject(R.id.img)
			ImageView img;

			public ViewHolder(View v) {
				// Binds the annotated fields to views found inside this row rather than the
				// activity layout.
				ViewUtils.inject(this, v);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.activityList.remove(this);
	}

}
