/*
 * Shows an approval menu and, when the screen opens, asks the server which change entries to
 * reveal. onCreate binds the views, sets the title and then posts a request keyed by the stored
 * "user" value. The callback makes the agent row and the merchant row visible only when the
 * matching status in the "response" object equals "0". onViewClicked either finishes on the back
 * controls or points an Intent at the chosen screen and starts it.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    /**
     * Becomes visible only after getState sees updateAgentStatus equal to "0". Otherwise it keeps
     * the visibility set in the layout.
     */
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        // Runs after ButterKnife.bind because its callback writes to the bound ll_agent and
        // ll_business fields.
        getState();
    }

    private void getState() {
        String url = URLManager.BASE_URL + "pmsagentinfo/findByOne.action";
        PostRequest post = OkGo.post(url)
                .isMultipart(true)
                .params("agentNum", BaseApplication.get("user", ""));
        post.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The tip dialog is dismissed on both the success path and the error path.
                getTipDialog().dismiss();
                LogUtils.d(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject response1 = jsonObject.getJSONObject("response");
                    System.out.println(response1);
                    // Compares the statuses as strings. A missing key throws JSONException, which
                    // the catch below prints, so neither row is changed.
                    if (response1.getString("updateAgentStatus").equals("0")) {
                        ll_agent.setVisibility(View.VISIBLE);
                    }
                    // Checked on its own, separately from the agent status, so both rows can
                    // appear, one of them, or neither.
                    if (response1.getString("updateMerchantStatus").equals("0")) {
                        ll_business.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                getTipDialog().dismiss();
            }
        });
    }

    @Override
    public void initView() {
        mTopTitle.setText("拓展审批");
    }

    @Override
    public void requestData(int type, String... paras) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... paras) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.ll_rebond, R.id.person_info, R.id.ll_agent, R.id.ll_business})
    public void onViewClicked(View view) {
        // The back cases give this Intent no target class, yet execution still reaches
        // startActivity, and any exception it throws is caught and ignored below.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.person_info:
                intent.setClass(this,ZjActivity.class);
                break;
            case R.id.ll_rebond:
                intent.setClass(this,BusinessCheckActivity.class);
                break;
            case R.id.ll_agent:
                intent.setClass(this,ChangeAgentActivity.class);
                break;
            case R.id.ll_business:
                intent.setClass(this,ChangeBusinessActivity.class);
                break;
        }
        try {
            startActivity(intent);
        } catch (Exception e) {

        }
    }

}
