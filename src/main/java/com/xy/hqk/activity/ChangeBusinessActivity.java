/*
 * Shows a paged list of merchant change audits for the logged-in agent. The shared page counter
 * decides whether a reply replaces or extends the list. onResume and pull-to-refresh reset the
 * counter to 1 before calling getList, and load-more increments it first. getList posts agentNum
 * and page, encoded with Des3Util. Page 1 replaces the list, while later pages are appended and an
 * empty page ends load-more. A failed later page rolls the counter back. Tapping a row's
 * tv_merc_num opens ChangeBusinessDetailActivity with that row's mercNum.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ChangeBusinessAdapter;
import com.xy.hqk.config.ChangeBusinessBean;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.view.AutoSwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's load-more listener, so the adapter calls onLoadMoreRequested when the list
 * is scrolled to its end.
 */
public class ChangeBusinessActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.rl_refresh)
    AutoSwipeRefreshLayout rl_refresh;
    private ChangeBusinessAdapter changeBusinessAdapter;
    /**
     * The 1-based page sent with each request, read in onSuccess to choose between replacing and
     * appending.
     */
    private int page = 1;

    //这里重写onCreate方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_business);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void initView() {
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);
        // The top-right button is shown with the detail drawable; no click listener is attached to
        // it here.
        mTopTitle.setText("用户变更审核");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新监听
        rl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing restarts from page 1, so the reply replaces the list instead of
                // appending to it.
                page = 1;
                getList();
            }
        });
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);
        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        changeBusinessAdapter = new ChangeBusinessAdapter(R.layout.change_business_item1, new ArrayList<>());
        // The empty view appears whenever the adapter holds no rows, including after a page-1
        // reply with an empty response.
        View emptyView = View.inflate(mContext, R.layout.empty_view, null);
        changeBusinessAdapter.setEmptyView(emptyView);
        rl_list.setAdapter(changeBusinessAdapter);
        // Passing rl_list lets the adapter trigger load-more from that RecyclerView's scrolling.
        changeBusinessAdapter.setOnLoadMoreListener(this, rl_list);
        changeBusinessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only tv_merc_num is handled, and position indexes the adapter's current data to
                // pick the row's merchant number.
                if (i == R.id.tv_merc_num) {
                    startActivity(new Intent(ChangeBusinessActivity.this, ChangeBusinessDetailActivity.class).putExtra("mercNum", ((ChangeBusinessBean.ResponseBean) changeBusinessAdapter.getData().get(position)).getMercNum()));
                }
            }
        });
    }

    @Override
    public void requestData(int requestUrl, String... params) throws Exception {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the initial load too. Returning from
        // the detail screen reloads page 1 as well.
        page = 1;
        getList();
    }

    private void getList() {
        getTipDialog().show();
        HashMap<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        // The page is sent as a string, e.g. "1".
        params.put("page", page + "");
        String json = new Gson().toJson(params);
        LogUtils.d(json);
        try {
            PostRequest call = OkGo
                    .post(URLManager.BASE_URL + "pmsmerchantupdateinfo/mercAuditingList.action")
                    .params("requestData", Des3Util.encode(json));
            call.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    // Stops the pull-to-refresh spinner whichever way the request was started.
                    rl_refresh.setRefreshing(false);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(responseData);
                        ChangeBusinessBean changeBusinessBean = new Gson().fromJson(responseData, ChangeBusinessBean.class);
                        // Example: page 1 → setNewData replaces the rows. Page 3 → addData
                        // appends, loadMoreComplete re-arms loading, and an empty response calls
                        // loadMoreEnd so no further pages are requested.
                        if (page == 1) {
                            changeBusinessAdapter.setNewData(changeBusinessBean.getResponse());
                        } else {
                            changeBusinessAdapter.addData(changeBusinessBean.getResponse());
                            changeBusinessAdapter.loadMoreComplete();
                            if (changeBusinessBean.getResponse().isEmpty()) {
                                changeBusinessAdapter.loadMoreEnd();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    rl_refresh.setRefreshing(false);
                    // Example: a failure while loading page 3 sets page back to 2, so the next
                    // load-more asks for page 3 again. A page-1 failure changes neither the
                    // counter nor the load-more state.
                    if (page > 1) {
                        page = page - 1;
                        changeBusinessAdapter.loadMoreFail();
                    }
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject resultObj, int requestUrl, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }


    /**
     * Increments before fetching; the onError rollback undoes this increment if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        getList();
    }
}
