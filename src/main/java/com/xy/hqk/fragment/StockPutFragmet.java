/*
 * Shows a searchable, paged list of stock items loaded from the server, where the user selects
 * entries and confirms them. getData builds a request map from the stored agent number, a fixed
 * posMold value, the current page and the search text. It serializes the map with Gson, passes it
 * through Des3Util.encode and posts it. The reply's responseData is run through Des3Util.decode,
 * parsed into a StockBean, and its items are appended to mList, which is handed to a StockAdapter.
 * A first load is started by the first visible hint after view setup, by the search key, or by
 * onResume when the static isReloadData flag is set. Scrolling to the end raises page for
 * load-more, and failed later pages roll it back. The adapter reports the selection count through
 * onSelected, and confirm sends the selected strings to StockConfirmActivity.
 */
package com.xy.hqk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.StockConfirmActivity;
import com.xy.hqk.adapter.StockAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.StockBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class StockPutFragmet extends Fragment implements StockAdapter.OnItemSelected {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.stock_list)
    RecyclerView mStockList;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;


    private StockAdapter mAdapter;
    private List<StockBean.ResponseBean> mList = new ArrayList<>();
    /**
     * Becomes true in onActivityCreated and is consumed by the first visible hint that follows, so
     * the initial load happens only once. A visible hint that arrives before the view is created
     * triggers no load here.
     */
    public boolean isViewCreated = false;
    private QMUITipDialog tipDialog;
    /**
     * Search text sent as posNum; an empty string means no filter.
     */
    private String mPosBum = "";
    /**
     * One-based page number. It is raised before each load-more request and lowered again when
     * that request fails, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Blocks a second load-more while one is in flight; each callback path clears it.
     */
    private boolean isLoading = false;
    private boolean isSelectAll = false;

    /**
     * Static, so it is shared by every instance and can be set from outside; onResume reads it,
     * resets it, and reloads from page 1.
     */
    public static boolean isReloadData = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout_ attributes are not resolved
        // against the container.
        View view = View.inflate(getContext(), R.layout.layout_stock_self, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            isViewCreated = false;
            getData(true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // Runs after onCreateView, so the bound views already exist here.
        mStockList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: 20 items loaded with 8 on screen gives last visible position 19, which
                // is at least 20 - 1, and 20 is greater than 8, so page 2 is requested. If every
                // item fits on screen, item count equals child count and no load-more happens. The
                // adapter's NO_DATA flag must also be false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // 通过LayoutManager找到当前显示的最后的item的position
                    int lastVisibleItem = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    // 判断是否滚动到底部
                    if (layoutManager.getChildCount() > 0 && lastVisibleItem >= layoutManager.getItemCount() - 1 && layoutManager.getItemCount() > layoutManager.getChildCount() && !mAdapter.NO_DATA && !isLoading) {
                        //加载更多功能的代码
                        isLoading = true;
                        page++;
                        getData(false);
                    }


                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action resets the list. Clearing mList and nulling mAdapter
                // makes the next successful reply build a fresh StockAdapter and set it on the
                // list. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPosBum = mEtSearch.getText().toString().trim();
                    page = 1;
                    mList.clear();
                    mAdapter = null;
                    getData(true);
                }
                return false;
            }
        });
    }

    /**
     * 接口请求
     */

    private void getData(final boolean isfirst) {
        // The loading dialog appears only for first-page loads; load-more requests run without it.
        if (isfirst)
            getTipDialog().show();
        Map<String, String> mapRequestData = new HashMap<>();
        // Agent number read from BaseApplication, or an empty string if it is not stored.
        mapRequestData.put("agentNum", BaseApplication.get("num", ""));
        mapRequestData.put("posMold", "zthdj");
        mapRequestData.put("page", page + "");
        mapRequestData.put("posNum", mPosBum);
        Gson gson = new Gson();
        String s = gson.toJson(mapRequestData);
        System.out.println(s);
        try {
            // The whole JSON map travels as the single form parameter requestData after
            // Des3Util.encode.
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/outLibPosData.action")
                    .params("requestData", Des3Util.encode(s))

                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            isLoading = false;
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                // The reply must be JSON with a responseData string. A missing
                                // key, a decode or parse failure, or a null field falls through to
                                // the catch below, which shows a toast.
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                System.out.println(decode);
                                Gson gson = new Gson();
                                StockBean stockBean = gson.fromJson(decode, StockBean.class);
                                // Only code "0000" counts as success; any other code shows the
                                // server's msg and undoes the page increment.
                                if (stockBean.getCode().equals("0000")) {
                                    List<StockBean.ResponseBean> response1 = stockBean.getResponse();
                                    // Pages accumulate in mList, and the same list object is
                                    // passed to the adapter through setData.
                                    mList.addAll(response1);
                                    if (mList.isEmpty()) {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mStockList.setVisibility(View.GONE);
                                    } else {
                                        mLlNone.setVisibility(View.GONE);
                                        mStockList.setVisibility(View.VISIBLE);
                                        // mAdapter is null on the first load and after a search or
                                        // reload reset. In those cases a new adapter is created
                                        // with argument 1 and this fragment as its selection
                                        // listener; otherwise the existing adapter receives the
                                        // grown list and a full refresh.
                                        if (mAdapter == null) {
                                            mAdapter = new StockAdapter(getContext(), 1);
                                            mAdapter.setOnItemSelected(StockPutFragmet.this);
                                            mAdapter.setData(mList);
                                            mStockList.setAdapter(mAdapter);
                                        } else {
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // Example: if a scroll-triggered request for page 3 fails,
                                    // page drops back to 2, so the next scroll to the bottom asks
                                    // for page 3 again. First loads leave page at 1.
                                    if (!isfirst && page > 1) page--;
                                    ToastUtil.ToastShort(getContext(), stockBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (!isfirst && page > 1) page--;
                                ToastUtil.ToastShort(getContext(), "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            isLoading = false;
                            if (!isfirst && page > 1) page--;
                            // Errors thrown while dismissing the dialog or showing the toast are
                            // caught and printed, so this callback does not throw.
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(getContext(), "服务器异常");
                            } catch (Exception es) {
                                es.printStackTrace();
                            }


                        }
                    });
        } catch (Exception e) {
            // Reached when building or encoding the request throws. The loading flag and page are
            // restored the same way as in onError.
            e.printStackTrace();
            isLoading = false;
            if (!isfirst && page > 1) page--;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Built lazily on first use and reused for every later load.
     */
    public QMUITipDialog getTipDialog() {

        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;

    }


    @OnClick({R.id.tv_select_all, R.id.rl_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:


                // Toggles between selecting all items and clearing the selection. The adapter's
                // IS_SELECT_ALL flag, the button text and isSelectAll change together. Nothing
                // happens before data has created an adapter.
                if (mAdapter != null) {
                    if (!isSelectAll) {
                        mAdapter.setAllSelect();
                        mAdapter.IS_SELECT_ALL = true;
                        isSelectAll = true;
                        mTvSelectAll.setText("取消选择");
                    } else {
                        mAdapter.IS_SELECT_ALL = false;
                        mAdapter.setCancelSelect();
                        mTvSelectAll.setText("批量选择");
                        isSelectAll = false;
                    }

                }
                break;
            case R.id.rl_confirm:
                if (mAdapter != null) {
                    // A null selection shows a toast. Any non-null list is sent as the "data"
                    // extra together with type "2".
                    ArrayList<String> selectData = mAdapter.getSelectData();
                    if (selectData == null) {
                        ToastUtil.ToastShort(getContext(), "数据不能为空");
                    } else {
                        Intent intent = new Intent(getContext(), StockConfirmActivity.class);
                        intent.putExtra("data", selectData);
                        System.out.println(selectData);

                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }


                } else {
                    ToastUtil.ToastShort(getContext(), "数据不能为空");
                }


                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets everything a new search would reset, and also clears the search box, the
        // select-all state and the count label, then loads page 1 with the loading dialog.
        if (isReloadData) {
            LogUtils.d("刷新数据");
            page = 1;
            if (mList != null) {
                mList.clear();
            }
            mPosBum = "";
            mEtSearch.setText("");
            mAdapter = null;
            isReloadData = false;
            isSelectAll = false;
            mTvSelectNum.setText("0");
            getData(true);
        }

    }

    @Override
    public void onSelected(int size) {
        // Called by the adapter with the current number of selected items.
        mTvSelectNum.setText("" + size);
    }
}
