/*
 * Lets the user set a new password, which is checked locally, sent to the server in encoded form,
 * and the screen closes when the server accepts it. The submit handler runs its checks in order: a
 * new password is entered, a confirmation is entered, the two are equal, and the value is not
 * "123456". It stops at the first check that fails and shows a toast. Next it builds a JSON map of
 * agentNum, taken from the stored "num", and the new password, then encodes it with Des3Util and
 * posts it as requestData. The reply's responseData is decoded and parsed, and a code of "0000"
 * sets MainActivity.passwordChanged and finishes the activity.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.MainActivity;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPasswordActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.new_pwb)
    EditText mNewPwb;
    @BindView(R.id.confirm)
    EditText mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("修改密码");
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                // Each failed check ends with break, so the later checks and the request are
                // skipped. For example, "abc" against "abd" passes the first two checks, fails the
                // equality check and shows "密码不一致".
                if (TextUtils.isEmpty(mNewPwb.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入新密码");
                    break;
                }
                if (TextUtils.isEmpty(mConfirm.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请确认密码");
                    break;
                }
                if (!mConfirm.getText().toString().equals(mNewPwb.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "密码不一致");
                    break;
                }
                // This runs after the equality check, so testing mConfirm alone is enough to cover
                // both fields.
                if (mConfirm.getText().toString().equals("123456")) {
                    ToastUtil.ToastShort(mContext, "密码不能为123456");
                    break;
                }
                // Shown here, then dismissed in onSuccess or handed to showErr in onError.
                getTipDialog().show();
                Map<String, String> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("num", ""));
                // The confirmation text is sent trimmed. Because of the equality check above, it
                // matches the new password field.
                map.put("newPassWord", mConfirm.getText().toString().trim());
                Gson gson = new Gson();
                String json = gson.toJson(map);
                try {
                    // The encoding happens while the request is built, so if encoding fails the
                    // outer catch takes over and no request is sent.
                    PostRequest post = OkGo.post(URLManager.BASE_URL + "sysuser/checkUserChangePassword.action")
                            .params("requestData", Des3Util.encode(json));

                    post.execute(new StringCallback() {

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                // The server's payload sits in responseData in encoded form, and
                                // it has to be decoded before it can be parsed as JSON.
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                JSONObject jsonObject1 = new JSONObject(decode);
                                // The server's msg is toasted whatever the code is, so the user
                                // sees the server's reason on both failure and success.
                                ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
                                if (jsonObject1.getString("code").equals("0000")) {
                                    // A static flag on MainActivity, set just before this screen
                                    // finishes. Nothing in this class reads it.
                                    MainActivity.passwordChanged=true;
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while parsing or decoding the reply ends here with a
                                // generic toast, and the screen stays open.
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            try {
                                // showErr is given the tip dialog. The call is wrapped because it
                                // can throw.
                                showErr(getTipDialog());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
