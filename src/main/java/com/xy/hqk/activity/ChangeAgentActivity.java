/*
 * A paged list of team agents under review. getList turns the logged-in agent number and the
 * current page into JSON, encodes it with Des3Util, and posts it as requestData. It then decodes
 * the responseData field and parses it into a ChangeAgentBean. The page field is shared state:
 * onResume and pull-to-refresh reset it to 1, load-more raises it, and a failed load-more rolls it
 * back. Page 1 replaces the adapter's data and later pages are appended. Tapping an item opens
 * ChangeAgentDetailActivity with that item's agent number.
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
import com.xy.hqk.adapter.ChangeAgentAdapter;
import com.xy.hqk.config.ChangeAgentBean;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.view.AutoSwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeAgentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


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

    private ChangeAgentAdapter changeAgentAdapter;
    /**
     * The page number sent with the next getList call, starting at 1; it also decides whether a
     * result replaces or extends the list.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_business);
        ButterKnife.bind(this);
        // Uses light status bar mode so the status bar icons are dark against a light header.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void initView() {
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);
        mTopTitle.setText("团队审核");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            // Pull-to-refresh goes back to page 1 so the response replaces the list instead of
            // adding to it.
            @Override
            public void onRefresh() {
                page = 1;
                getList();
            }
        });
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);
        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, so the empty view is shown until the first
        // response arrives.
        changeAgentAdapter = new ChangeAgentAdapter(R.layout.change_agent_item, new ArrayList<>());
        View empty = View.inflate(mContext, R.layout.empty_view, null);
        changeAgentAdapter.setEmptyView(empty);
        rl_list.setAdapter(changeAgentAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        changeAgentAdapter.setOnLoadMoreListener(this, rl_list);
        changeAgentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // The position indexes the adapter's current data, so it matches whatever
                        // the last response loaded. Only clicks on ll_item are handled.
                        startActivity(new Intent(ChangeAgentActivity.this, ChangeAgentDetailActivity.class).putExtra("selectAgentNum", changeAgentAdapter.getData().get(position).getAgentNum()));
                        break;
                }
            }
        });
    }

    /**
     * The first page is loaded here instead of in onCreate, so it reloads each time the screen
     * returns, for example after the detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getList();
    }

    private void getList() {
        getTipDialog().show();
        // Gson writes the map as a JSON object with both values as strings, so page 2 is sent as
        // "2".
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("page", page + "");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(json);
        try {
            // If encoding throws, no request is sent and the exception is only printed.
            PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsagentupdateinfo/agentAuditingList.action")
                    .params("requestData", Des3Util.encode(json));
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The dialog and refresh spinner are stopped before parsing, so they stop even
                    // when the response cannot be read.
                    getTipDialog().dismiss();
                    rl_refresh.setRefreshing(false);
                    try {
                        JSONObject jsonresult = new JSONObject(s);
                        String responseData = jsonresult.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        LogUtils.d(decode);
                        ChangeAgentBean changeAgentBean = new Gson().fromJson(decode, ChangeAgentBean.class);
                        // Page 1 replaces the data. For page 3, the rows are appended and
                        // load-more is marked complete; if that page is empty, loadMoreEnd tells
                        // the adapter there is nothing more to request.
                        if (page == 1) {
                            changeAgentAdapter.setNewData(changeAgentBean.getResponse());
                        } else {
                            changeAgentAdapter.addData(changeAgentBean.getResponse());
                            changeAgentAdapter.loadMoreComplete();
                            if (changeAgentBean.getResponse().isEmpty()) {
                                changeAgentAdapter.loadMoreEnd();
                            }
                        }
                    } catch (Exception e) {
                        // A missing responseData field, a decoding failure or JSON that cannot be
                        // parsed is only printed, and the list stays as it was.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    rl_refresh.setRefreshing(false);
                    // If loading page 3 fails, page goes back to 2, so the retry that follows
                    // loadMoreFail asks for page 3 again. A failed page-1 load leaves page at 1.
                    if (page > 1) {
                        page = page - 1;
                        changeAgentAdapter.loadMoreFail();
                    }
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData(int requestCode, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int requestCode, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, and onError undoes this if the request fails.
        page++;
        getList();
    }
}
