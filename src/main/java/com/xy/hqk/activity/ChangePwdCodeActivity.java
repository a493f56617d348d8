/*
 * Resets the user's password with an SMS code sent to the phone number on file. onCreate calls
 * getInfo, which asks the server for that number by username, keeps it in mAgent_phone and shows
 * it masked. Tapping the code button posts the number to the SMS endpoint, and a 0000 reply starts
 * a 60-second TimeCount that locks the button. Submit runs filter and then requestData, which
 * posts the code, the encoded phone and the new password and passes the reply to handleData.
 * Success clears isLogin, sets MainActivity.passwordChanged and closes the screen, and
 * activityList registration is paired between onCreate and onDestroy.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.MainActivity;
import com.xy.hqk.R;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.ForgetPwdDTO;
import com.xy.hqk.entity.Forget_Bean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.HideNumberUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdCodeActivity extends BaseActivity {
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.phone_text)
    TextView mPhoneText;
    @BindView(R.id.captcha)
    EditText mCaptcha;
    @BindView(R.id.yanzhengma)
    TextView mYanzhengma;
    @BindView(R.id.new_pwb)
    EditText mNewPwb;
    @BindView(R.id.confirm)
    EditText mConfirm;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    private String TAG = getClass().getSimpleName();
    /**
     * Created on the first code request and reused afterwards, so each later successful send
     * restarts the same countdown.
     */
    private TimeCount timer;
    /**
     * Filled by getInfo from the reply's msg field. The code button refuses to send while this is
     * empty, for example before getInfo has answered.
     */
    private String mAgent_phone;
    private String mUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_code);
        ButterKnife.bind(this);
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);
        mTopTitle.setText("修改密码");
        // getInfo runs on every creation, so the phone number is fetched again each time this
        // screen opens.
        getInfo();
    }


    @Override
    public void initView() {

    }

    @Override
    public void requestData(int tag, String... strings) throws IOException {
        // Both callbacks below dismiss this dialog.
        getTipDialog().show();
        String url = URLManager.BASE_URL + "sysuser/forgetPassword.action";
        ForgetPwdDTO forgetPwdDTO = new ForgetPwdDTO();
        // The captcha is sent as plain trimmed text, while the phone and the new password go
        // through Des3Util.encode.
        forgetPwdDTO.setCaptcha(mCaptcha.getText().toString().trim());
        try {
            forgetPwdDTO.setMobile(Des3Util.encode(mAgent_phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The new password is trimmed before encoding, which matches the trimmed comparison in
            // filter.
            forgetPwdDTO.setNewPassWord(Des3Util.encode(mNewPwb.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user name is read from the user setting, the same key getInfo sends.
        forgetPwdDTO.setUsername(BaseApplication.get("user", ""));
        // The wrapper here gets a null first argument plus the DTO and is serialised with
        // FastJsonUtils, whereas getInfo uses the one-argument constructor and Gson.
        BaseRequestBean baseRequestBean = new BaseRequestBean(null, forgetPwdDTO);
        String paramsData = FastJsonUtils.toJson(baseRequestBean);
        OkGo.post(url)
                .isMultipart(true)
                .params("requestData", paramsData)
                .headers("userToken", BaseApplication.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        System.out.println(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Parse errors and missing keys are only logged, so a malformed reply
                            // leaves the screen without feedback.
                            handleData(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        Toast.makeText(ChangePwdCodeActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT).show();

                    }
                });
    }


    private void getInfo() {
        getTipDialog().show();
        String url =  URLManager.BASE_URL + "sysuser/fingByName.action";
        Forget_Bean forget_bean = new Forget_Bean();
        BaseRequestBean<Forget_Bean> forget_beanBaseRequestBean = new BaseRequestBean<>(forget_bean);
        forget_bean.setUsername(BaseApplication.get("user",""));
        String jsonParamsString = new Gson().toJson(forget_beanBaseRequestBean);
        RequestParams params = new RequestParams();
        System.out.println(jsonParamsString);
        params.addBodyParameter("requestData", jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                System.out.println(responseInfo.result);
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    String code = (String) jsonObject.get("code");
                    mAgent_phone = (String) jsonObject.get("msg");
                    // On 0000 the msg field carries the phone number, which is shown masked
                    // through HideNumberUtil.hideCardNo with arguments 3 and 4. Any other code
                    // shows msg as an error.
                    if (code.equals("0000")) {
                        //设置找回密码时的手机号
                        mPhoneText.setText(HideNumberUtil.hideCardNo(3, 4, mAgent_phone));
                    } else {
                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    getTipDialog().dismiss();
                    // A reply that cannot be parsed gets the same message as a network failure.
                    ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");

                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Transport failures are logged under the class name, and the dialog opened at the
                // start of getInfo is closed here.
                AppLog.i(TAG, msg);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }


    @Override
    public void processBusinessWork(Activity activity, JSONObject jo, int tag, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        // Checks stop at the first failure, and the 123456 check runs on the raw new password
        // before the match check. So a new password of '123456' with a confirmation of '12345'
        // reports the banned password rather than the mismatch.
        if (TextUtils.isEmpty(mCaptcha.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "验证码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "新密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mConfirm.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "请确认密码");
            return false;
        } else if (mNewPwb.getText().toString().equals("123456")) {
            ToastUtil.ToastShort(mContext, "密码不能为123456");
            return false;
        } else if (!mConfirm.getText().toString().trim().equals(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    public void handleData(JSONObject jo) throws JSONException {
        String code = jo.getString("code");
        // Any code other than 0000 is treated as a failure, and the server's msg is shown as is.
        if (!code.equals("0000")) {
            String msg = jo.getString("msg");
            ToastUtil.ToastShort(mContext, msg);
        } else {
            ToastUtil.ToastShort(mContext, "修改成功");
            // As on the old-password screen, success clears isLogin and sets the static
            // MainActivity flag before finishing.
            BaseApplication.set("isLogin", false);
            MainActivity.passwordChanged = true;
            finish();
        }
    }

    @OnClick({R.id.top_back_tv})
    public void onclick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }


    /**
     * One ButterKnife handler covers back, submit, the tv_change link and the code button. The
     * xUtils handler above covers only the back arrow.
     */
    @butterknife.OnClick({R.id.top_back_btn, R.id.bt_submit, R.id.tv_change,R.id.yanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bt_submit:
                if (filter()) {
                    try {
                        requestData(0, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_change:
                startActivity(new Intent(mContext, CheckSelfActivity.class));
                // Finishing after starting CheckSelfActivity replaces this screen instead of
                // leaving it underneath.
                finish();
                break;
            case R.id.yanzhengma:
                if (TextUtils.isEmpty(mAgent_phone)) {
                    ToastUtil.ToastShort(mContext, "请重新获取手机号");
                } else {
                    // The timer is built before the request goes out, so it already exists when a
                    // 0000 reply calls start on it.
                    if (timer == null) {
                        timer = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                    }
                    getTipDialog().show();
                    String url = URLManager.BASE_URL + "commsmscaptcha/sms/send.action";
                    RequestParams params = new RequestParams();
                    // requestData is sent empty and the number goes in plain form, unlike the
                    // encoded mobile that requestData sends on submit.
                    params.addBodyParameter("requestData", "");
                    params.addBodyParameter("mobile", mAgent_phone);
                    params.addHeader("userToken", BaseApplication.getToken());
                    XutilsHttp.post(params, url, new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            getTipDialog().dismiss();
                            // A null or empty body is ignored without a toast, and the countdown
                            // does not start.
                            if (responseInfo.result == null || responseInfo.result.equals("")) {
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                                    String msg = (String) jsonObject.get("msg");
                                    // The server's msg is shown whether or not the send succeeded,
                                    // and only code 0000 starts the countdown.
                                    ToastUtil.ToastShort(mContext, msg);
                                    if (jsonObject.getString("code").equals("0000")) {
                                        timer.start();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务连接异常，请稍候再试");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Drives the code button's lockout. onTick disables the button and shows the seconds left, and
     * onFinish re-enables it.
     */
    private class TimeCount extends CountDownTimer {
        /**
         * 这个是要定义的一个构造方法
         * param millisInFuture  表示总的时间
         * param countDownInterval 表示时间间隔
         */
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the full 60000 ms have run out, the button text, clickability and normal
            // background are restored so a new code can be requested.
            mYanzhengma.setText("重新获取");
            mYanzhengma.setClickable(true);
            mYanzhengma.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds come from integer division, so 45300 ms left shows 45秒. The button is set
            // unclickable again on every tick.
            mYanzhengma.setText(millisUntilFinished / 1000 + "秒");
            mYanzhengma.setClickable(false);
            mYanzhengma.setBackgroundResource(R.drawable.register_get_ver_code_bg);

        }

    }
}
