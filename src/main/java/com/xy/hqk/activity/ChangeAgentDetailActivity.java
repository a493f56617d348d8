/*
 * Shows the details of one agent change, identified by the "selectAgentNum" intent extra, and lets
 * the user reject or approve it. initView builds an empty list and calls getList once. getList
 * posts the stored "user" number and the selected number, encoded with Des3Util. It decodes the
 * reply's responseData and loads the list when the code is "0000". The tv_no and tv_yes clicks
 * post the same pair, keyed as updateAgentNum, to the reject or pass endpoint and close the screen
 * on "0000". Each request shows the tip dialog first; onSuccess dismisses it, while onError passes
 * it to showErr.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AgentChangeAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentDto;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen per selected agent. The list is filled once per creation, because onResume does not
 * reload it.
 */
public class ChangeAgentDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private AgentChangeAdapter changeAdapter;
    private int page = 1;

    //这里重写onCreate方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks views up by id in the
        // inflated layout; initView then relies on those bound fields.
        setContentView(R.layout.activity_business);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理变更详情");
        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list starts empty and is only replaced, never appended, when getList gets a "0000"
        // reply.
        changeAdapter = new AgentChangeAdapter(R.layout.change_item, new ArrayList<>());
        rl_list.setAdapter(changeAdapter);
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getList();
    }

    @Override
    public void requestData(int requestUrl, String... params) throws Exception {

    }

    /**
     * Builds a two-key map, serialises it with Gson and sends the encoded string as the single
     * form field "requestData". The reply is read from its "responseData" field after
     * Des3Util.decode.
     */
    private void getList() {
        getTipDialog().show();
        HashMap<String, String> params = new HashMap<>();
        // Reads the value stored under "user", with an empty string as the default when nothing is
        // stored.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("selectAgentNum", getIntent().getStringExtra("selectAgentNum"));
        String json = new Gson().toJson(params);
        LogUtils.d(json);
        // This outer catch covers failures in Des3Util.encode or in building the request; the
        // exception is only printed.
        try {
            PostRequest call = OkGo
                    .post(URLManager.BASE_URL + "pmsagentupdateinfo/agentAuditingDetails.action")
                    .params("requestData", Des3Util.encode(json));
            call.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The dialog is dismissed before parsing, so it closes even when the parsing
                    // below throws.
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        AgentDto agentDto = new Gson().fromJson(responseData, AgentDto.class);
                        // Example: a code of "0000" replaces the list with getResponse(); any
                        // other code such as "1001" leaves the list as it was and toasts getMsg().
                        // A missing code makes equals throw, and the catch below only prints it.
                        if (agentDto.getCode().equals("0000")) {
                            changeAdapter.setNewData(agentDto.getResponse());
                        } else {
                            ToastUtil.ToastShort(mContext, agentDto.getMsg());
                        }
                        LogUtils.d(responseData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Failure handling of the dialog is left to BaseActivity.showErr rather than a
                    // plain dismiss.
                    super.onError(call, response, e);
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests on this screen go through OkGo directly, and the BaseActivity hooks requestData and
     * processBusinessWork have empty bodies.
     */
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
     * Both buttons send agentNum plus the intent's "selectAgentNum" under the key updateAgentNum,
     * a different key from the one getList uses. Only the endpoint differs between them.
     */
    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reject branch: posts to agentAuditingReject.action.
            case R.id.tv_no:
                getTipDialog().show();
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("agentNum", BaseApplication.get("user", ""));
                params1.put("updateAgentNum", getIntent().getStringExtra("selectAgentNum"));
                String json1 = new Gson().toJson(params1);
                LogUtils.d(json1);
                try {
                    PostRequest call = OkGo
                            .post(URLManager.BASE_URL + "pmsagentupdateinfo/agentAuditingReject.action")
                            .params("requestData", Des3Util.encode(json1));
                    call.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                                // finish() only schedules the close, so the toast on the next line
                                // still runs. Example: a reply of code "0000" closes the screen
                                // and toasts its msg; code "9999" keeps the screen open and toasts
                                // its msg.
                                if ((new JSONObject(responseData).getString("code").equals("0000"))) {
                                    finish();
                                }
                                // responseData is parsed again here; the message is shown for both
                                // success and failure codes.
                                ToastUtil.ToastShort(mContext, new JSONObject(responseData).getString("msg"));
                                LogUtils.d(responseData);
                            } catch (Exception e) {
                                e.printStackTrace();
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
                break;
            // Approve branch: identical to reject apart from posting to agentAuditingPass.action.
            case R.id.tv_yes:
                getTipDialog().show();
                HashMap<String, String> params = new HashMap<>();
                params.put("agentNum", BaseApplication.get("user", ""));
                params.put("updateAgentNum", getIntent().getStringExtra("selectAgentNum"));
                String json = new Gson().toJson(params);
                LogUtils.d(json);
                try {
                    PostRequest call = OkGo
                            .post(URLManager.BASE_URL + "pmsagentupdateinfo/agentAuditingPass.action")
                            .params("requestData", Des3Util.encode(json));
                    call.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                                if ((new JSONObject(responseData).getString("code").equals("0000"))) {
                                    finish();
                                }
                                ToastUtil.ToastShort(mContext, new JSONObject(responseData).getString("msg"));
                                LogUtils.d(responseData);
                            } catch (Exception e) {
                                e.printStackTrace();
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
                break;
        }
    }
}
