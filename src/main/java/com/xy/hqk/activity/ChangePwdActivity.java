/*
 * Lets a logged-in user change their password by entering the old password and the new one twice.
 * Tapping submit runs filter, and only if it passes does requestData build a JSON body. That body
 * is posted with OkGo as the multipart field requestData along with the userToken header, and the
 * parsed reply goes to handleData. On a success code the screen clears the isLogin setting, raises
 * MainActivity.passwordChanged and closes itself. The activity adds itself to
 * BaseApplication.activityList in onCreate and removes itself in onDestroy, so the two calls must
 * stay paired.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.MainActivity;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.UpdatePwdCodeDTO;
import com.xy.hqk.entity.UpdatePwdRequestDTO;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity {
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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.old_pwb)
    EditText mOldPwb;
    @BindView(R.id.new_pwb)
    EditText mNewPwb;
    @BindView(R.id.confirm)
    EditText mConfirm;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Binding must happen before any view field is touched, or the title set below would hit a
        // null field. ButterKnife fills the fields and the onViewClicked handler, while
        // ViewUtils.inject wires the separate xUtils onclick handler for the back arrow.
        ButterKnife.bind(this);
        ViewUtils.inject(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        BaseApplication.activityList.add(this);
        mTopTitle.setText("修改密码");
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData(int tag, String... strings) throws IOException {
        // Both OkGo callbacks dismiss this dialog, so the success and error paths each close it.
        getTipDialog().show();
        String url =  URLManager.BASE_URL + "sysuser/changePassword.action";
        UpdatePwdRequestDTO updatePwdRequestDTO = new UpdatePwdRequestDTO();
        // The account id comes from the stored username setting and becomes an empty string when
        // nothing is saved.
        updatePwdRequestDTO.setAgentNum(BaseApplication.get("username",""));
        try {
            // Both passwords go through Des3Util.encode exactly as typed, without trimming, even
            // though filter compared trimmed text.
            updatePwdRequestDTO.setoPassWord(Des3Util.encode(mOldPwb.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            updatePwdRequestDTO.setnPassWord(Des3Util.encode(mNewPwb.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdatePwdCodeDTO updatePwdCodeDTO = new UpdatePwdCodeDTO();
        updatePwdCodeDTO.setRequest(updatePwdRequestDTO);
        // The request DTO is placed inside an outer object through setRequest, so the JSON sent is
        // that wrapper rather than the bare fields.
        String jsondata = new Gson().toJson(updatePwdCodeDTO);
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsondata);
        params.addHeader("userToken", BaseApplication.getToken());
        OkGo.post(url)
                .isMultipart(true)
                .params("requestData", jsondata)
                .headers("userToken", BaseApplication.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        System.out.println(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A body that is not JSON, or that lacks code or msg, throws
                            // JSONException here. The exception is only logged, so the screen
                            // stays open with no message.
                            handleData(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        // Network and HTTP failures show a generic connection message, and the
                        // form keeps its input so the user can tap submit again.
                        ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");

                    }
                });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jo, int tag, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        // Checks run in order and stop at the first failure, so each tap shows at most one toast.
        // For example, if both the old and the new password are blank, only the old-password
        // message appears.
        if (TextUtils.isEmpty(mOldPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "原密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "新密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mConfirm.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "请确认密码");
            return false;
        } else if (!mConfirm.getText().toString().trim().equals(mNewPwb.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "密码不一致");
            return false;
        }else if(mConfirm.getText().toString().equals("123456")){
            ToastUtil.ToastShort(mContext, "密码不能为123456");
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
        // Any code other than 0000 counts as a failure, and its msg text is shown unchanged.
        if (!code.equals("0000")) {
            String msg = jo.getString("msg");
            ToastUtil.ToastShort(mContext, msg);
        } else {
            ToastUtil.ToastShort(mContext, "修改成功");
            // Success marks the stored login state as false and sets the static flag on
            // MainActivity before closing, leaving both for other code to act on.
            BaseApplication.set("isLogin", false);
            try {
                MainActivity.passwordChanged = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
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
     * Handles the back bar and the submit button. requestData runs only when filter returns true,
     * and the IOException it declares is just logged.
     */
    @butterknife.OnClick({R.id.top_back_btn, R.id.bt_submit})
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
        }
    }
}
