/*
 * Shows one agent's detail figures. The screen reads a display name and a selected agent number
 * from its launching Intent. It posts that number, together with the value stored under "user" in
 * BaseApplication, to datamanager/agentDetails.action, then fills its text views and progress bar
 * from the reply. The request is a JSON map encrypted with Des3Util and sent as the single form
 * field requestData. The reply's responseData string is decrypted and parsed by Gson into
 * DataAgentBDetailBean. The tip dialog from BaseActivity is shown before the post; it is dismissed
 * on success and handed to showErr on error.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.DataAgentBDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAgentDetailActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    /**
     * Filled from the reply: its maximum is NotDirectlyMercCount and its progress is
     * NotDirectlyMercBindPosCount, the same pair that mTvPresent shows as a fraction.
     */
    @BindView(R.id.pb_bar)
    ProgressBar mPbBar;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.all_money)
    TextView mAllMoney;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_num1)
    TextView mTvNum1;
    @BindView(R.id.tv_present)
    TextView mTvPresent;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_caigouo)
    TextView mTvCaigouo;
    @BindView(R.id.tv_kuncun)
    TextView mTvKuncun;
    @BindView(R.id.tv_download)
    TextView mTvDownload;

    /**
     * Display name taken from the "name" extra; it is only written to mTvName.
     */
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks up each @BindView id, and
        // initView writes to those fields, so this order cannot change.
        setContentView(R.layout.activity_data_agent_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理明细");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getStringExtra returns null for an absent extra; a missing selectAgentNum is then put
        // into the request map as null.
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mTvName.setText(mName);
        String selectAgentNum = intent.getStringExtra("selectAgentNum");

        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // If nothing is stored under "user", the default "" is what gets sent as agentNum.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("selectAgentNum", selectAgentNum);
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            // The whole map is serialized, encrypted and sent as one parameter; Des3Util.encode
            // sits inside this try, so any failure while building or starting the request is only
            // printed.
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "datamanager/agentDetails.action")
                    .params("requestData", Des3Util.encode(json));

            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The dialog is dismissed before parsing, so it closes even when the body is
                    // malformed and one of the catches below takes the error.
                    getTipDialog().dismiss();
                    try {
                        JSONObject jobj = new JSONObject(s);
                        String responseData = jobj.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        System.out.println(decode);
                        DataAgentBDetailBean dataAgentBean = new Gson().fromJson(decode, DataAgentBDetailBean.class);
                        // Only code "0000" counts as success; any other code shows the server's
                        // msg as a short toast and leaves the views as laid out.
                        if (dataAgentBean.getCode().equals("0000")) {
                            DataAgentBDetailBean.ResponseBean response1 = dataAgentBean.getResponse();
                            // The same amount is written to both mTvMoney and mAllMoney.
                            mTvMoney.setText(response1.getAgentTransAmount());
                            mAllMoney.setText(response1.getAgentTransAmount());
                            mTvAgent.setText(response1.getAgentCount());
                            mTvStreet.setText(response1.getDirectlyMercCount());
                            mTvNum.setText(response1.getDirectlyMercBindPosCount());
                            mTvNum1.setText(response1.getDirectlyMercNotBindPosCount());
                            mTvProgress.setText(response1.getBindPosRate());
                            // Shows bound over total; for example, 10 bound out of 40 gives
                            // "10/40".
                            mTvPresent.setText(response1.getNotDirectlyMercBindPosCount()+ "/" + response1.getNotDirectlyMercCount());
                            mTvCaigouo.setText(response1.getAgentPosCount());
                            mTvKuncun.setText(response1.getNotUsedPosCount());
                            mTvDownload.setText(response1.getUsedPosCount());
                            try {
                                // Both counts arrive as strings, so "40" and "10" give a bar with
                                // max 40 and progress 10. A non-numeric value is caught here,
                                // which keeps the text views already filled and leaves the bar
                                // partly or wholly unchanged.
                                mPbBar.setMax(Integer.parseInt(response1.getNotDirectlyMercCount()));
                                mPbBar.setProgress(Integer.parseInt(response1.getNotDirectlyMercBindPosCount()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }else{
                            ToastUtil.ToastShort(DataAgentDetailActivity.this, dataAgentBean.getMsg());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Passes the same tip dialog that was shown before the post to BaseActivity's
                    // showErr.
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Left empty because this screen sends its request directly from initView rather than through
     * requestData and processBusinessWork.
     */
    @Override
    public void requestData(int requestCode, String... url) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject body, int requestCode, String... url) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Returns null; the loading dialog this screen uses comes from getTipDialog.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }
}
