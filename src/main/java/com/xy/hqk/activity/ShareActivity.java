package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainBusinessAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ShareListBean;
import com.xy.hqk.entity.ShareUploadBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//推广图片（首页“更多”）
public class ShareActivity extends BaseActivity {

    private RecyclerView mShareList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        mShareList = (RecyclerView) findViewById(R.id.share_list);
        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        try {
            requestData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_title)).setText("推广素材");
        mShareList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void requestData(int actionId, String... params) throws Exception {
        ShareUploadBean shareUploadBean = new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user", ""));
        shareUploadBean.setIsNew("false");
        OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getDrumbeatingImage.action")
                .params("requestData", Des3Util.encode(new Gson().toJson(shareUploadBean))).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    String responseData = Des3Util.decode(new JSONObject(s).getString("responseData"));
                    ShareListBean bean = new Gson().fromJson(responseData, ShareListBean.class);
                    if (bean.getCode().equals("0000")) {
                        mShareList.setAdapter(new MainBusinessAdapter(ShareActivity.this, bean.getResponse()));
                    } else {
                        ToastUtil.ToastShort(ShareActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException {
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
