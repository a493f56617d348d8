/*
 * Shows a paged, searchable list of stock entries for the "zbj" request type and passes the chosen
 * entries to StockConfirmActivity with type "1". The first page is requested as soon as the
 * activity is created. Further pages are appended when scrolling stops at the last item. A search,
 * or the static isReloadData flag checked in onResume, resets paging, list and adapter and loads
 * page 1 again. getData encodes the request with Des3Util, posts it, then decodes the reply and
 * appends its entries to mList. The adapter reports the selection count back through onSelected.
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

/**
 * Acts as the adapter's OnItemSelected listener so the selected count shows in mTvSelectNum.
 */
public class StockSelfFragmet extends Fragment implements StockAdapter.OnItemSelected {

    Unbinder unbinder;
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
     * Created on demand by getTipDialog and shared by every load.
     */
    private QMUITipDialog tipDialog;
    /**
     * All loaded pages in order. The adapter receives this same list, and only a search or a
     * reload empties it.
     */
    private List<StockBean.ResponseBean> mList = new ArrayList<>();
    /**
     * Static flag shared across instances. onResume checks it to rebuild the list from page 1,
     * then clears it.
     */
    public static boolean isReloadData = false;

    /**
     * Trimmed search text sent as posNum. It is empty until a search is submitted and again after
     * a reload.
     */
    private String mPosBum = "";
    /**
     * Starts at 1. It rises before each scroll-triggered request and falls back if that request
     * fails.
     */
    private int page = 1;
    /**
     * Raised only by the scroll listener and lowered on every reply, so a new page cannot be
     * requested while one is in flight.
     */
    private boolean isLoading = false;
    private StockAdapter mAdapter;
    /**
     * Remembers the select-all button's state so each tap flips between selecting and clearing.
     */
    private boolean isSelectAll = false;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_stock_self, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mStockList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // OkGo's execute is asynchronous, so registering the scroll and search listeners after
        // this call still happens before any reply arrives.
        getData(true);

        //滑动监听
        mStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Paging is evaluated only after the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                    int lastVisibleItemPosition = 0;

                    if (layoutManager instanceof LinearLayoutManager) {

                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }

                    // A new page is requested only when the last item is visible, the items do not
                    // all fit on screen, NO_DATA is false and isLoading is false. Example: 10
                    // items with 6 showing and last visible index 9 satisfies 9 >= 9 and 10 > 6,
                    // so the next page loads.
                    if (layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                            && layoutManager.getItemCount() > layoutManager.getChildCount() && !mAdapter.NO_DATA && !isLoading) {

                        isLoading = true;
                        // The increment comes before getData so the request carries the next page
                        // number.
                        page++;

                        getData(false);
                    }
                }
            }

        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A submitted search resets to page 1 and discards the adapter, so the reply
                // builds a new one. Returning false keeps the editor's default action.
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
     * isShow marks a first-page load, which shows the dialog and keeps page as is on failure.
     * Paging loads pass false and undo their page increment on failure.
     */
    private void getData(final boolean isShow) {
        if (isShow)
            getTipDialog().show();

        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("posMold", "zbj");
        map.put("page", page + "");
        map.put("posNum", mPosBum);
        System.out.println("页数" + page);
        String src = new Gson().toJson(map);
        System.out.println(src);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/outLibPosData.action")
                    .params("requestData", Des3Util.encode(src))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // These resets come before parsing, so a malformed reply still frees
                            // the dialog and the paging guard.
                            isLoading = false;
                            getTipDialog().dismiss();

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String src = Des3Util.decode(responseData);
                                System.out.println(src);
                                StockBean stockBean = new Gson().fromJson(src, StockBean.class);
                                // "0000" is the only accepted code. Other codes show the reply's
                                // msg and roll back a paging request.
                                if (stockBean.getCode().equals("0000")) {
                                    List<StockBean.ResponseBean> data = stockBean.getResponse();

                                    mList.addAll(data);

                                    // Since pages are appended, an empty list means nothing has
                                    // come back since the last reset, and the empty view is shown
                                    // instead of the list.
                                    if (mList.isEmpty()) {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mStockList.setVisibility(View.GONE);
                                    } else {
                                        mLlNone.setVisibility(View.GONE);
                                        mStockList.setVisibility(View.VISIBLE);
                                        // The adapter is built on the first non-empty reply and
                                        // then reused, with only its data refreshed for later
                                        // pages.
                                        if (mAdapter == null) {
                                            mAdapter = new StockAdapter(getContext(), 0);
                                            mAdapter.NO_DATA = false;
                                            mAdapter.setOnItemSelected(StockSelfFragmet.this);
                                            mAdapter.setData(mList);
                                            mStockList.setAdapter(mAdapter);
                                        } else {
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }

                                } else {
                                    // Undoing the increment means the failed page is requested
                                    // again on the next scroll. Example: page 4 fails, page drops
                                    // to 3, and the next scroll asks for 4.
                                    if (!isShow && page > 1) page--;
                                    ToastUtil.ToastShort(getContext(), stockBean.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (!isShow && page > 1) page--;
                                ToastUtil.ToastShort(getContext(), "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            isLoading = false;
                            // Clears the paging guard and rolls back the same way as a parse
                            // failure.
                            if (!isShow && page > 1) page--;
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(getContext(), "服务器异常");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            // Reached when encoding or starting the request throws, in which case no callback
            // clears isLoading.
            e.printStackTrace();
            isLoading = false;
            if (!isShow && page > 1) page--;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Returns the cached loading dialog, building it on first use with the current context.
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
            case R.id.rl_confirm:
                // Confirm requires an adapter and a non-null selection, then opens the
                // confirmation screen with "data" and type "1".
                if (mAdapter != null) {
                    ArrayList<String> selectData = mAdapter.getSelectData();
                    if (selectData == null) {
                        ToastUtil.ToastShort(getContext(), "数据不能为空");
                        return;
                    }
                    System.out.println(selectData);
                    Intent intent = new Intent(getContext(), StockConfirmActivity.class);
                    intent.putExtra("data", selectData);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    ToastUtil.ToastShort(getContext(), "数据不能为空");
                }
                break;
            case R.id.tv_select_all:
                if (mAdapter != null) {
                    // First tap selects everything and relabels the button. The next tap clears
                    // the selection and restores the label, keeping IS_SELECT_ALL in step.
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

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles the reload once per time the flag is set. All paging, search and selection state
        // is reset before page 1 is fetched.
        if (isReloadData) {
            LogUtils.d("刷新数据");
            page = 1;
            if (mList != null)
                mList.clear();
            mAdapter = null;
            mPosBum = "";
            mEtSearch.setText("");
            isReloadData = false;

            isSelectAll = false;
            mTvSelectNum.setText("0");
            getData(true);
        }
    }

    @Override
    public void onSelected(int num) {
        mTvSelectNum.setText(num + "");
    }
}
