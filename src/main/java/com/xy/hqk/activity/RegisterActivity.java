/*
 * Registration screen that takes a phone number, password, SMS code and agent invite code. "Get
 * code" starts a 60-second countdown on its own button and sends an A0900 request. "Register"
 * validates the four fields and sends an A0300 request. Both requests go through dataRequest,
 * which posts the JSON as the "requestData" body parameter to main.action and passes the type flag
 * on to handleResponseData. The shared timer field is created lazily and is cancelled on a server
 * error, after successful registration and in onDestroy.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.xy.hqk.R;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.GetVerCodeRequestBean;
import com.xy.hqk.entity.GetVerCodeRequestChildBean;
import com.xy.hqk.entity.RegisterParamsBean;
import com.xy.hqk.entity.RegisterRequestBean;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.XutilsHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity{
    /**
     * The injected fields stay null until ViewUtils.inject runs in onCreate.
     */
    @ViewInject(R.id.get_verify_code)
    TextView get_verify_code;
    @ViewInject(R.id.phone)
    EditText phone;
    @ViewInject(R.id.pwd)
    EditText pwd;
    @ViewInject(R.id.verify_code)
    EditText verify_code;
    @ViewInject(R.id.invite_code)
    EditText invite_code;

    @OnClick(R.id.get_verify_code)
    private void getVerifyCode(View v) {
        if(phone.getText().toString().equals(""))
            Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
        else {
            // The existing timer is reused when present, so calling start again restarts the same
            // countdown from its full length.
            if (timer == null) {
                //计时器构造方法的第一个参数表示总时长,第二个参数表示间隔时间
                timer = new TimeCount(60000, 1000);
            }
            timer.start();//开始计时
            // The countdown begins before the server answers, and handleResponseData restores the
            // button if the server rejects the request.
            dataRequest(GET_VER_CODE);
        }
    }
    @OnClick(R.id.up)
    private void toUp(View v) {
        RegisterActivity.this.finish();

    }
    @OnClick(R.id.register)
    private void toRegister(View v) {
        // filter has already shown a toast for the first empty field when it returns false.
        if(filter()){
            dataRequest(SUBMIT_REGISTER);
        }

    }
    private String TAG = this.getClass().getSimpleName();

    private TimeCount timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // This must follow setContentView, because injection looks up the views in the inflated
        // layout.
        ViewUtils.inject(this);
    }

    /**
     * As an inner class, the countdown can update the activity's get_verify_code button directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            get_verify_code.setText("重新获取");
            get_verify_code.setClickable(true);
            get_verify_code.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division floors the value, so 59,999 ms left shows "59秒".
            get_verify_code.setText(millisUntilFinished / 1000 + "秒");
            get_verify_code.setClickable(false);
            get_verify_code.setBackgroundResource(R.drawable.register_get_ver_code_bg);
        }
    }
    /**
     * Each type constant selects both the payload built in dataRequest and the branch taken in
     * handleResponseData. Any other value builds no payload and leaves jsonStr null.
     */
    private int GET_VER_CODE=0;
    private int SUBMIT_REGISTER=1;
    /**
     * 获取验证码：type：0，用户注册：type：1
     */
    private void dataRequest(final int type){
        // A single loading dialog is shared through getDialog, and both callbacks dismiss it.
        getDialog().show();
        String url = URLManager.BASE_URL + "main.action";
        RequestParams params=new RequestParams();
        String jsonStr=null;
        if(type==GET_VER_CODE){
            GetVerCodeRequestBean bean1 = new GetVerCodeRequestBean();
            bean1.setCode("A0900");
            GetVerCodeRequestChildBean bean2 = new GetVerCodeRequestChildBean();
            bean2.setMobile(phone.getText().toString());
            bean1.setRequest(bean2);
            Gson gson = new Gson();
            jsonStr = gson.toJson(bean1);
        }else if(type==SUBMIT_REGISTER){
            RegisterRequestBean bean1 = new RegisterRequestBean();
            bean1.setCode("A0300");
            RegisterParamsBean bean2 = new RegisterParamsBean();
            bean2.setLoginName(phone.getText().toString());
            bean2.setPassWord(pwd.getText().toString());
            bean2.setCaptcha(verify_code.getText().toString());
            bean2.setInviteCode(invite_code.getText().toString());
            bean1.setRequest(bean2);
            Gson gson = new Gson();
            jsonStr = gson.toJson(bean1);
        }

        params.addBodyParameter("requestData",jsonStr);
        // the register request carries the password, so only the code request is logged
        if(type==GET_VER_CODE)
            AppLog.i(TAG, "params："+ jsonStr);
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                AppLog.i(TAG, "result："+responseInfo.result);
                getDialog().dismiss();
                // A null or empty body only dismisses the dialog. Unparseable JSON, or a missing
                // "code" key, ends with a printed stack trace.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        handleResponseData(jsonObject,type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                AppLog.i(TAG, s);
                Toast.makeText(RegisterActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT).show();
                getDialog().dismiss();
            }
        });
    }

    private void handleResponseData(JSONObject result,int type) throws JSONException{
        // Any code other than "0000" is treated as failure for either request type. The server's
        // msg is shown, the countdown is cancelled and the button returns to its initial "发送验证码"
        // state.
        if (!result.getString("code").equals("0000")) {
            String caption=result.getString("msg");
            Toast.makeText(RegisterActivity.this,caption, Toast.LENGTH_SHORT).show();
            if (timer != null) {
                timer.cancel();
                timer=null;
            }
            get_verify_code.setText("发送验证码");
            get_verify_code.setClickable(true);
            get_verify_code.setBackgroundResource(R.drawable.get_ver_code_btn_bg);
        }else if(type==GET_VER_CODE) {
            Toast.makeText(RegisterActivity.this, "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
        }else if(type==SUBMIT_REGISTER){
            if (timer != null) {
                timer.cancel();
                timer=null;
            }
            Toast.makeText(RegisterActivity.this, "注册成功，请登录", Toast.LENGTH_SHORT).show();
            // The phone and password go back to the caller as "name" and "pwd" extras with
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("name",phone.getText().toString());
            intent.putExtra("pwd",pwd.getText().toString());
            RegisterActivity.this.setResult(RESULT_OK,intent);
            RegisterActivity.this.finish();
        }
    }
    /**
     * Fields are checked in screen order and only the first empty one is reported. Text made only
     * of spaces counts as filled.
     */
    private boolean filter(){
        if(phone.getText().toString().equals(""))
            Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
        else if(pwd.getText().toString().equals(""))
            Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
        else if(verify_code.getText().toString().equals(""))
            Toast.makeText(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
        else if(invite_code.getText().toString().equals(""))
            Toast.makeText(RegisterActivity.this, "请输入代理商邀请码", Toast.LENGTH_SHORT).show();
        else
            return true;
        return false;
    }

    private Dialog dialog;
    /**
     * The dialog is created on first use and then reused by every request.
     */
    private Dialog getDialog(){
        if(dialog==null)
            dialog=DialogUtils.loading(RegisterActivity.this);
        return dialog;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from changing the button after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer=null;
        }
    }
}
