package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ClientAdapter;
import com.xy.hqk.adapter.ClientDetailAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ClientBean;
import com.xy.hqk.entity.ClientTransBean;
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

//我的用户：代理自己的用户及其交易额；点一个看该用户的交易
public class MyClientActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.rl_detail)
    RecyclerView mRlDetail;

    private ClientAdapter mClientAdapter;
    private ClientDetailAdapter mDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_client);
        ButterKnife.bind(this);
        initView();
        getClients();
    }

    @Override
    public void initView() {
        mTopTitle.setText("我的用户");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mClientAdapter = new ClientAdapter(R.layout.client_item, new ArrayList<ClientBean.ResponseBean.MyUserLisBean>());
        mClientAdapter.setEmptyView(View.inflate(mContext, R.layout.empty_view, null));
        mClientAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getTrans(mClientAdapter.getData().get(position).getMercNum());
            }
        });
        mRlList.setAdapter(mClientAdapter);
        mRlDetail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mDetailAdapter = new ClientDetailAdapter(R.layout.client_detail_item, new ArrayList<ClientTransBean.ResponseBean.TransInfoBean>());
        mRlDetail.setAdapter(mDetailAdapter);
    }

    private void getClients() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("page", "1");
        post("datamanager/myUserList.action", map, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                    ClientBean bean = new Gson().fromJson(decode, ClientBean.class);
                    if (bean.getCode().equals("0000")) {
                        mTvCount.setText(bean.getResponse().getMercDescribe());
                        mClientAdapter.setNewData(bean.getResponse().getMyUserLis());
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
    }

    private void getTrans(String mercNum) {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mercNum);
        map.put("page", "1");
        post("datamanager/myUserTrans.action", map, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                    ClientTransBean bean = new Gson().fromJson(decode, ClientTransBean.class);
                    if (bean.getCode().equals("0000")) {
                        mTvDetail.setText(bean.getResponse().getMercName() + " 交易额：" + bean.getResponse().getTransAmount() + "元");
                        mDetailAdapter.setNewData(bean.getResponse().getTransInfo());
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
    }

    private void post(String path, Map<String, String> map, StringCallback callback) {
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + path).params("requestData", Des3Util.encode(json)).execute(callback);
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
