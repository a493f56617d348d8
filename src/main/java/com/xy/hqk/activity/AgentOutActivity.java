package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AgentOutAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentOutBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//机具发放 界面：代理的用户，点选一个去下装终端

public class AgentOutActivity extends BaseActivity {

    //下装成功后回到本界面时重新加载
    public static boolean shouldRresh = false;

    private RecyclerView mRlList;
    private TextView mTvNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_out);
        initView();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRresh) {
            shouldRresh = false;
            requestData();
        }
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_title)).setText("机具发放");
        LinearLayout topBackBtn = (LinearLayout) findViewById(R.id.top_back_btn);
        topBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRlList = (RecyclerView) findViewById(R.id.rl_list);
        mRlList.setLayoutManager(new LinearLayoutManager(mContext));
        mTvNone = (TextView) findViewById(R.id.tv_none);
    }

    @Override
    public void requestData() {
        try {
            requestData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData(int actionId, String... params) throws Exception {
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/childmercposList.action")
                .params("username", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            processBusinessWork(mContext, new JSONObject(s), actionId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(mContext, "获取失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException {
        if (!response.getString("code").equals("0000")) {
            ErrorDialogUtil.showDialog(mContext, response.getString("msg"));
            return;
        }
        List<AgentOutBean.ResponseBean> list = new Gson().fromJson(response.toString(), AgentOutBean.class).getResponse();
        mTvNone.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        mRlList.setAdapter(new AgentOutAdapter(mContext, list));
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
