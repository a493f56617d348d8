package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.BusinessCheckAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BusinessCheckBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//解绑审核：直属下级代理的解绑申请，通过或驳回
public class BusinessCheckActivity extends BaseActivity implements BusinessCheckAdapter.RefreshData {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;

    private BusinessCheckAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_check);
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    @Override
    public void initView() {
        mTopTitle.setText("解绑审核");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BusinessCheckAdapter(mContext);
        mAdapter.setRefreshData(this);
    }

    @Override
    public void requestData() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmercposremoveauditing/auditingPosList.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decode);
                                BusinessCheckBean bean = new Gson().fromJson(decode, BusinessCheckBean.class);
                                if (bean.getCode().equals("0000")) {
                                    mAdapter.setData(bean.getResponse());
                                    mRlList.setAdapter(mAdapter);
                                    mLlNone.setVisibility(bean.getResponse().isEmpty() ? View.VISIBLE : View.GONE);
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

    @Override
    public void onRefreshData() {
        requestData();
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked(View view) {
        finish();
    }
}
