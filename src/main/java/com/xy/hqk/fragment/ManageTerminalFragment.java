/*
 * Shows, inside a paged fragment, the list returned for one merchant number and reloads it on
 * demand. The host first passes the merchant number and business type through setInfo. The first
 * load waits until the view exists and the page is visible to the user, whichever of
 * onActivityCreated and setUserVisibleHint sees both first. A load sends a JSON body, encrypted
 * with Des3Util, by POST. It decrypts responseData and then shows either a ManageAgentAdapter or
 * the empty layout. The adapter calls back through onFresh to repeat the request.
 */
package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ManageAgentAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ManageAgentBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class ManageTerminalFragment extends Fragment implements ManageAgentAdapter.onRefreshData {
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;
	@BindView(R.id.agent_list)
	RecyclerView mAgentList;
	@BindView(R.id.ll_none)
	LinearLayout mLlNone;
	private QMUITipDialog tipDialog;
	private String mercNum, businessType;
	/**
	 * True only between the view becoming ready and the first load. Whichever path starts the
	 * request clears it, so becoming visible again later does not refetch.
	 */
	private boolean viewCreated = false;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent. The binding then fills mAgentList and mLlNone, and requires
		// both ids to be present.
		View view = View.inflate(getContext(), R.layout.layout_terminal_agent, null);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The layout manager is installed before any request, so the adapter set later in the
		// callback can lay out rows right away.
		mAgentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		viewCreated = true;
		// If the page is already visible, load now. Otherwise the flag stays set and
		// setUserVisibleHint triggers the load later.
		if (getUserVisibleHint()) {
			viewCreated = false;
			getAgentInfo();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// A visibility change before the view is ready does nothing; onActivityCreated handles
		// that case instead.
		if (isVisibleToUser && viewCreated) {
			viewCreated = false;
			getAgentInfo();
		}
	}

	/**
	 * Shows the loading dialog, posts the encrypted request and handles the reply on the callback.
	 * Calls made through onFresh go through here again and build a fresh adapter.
	 */
	private void getAgentInfo() {
		//0000是成功
		getTipDialog().show();
		//请求参数
		Map<String, String> paramData = new HashMap<>();
		// Falls back to an empty string when no "user" value is stored.
		paramData.put("agentNum", BaseApplication.get("user", ""));
		paramData.put("mercNum", mercNum);

		// The map is serialised to JSON, and the encrypted string is sent as the single form field
		// requestData.
		String jJsonStr = new Gson().toJson(paramData);
		LogUtils.d(jJsonStr);
		try {
			OkGo.post(URLManager.BASE_URL + "pmsposinfo/mercPosUntying.action")
					.params("requestData", Des3Util.encode(jJsonStr))
					.execute(new StringCallback() {
						@Override
						public void onSuccess(String s, Call call, Response response) {
							// Dismissed before parsing, so the dialog closes even if the parsing
							// below throws.
							getTipDialog().dismiss();
							try {
								// The reply is a JSON object whose responseData string must be
								// decrypted to get the payload that is mapped to ManageAgentBean.
								String jString = new JSONObject(s).getString("responseData");
								String decoded = Des3Util.decode(jString);
								LogUtils.d(decoded);
								ManageAgentBean bean = new Gson().fromJson(decoded, ManageAgentBean.class);
								// "0000" marks success. If code is absent, equals throws, the
								// catch below swallows it and the views keep their previous state.
								if (bean.getCode().equals("0000")) {
									//成功
									if (bean.getResponse().size() == 0) {
										mLlNone.setVisibility(View.VISIBLE);
										mAgentList.setVisibility(View.GONE);
									} else {
										mLlNone.setVisibility(View.GONE);
										mAgentList.setVisibility(View.VISIBLE);
										// Every load builds a new adapter around the list from the
										// reply. The fragment registers itself as the adapter's
										// refresh listener, so the adapter can trigger onFresh.
										ManageAgentAdapter adapter = new ManageAgentAdapter(getContext(), bean.getResponse(), businessType);
										adapter.setonRefreshData(ManageTerminalFragment.this);
										mAgentList.setAdapter(adapter);
									}
								} else {
									// Any other code also shows the empty layout, plus the
									// server's message in a toast.
									mLlNone.setVisibility(View.VISIBLE);
									mAgentList.setVisibility(View.GONE);
									ToastUtil.ToastShort(getContext(), bean.getMsg());
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onError(Call call, Response response, Exception e) {
							super.onError(call, response, e);
							getTipDialog().dismiss();
							ToastUtil.ToastShort(getContext(), "服务器异常");
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the loading dialog once and reuses it for every request. Touching outside it or
	 * pressing back cannot close it, so only the request callbacks dismiss it.
	 */
	public QMUITipDialog getTipDialog() {
		if (tipDialog == null) {
			tipDialog = new QMUITipDialog.Builder(getContext())
					.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
					.setTipWord("正在加载...")
					.create();
			tipDialog.setCanceledOnTouchOutside(false);
			tipDialog.setCancelable(false);
		}
		return tipDialog;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife binding, which nulls mAgentList and mLlNone.
		unbinder.unbind();
	}

	/**
	 * Only stores the values; it does not start a load. It must be called before the first load,
	 * otherwise the request is sent with a null mercNum and the adapter receives a null
	 * businessType.
	 */
	public void setInfo(String mercNum, String businessType) {
		this.mercNum = mercNum;
		this.businessType = businessType;
	}

	@Override
	public void onFresh() {
		getAgentInfo();
	}
}
