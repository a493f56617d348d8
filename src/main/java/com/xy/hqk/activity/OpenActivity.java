package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.OpenAgentBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//开通管理：直属下级代理及其 活动提现/垫资 开关 → OpenDetailActivity
public class OpenActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    private BaseQuickAdapter<OpenAgentBean.ResponseBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void initView() {
        mTopTitle.setText("开通管理");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<OpenAgentBean.ResponseBean, BaseViewHolder>(R.layout.open_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, OpenAgentBean.ResponseBean item) {
                helper.setText(R.id.tv_name, item.getAgentName() + "（" + item.getAgentNum() + "）")
                        .setText(R.id.tv_withdraw, "活动提现：" + ("1".equals(item.getWithdrawActivityStatus()) ? "已开通" : "未开通"))
                        .setText(R.id.tv_advance, "垫资：" + ("1".equals(item.getAdvanceStatus()) ? "已开通" : "未开通"));
                helper.addOnClickListener(R.id.ll_item);
            }
        };
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.empty_view, null));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OpenAgentBean.ResponseBean bean = mAdapter.getData().get(position);
                startActivity(new Intent(mContext, OpenDetailActivity.class)
                        .putExtra("selectAgentNum", bean.getAgentNum())
                        .putExtra("withdrawActivityStatus", bean.getWithdrawActivityStatus())
                        .putExtra("advanceStatus", bean.getAdvanceStatus()));
            }
        });
        mRlList.setAdapter(mAdapter);
    }

    private void getData() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("page", "1");
        map.put("agentName", "");
        map.put("agentCreateDate", "");
        map.put("agentBelongTo", "directlyAgent");
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/agentList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                OpenAgentBean bean = new Gson().fromJson(decode, OpenAgentBean.class);
                                if (bean.getCode().equals("0000")) {
                                    mAdapter.setNewData(bean.getResponse());
                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void requestData(int type, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
