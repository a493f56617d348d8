/*
 * Handles password reset for an agent account. On start, initView reads the agent number from the
 * "agentnum" intent extra, and getInfo posts it to the user lookup endpoint, keeping the reply's
 * msg value in mAgent_phone as the phone and showing it through HideNumberUtil. The code button
 * starts a 60-second TimeCount that locks the button and posts a verification-code request. The
 * submit button runs filter and, only if every check passes, posts the captcha, the username and
 * the Des3Util-encoded phone and new password. Both requests go through the private requestData,
 * share the url and paramsData fields and are told apart by GET_VER_CODE and SUBMIT_REGISTER.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity {

    @ViewInject(R.id.captcha)
    EditText captcha;
    @ViewInject(R.id.et_new_pass)
    EditText et_new_pass;
    @ViewInject(R.id.et_new_pass_confirm)
    EditText et_new_pass_confirm;
    /**
     * Request type tags passed to the private requestData and handleData; 0 selects the SMS code
     * endpoint and 1 the password reset endpoint.
     */
    private int GET_VER_CODE = 0;
    private int SUBMIT_REGISTER = 1;
    /**
     * Raw phone value from the lookup reply; it is sent as-is in the mobile body parameter and
     * through Des3Util.encode inside the reset DTO.
     */
    private String mAgent_phone;
    /**
     * Serialized reset payload; it is assigned only on the SUBMIT_REGISTER path, so a code request
     * sends whatever an earlier submit left here, or null.
     */
    private String paramsData;
    private String TAG = this.getClass().getSimpleName();
    @ViewInject(R.id.phone_text)
    TextView phone;
    @ViewInject(R.id.yanzhengma)
    TextView yanzhengma;
    @ViewInject(R.id.et_agent_num)
    TextView mAgent_num;
    @ViewInject(R.id.top_title)
    TextView topTitle;
    private String mUsername;
    private String jsonParamsString;
    /**
     * Endpoint chosen by the private requestData on each call; the field is overwritten before
     * every post, so the value follows the latest type.
     */
    private String url;
    private Dialog dialog;
    private String jsondata;

    /**
     * 获取验证码倒计时
     */
    private TimeCount timer;

    /**
     * Submit handler; the reset request is sent only when filter returns true, so each failed
     * check stops here with its own toast.
     */
    @OnClick(R.id.register)
    public void ButtonOnclick(View view) {

        if (filter()) {
            requestData(SUBMIT_REGISTER);
        }
    }

    @OnClick(R.id.yanzhengma)
    public void yanzhengOnclick(View v) {
        // This checks the displayed phone text, which stays empty until getInfo succeeds with code
        // "0000", so no code can be requested before the lookup returns.
        if (phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "手机号不能为空");
            return;
        }
        // One TimeCount is created lazily and reused; calling start again restarts the same 60000
        // ms countdown with 1000 ms ticks.
        if (timer == null) {
            timer = new TimeCount(60000, 1000);
        }
        // The countdown starts before the request is sent and does not depend on the reply, so the
        // button stays locked for the full minute even if sending fails.
        timer.start();
        requestData(GET_VER_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ViewUtils.inject(this);
        initView();
    }

    @Override
    public void initView() {
        topTitle.setText("忘记密码");
        // The agent number comes only from the launching intent; if the extra is missing,
        // mUsername is null and filter later rejects the empty agent field.
        mUsername = getIntent().getStringExtra("agentnum");
        mAgent_num.setText(mUsername);
        getInfo();
    }

    /**
     * Looks up the phone for mUsername with a JSON body (a BaseRequestBean wrapping a Forget_Bean)
     * and the user token header, showing the tip dialog until either callback fires.
     */
    private void getInfo() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "sysuser/fingByName.action";
        Forget_Bean forget_bean = new Forget_Bean();
        BaseRequestBean<Forget_Bean> baseRequestBean = new BaseRequestBean<Forget_Bean>(forget_bean);
        forget_bean.setUsername(mUsername);
        jsonParamsString = new Gson().toJson(baseRequestBean);
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        //添加消息头
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    String code = (String) object.get("code");
                    // The phone is read from msg before the code is checked, and on code "0000" it
                    // is shown through HideNumberUtil.hideCardNo(3, 4, ...) while the raw value
                    // stays in the field.
                    mAgent_phone = (String) object.get("msg");
                    if (code.equals("0000")) {
                        phone.setText(HideNumberUtil.hideCardNo(3, 4, mAgent_phone));
                    } else {
                        // On any other code, msg is shown as a toast and the phone text stays
                        // empty.
                        ToastUtil.ToastShort(ForgetPwdActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getTipDialog().dismiss();
                    //服务器连接异常
                    ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                AppLog.i(TAG, msg);
                getTipDialog().dismiss();
                //服务器连接异常
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    @Override
    public void requestData(int type, String... datas) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int type, String... datas) throws IOException, JSONException {

    }

    /**
     * A call with one int argument resolves to this fixed-arity method, not the empty varargs
     * override above, because Java tries fixed-arity methods first.
     */
    private void requestData(final int type) {
        getTipDialog().show();
        RequestParams params = new RequestParams();
        // The two ifs are independent; a type other than 0 or 1 keeps the previous url and
        // paramsData.
        if (type == GET_VER_CODE) {
            url = URLManager.BASE_URL + "commsmscaptcha/sms/send.action";
        }
        if (type == SUBMIT_REGISTER) {

            url = URLManager.BASE_URL + "sysuser/forgetPassword.action";

            // The reset DTO carries the trimmed captcha, the encoded phone and new password, and
            // the trimmed agent number from the screen.
            ForgetPwdDTO forgetPwdDTO = new ForgetPwdDTO();
            forgetPwdDTO.setCaptcha(captcha.getText().toString().trim());

            // If encoding throws, the stack trace is printed, that DTO field stays unset and the
            // request is still sent.
            try {
                forgetPwdDTO.setMobile(Des3Util.encode(mAgent_phone));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                forgetPwdDTO.setNewPassWord(Des3Util.encode(et_new_pass.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            forgetPwdDTO.setUsername(mAgent_num.getText().toString().trim());

            BaseRequestBean bb = new BaseRequestBean(null, forgetPwdDTO);
            paramsData = FastJsonUtils.toJson(bb);

        }

        // Both request types send the same requestData and mobile parameters and the token header;
        // only the url differs.
        params.addBodyParameter("requestData", paramsData);
        params.addBodyParameter("mobile", mAgent_phone);
        //添加消息头
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                String data = responseInfo.result;
                // A null or empty body returns quietly after the dialog is dismissed, with no
                // toast.
                if (data == null || data.equals("")) {
                    return;
                }
                JSONObject parseObj;

                try {
                    parseObj = new JSONObject(data);
                    String msg;
                    msg = (String) parseObj.get("msg");
                    ToastUtil.ToastShort(ForgetPwdActivity.this, msg);
                    // The screen closes only when msg equals this exact success text; the code
                    // field is not read, so any other msg, even with code "0000", keeps the screen
                    // open.
                    if(msg.equals("操作成功")){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                //服务器连接异常
                ToastUtil.ToastShort(ForgetPwdActivity.this, "服务连接异常，请稍候再试");
            }
        });
    }

    /**
     * @param dataJson 响应的数据
     * @param type     请求的类型
     * @throws JSONException
     * @Description : 处理响应数据
     */
    public void handleData(JSONObject dataJson, int type) throws JSONException {
        // A code other than "0000" always toasts msg; on "0000" only a GET_VER_CODE reply toasts
        // msg, and a reset reply shows nothing.
        if (!dataJson.getString("code").equals("0000")) {
            String msg = dataJson.getString("msg");
            ToastUtil.ToastShort(this, msg);
        } else {
            if (type == GET_VER_CODE) {
                String msg = dataJson.getString("msg");
                ToastUtil.ToastShort(this, msg);
            }
        }
    }

    @OnClick(R.id.top_back_tv)
    public void onclick(View v) {
        finish();
    }

    /**
     * 倒计时
     */
    private class TimeCount extends CountDownTimer {
        /**
         * Drives the code button label; with 60000 ms total and 1000 ms interval, a tick at 59400
         * ms left shows "59秒" because of integer division.
         */
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//第一个参数为总的倒计时时间,第二个参数为间隔时间
        }

        @Override
        public void onFinish() {// 计时完毕
            // On finish the button becomes clickable again with the label and background for
            // asking once more.
            yanzhengma.setText("重新获取");
            yanzhengma.setClickable(true);
            yanzhengma.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            yanzhengma.setText(millisUntilFinished / 1000 + "秒");
            // Each tick re-applies the locked state, so taps are ignored for the whole countdown.
            yanzhengma.setClickable(false);
            yanzhengma.setBackgroundResource(R.drawable.register_get_ver_code_bg);
        }
    }

    @Override
    public boolean filter() {
        if (mAgent_num.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入代理号");
            return false;
        }
        if (phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "手机号不能为空");
            return false;
        }
        if (captcha.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入验证码");
            return false;
        }
        // The password checks trim the text, while the captcha check above compares it untrimmed.
        if (et_new_pass.getText().toString().trim().equals("")) {
            ToastUtil.ToastShort(this, "请输入新密码");
            return false;
        }
        if (et_new_pass_confirm.getText().toString().trim().equals("")) {
            ToastUtil.ToastShort(this, "请确认新密码");
            return false;
        }
        if (!et_new_pass.getText().toString().trim().equals(et_new_pass_confirm.getText().toString().trim())) {
            ToastUtil.ToastShort(this, "密码不一致");
            return false;
        }
        // This comparison uses the untrimmed password, unlike the trimmed equality check above.
        if (et_new_pass.getText().toString().equals("123456")) {
            ToastUtil.ToastShort(mContext, "密码不能为123456");
            return false;
        }
        return true;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the application-wide activityList so that list no longer
        // holds it once the activity is destroyed.
        BaseApplication.activityList.remove(this);
    }
}
