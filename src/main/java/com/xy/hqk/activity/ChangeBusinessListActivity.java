/*
 * Lists the merchants with user changes for the stored agent number and opens a detail screen for
 * the one tapped. getAgentList posts the agent number, the current search text and the page to the
 * userUpadeList endpoint in the same encoded requestData form, then replaces the adapter data with
 * the decoded response and marks loading as ended. It runs once on creation and again each time
 * the keyboard's search action fires; a text watcher keeps the typed text in selectAgentNum so the
 * request sends what is in the box. Tapping an item's ll_item view starts
 * ManageBusinessDetailActivity with that row's merchant fields.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.BusinessListAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ChangeBusinessListBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeBusinessListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.et_search)
    EditText et_search;
    BusinessListAdapter businessListAdapter;
    private String mSenddate;
    private String mEndTime;
    private String mercBelongTo = "";
    private String isParent = "true";
    /**
     * Sent as its decimal string on every request.
     */
    private int page = 1;
    /**
     * Mirrors the search box text; the text watcher in initView updates it and getAgentList reads
     * it.
     */
    String selectAgentNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_business_list);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initView must run first so the adapter exists before getAgentList's reply calls
        // setNewData on it.
        initView();
        getAgentList();
    }

    @Override
    public void initView() {

        topTitle.setText("用户变更");

        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ArrayList<ChangeBusinessListBean.ResponseBean> data = new ArrayList<>();

        businessListAdapter = new BusinessListAdapter(R.layout.business_list_item, data);
        View emptyView = View.inflate(mContext, R.layout.empty_view, null);
        // The empty view appears whenever the adapter holds no rows, including after a successful
        // reply with an empty list.
        businessListAdapter.setEmptyView(emptyView);
        businessListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        Intent intent = new Intent(mContext, ManageBusinessDetailActivity.class);
                        // Every extra is read from the adapter's current data at the tapped
                        // position; mercId is concatenated with "" so it is passed as a String
                        // extra, and businessType is always the same fixed label.
                        intent.putExtra("mercNum", businessListAdapter.getData().get(position).getMercNum());
                        intent.putExtra("mercName", businessListAdapter.getData().get(position).getMercName());
                        intent.putExtra("mercId", businessListAdapter.getData().get(position).getMercId() + "");
                        intent.putExtra("rootType", businessListAdapter.getData().get(position).getRootType());
                        intent.putExtra("businessType", "直营用户");
                        startActivity(intent);
                        break;
                }

            }
        });
        rl_list.setAdapter(businessListAdapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a reload; returning false lets the
                // EditText also run its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getAgentList();
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only records the text here; no request is sent until the search action.
                selectAgentNum = s.toString();
            }
        });

    }

    /**
     * Unlike the detail screen's requests, agentNum comes from the value stored under "num" rather
     * than "user".
     */
    private void getAgentList() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        // Until something is typed this is an empty string, so the first load sends no filter
        // text.
        map.put("mercSelect", selectAgentNum);
        map.put("page", "" + page);

        String msg = new Gson().toJson(map);
        LogUtils.d(msg);

        try {
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/userUpadeList.action")
                    .params("requestData", Des3Util.encode(msg))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String res = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(res);
                                Gson gson = new Gson();
                                ChangeBusinessListBean agentManageBean = gson.fromJson(res, ChangeBusinessListBean.class);
                                if (agentManageBean.getCode().equals("0000")) {
                                    List<ChangeBusinessListBean.ResponseBean> data = agentManageBean.getResponse();
                                    // setNewData replaces rather than appends, so each search
                                    // shows only the latest reply, and loadMoreEnd then marks the
                                    // list as having no further pages.
                                    businessListAdapter.setNewData(data);
                                    businessListAdapter.loadMoreEnd();

                                } else {
                                    // A non-0000 code leaves the current rows in place and toasts
                                    // the server's msg.
                                    ToastUtil.ToastShort(mContext, agentManageBean.getMsg());
                                }
                            } catch (Exception e) {
                                // Any parse or decode failure, including a null code, shows a
                                // fixed data-error toast.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }


                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a request failure the tip dialog is dismissed and a fixed
                            // server-error toast is shown; the inner try keeps an exception from
                            // either call inside the callback.
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void processBusinessWork(Activity activityContext, JSONObject result, int type, String... args) throws IOException, JSONException {
    }

    @Override
    public void requestData(int request_type, String... args) throws Exception {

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
     * The back arrow and its container both close the screen.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
        }
    }
}
