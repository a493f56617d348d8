/*
 * Runs the sign-in screen. initView restores the last agent number, password and agreement tick
 * from BaseApplication storage. The login button checks and saves the fields, then posts a JSON
 * body in the multipart field requestData to the loginSysUser endpoint through OkGo. The typed
 * login and the fixed guest login both pass the server reply to handleLoginResponse, which either
 * toasts the server message or stores the agent number and token and opens MainActivity. A
 * separate path asks an app-store endpoint for the latest version code and, when it is higher than
 * the installed one, shows an update dialog.
 */
package com.xy.hqk.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.MainActivity;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.LoginRequestPwdDTO;
import com.xy.hqk.entity.UpdateBean;
import com.xy.hqk.entity.UpdateVersion;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.MyMd5;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @ViewInject(R.id.agent_num)
    EditText mAgent_num;
    @ViewInject(R.id.password)
    EditText mPassword;
    @ViewInject(R.id.login)
    Button mLogin;
    @ViewInject(R.id.forget_pwd)
    TextView forget_pwd;
    /**
     * On startup these hold the saved username and password; after a valid login tap, mPasswordStr
     * holds the MD5 of the typed password.
     */
    private String mUserNameStr;
    private String mPasswordStr;
    private Dialog mDialog;
    private ProgressDialog pdialog;
    private String fileName;
    private String TAG = getClass().getSimpleName();
    private TelephonyManager tm;
    private String deviceID;
    private UpdateVersion updateVersion;

    /**
     * Bound by ButterKnife.bind rather than xUtils. Its ticked state is required before a typed
     * login, and saveLoginPreference stores it as the string "true" under "service".
     */
    @BindView(R.id.cb_service)
    AppCompatCheckBox cbService;

    @ViewInject(R.id.tv_guest)
    TextView tv_guest;

    /**
     * Guest login with the fixed agent number "100001" and a Des3Util-encoded fixed password.
     * "user", "username" and "num" are written before the request goes out, so they stay set even
     * if the request fails.
     */
    @OnClick(R.id.tv_guest)
    public void tv_guest(View view) {
        getTipDialog().show();
        String requestUrl = URLManager.BASE_URL + "sysuser/loginSysUser.action";
        LoginRequestPwdDTO loginRequestPwdDTO = new LoginRequestPwdDTO();
        loginRequestPwdDTO.setUsername("100001");
        // If encoding throws, the trace is printed, the password stays unset, and the request is
        // still sent.
        try {
            loginRequestPwdDTO.setPassword(Des3Util.encode("12345"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getVersionCode already returns a String, which is empty when the package lookup fails.
        loginRequestPwdDTO.setVersion_code("" + getVersionCode());
        BaseApplication.set("user", "100001");
        BaseApplication.set("username", "100001");
        BaseApplication.set("num", "100001");
        // The DTO is wrapped with a null first argument and serialised by FastJsonUtils; the
        // server reads it from the multipart field "requestData".
        BaseRequestBean baseRequestBean = new BaseRequestBean(null, loginRequestPwdDTO);
        String jsondata = FastJsonUtils.toJson(baseRequestBean);
        LogUtils.d(jsondata);
        OkGo.<String>post(requestUrl).params("requestData", jsondata).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                // For a null or empty body, only the wait dialog is dismissed: no toast is shown
                // and the screen stays as it is.
                if (s != null && !s.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        // A malformed body, or a missing "code" or "msg" read inside
                        // handleLoginResponse, lands in this catch and shows the server-error
                        // toast.
                        jsonObject = new JSONObject(s);
                        handleLoginResponse(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.ToastShort(mContext, "服务器异常");
                getTipDialog().dismiss();
            }
        });
    }

    @ViewInject(R.id.iv_delete)
    ImageView mIv_delete;

    /**
     * Clearing the agent number also fires the TextWatcher from initView, which empties the
     * password again and hides this icon.
     */
    @OnClick(R.id.iv_delete)
    public void delete(View view) {
        this.mAgent_num.setText("");
        this.mPassword.setText("");
    }

    @OnClick(R.id.tv_register)
    public void register(View view) {
        // The same request code is matched in onActivityResult to prefill the account that
        // registration returns.
        startActivityForResult(new Intent(mContext, RegisterActivity.class), URLManager.REQUEST_FORM_REGISTER);
    }

    @OnClick(R.id.tv_service)
    public void service(View view) {
        // service and service2 both open WebPageActivity, passing a title and a URL held by
        // BaseApplication: the user agreement here and the privacy policy below.
        Intent intent = new Intent(mContext, WebPageActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", BaseApplication.joinUrl);
        startActivity(intent);
    }
    @OnClick(R.id.tv_service2)
    public void service2(View view) {
        Intent intent = new Intent(mContext, WebPageActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", BaseApplication.privateUril);
        startActivity(intent);
    }

    /**
     * The checks run in order (agent number, password, agreement tick), and only the first one
     * that fails shows a toast. Preferences are saved before doLogin, so the entries are
     * remembered even if the request fails.
     */
    @OnClick(R.id.login)
    public void onClick(View view) throws Exception {
        if (mAgent_num.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入代理号");
        } else if (mPassword.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入密码");
        } else if (!cbService.isChecked()) {
            ToastUtil.ToastShort(this, "请先勾选用户协议！");
        } else {
            mPasswordStr = mPassword.getText().toString();
            // The MD5 result is kept only in mPasswordStr; doLogin reads the password field again
            // and encodes that text with Des3Util.
            mPasswordStr = MyMd5.getMD5Code(mPasswordStr);
            saveLoginPreference();
            doLogin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ViewUtils.inject(this);
        initView();
        BaseApplication.set("videoCheck", "0");
    }

    /**
     * Asks for storage write access with request code 0, which is the code
     * onRequestPermissionsResult checks.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is read. A denial just shows
        // a warning toast that updates may fail; the permission is not asked for again.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.ToastShort(mContext, "拒绝SD卡权限可能会导致更新异常，可到设置中重新授权!");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    @Override
    public void initView() {
        // Sets the delete icon's starting visibility; the setText calls further down pass through
        // the watcher and update it again.
        if (TextUtils.isEmpty(mAgent_num.getText().toString().trim())) {
            mIv_delete.setVisibility(View.GONE);
        } else {
            mIv_delete.setVisibility(View.VISIBLE);
        }
        forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forgot-password screen needs a non-empty trimmed agent number, which is
                // passed as the "agentnum" extra.
                if (TextUtils.isEmpty(mAgent_num.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请先输入代理号");
                } else {
                    Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                    intent.putExtra("agentnum", mAgent_num.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
        mAgent_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the agent number also wipes the password and hides the delete icon.
                // Typing any character shows the icon again.
                if (TextUtils.isEmpty(s.toString())) {
                    mPassword.setText("");
                    mIv_delete.setVisibility(View.GONE);
                } else {
                    mIv_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Reads back what saveLoginPreference wrote, defaulting to empty strings. Only the exact
        // string "true" ticks the box; any other value leaves the checkbox as the layout set it.
        mUserNameStr = BaseApplication.get("username", "");
        mPasswordStr = BaseApplication.get("password", "");
        if (BaseApplication.get("service","false").equals("true")){
            cbService.setChecked(true);
        }
        // The agent number is set before the password because the watcher clears the password
        // whenever the agent text is empty. With the order reversed, an empty saved username would
        // wipe the restored password.
        mAgent_num.setText(mUserNameStr);
        mPassword.setText(mPasswordStr);
        // log in when the keyboard's "Go" action is pressed
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the login click.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    mLogin.callOnClick();
                }
                return false;
            }
        });
    }

    @Override
    public void requestData(int doPreocess, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity uiObj, JSONObject object, int next_proess, String... params) throws IOException, JSONException {

    }


    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Set to true when the update button is tapped and to false when the optional cancel button
     * dismisses the prompt.
     */
    public boolean isShowing = true;

    /**
     * Posts type "4" to the app-store info endpoint and hands the body to parseJson; a failed
     * request only runs the default error handling.
     */
    private void updateApp() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "4");
        OkGo.<String>post(URLManager.BASE_URL + "appstore/info.action").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                parseJson(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Any exception ends silently with no dialog. Causes include bad JSON, a missing response or
     * app object, or an installed version of "" that parseInt rejects. Example: server 12,
     * installed "11" gives 12 > 11, so the dialog shows; server 11 shows nothing.
     */
    private void parseJson(String s) {
        try {

            Gson gson = new Gson();
            UpdateBean updateBean = gson.fromJson(s, UpdateBean.class);
            LogUtils.d(s);
            UpdateBean.ResponseBean.AppBean app = updateBean.getResponse().getApp();
            int appVersionCode = app.getVersionCode();
            String versionCode = getVersionCode();
            int i = Integer.parseInt(versionCode);
            LogUtils.d("versionCode" + versionCode);
            LogUtils.d("sercerCode" + appVersionCode);
            if (appVersionCode > i) {
                showDownDialog(app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mBuilder;

    /**
     * Builds a new dialog each time, with a message of "v" plus the version name, a blank line,
     * then "*" plus the change text. The positive button hands the download URL to any app that
     * accepts a VIEW intent.
     */
    private void showDownDialog(final UpdateBean.ResponseBean.AppBean app) {
        mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("更新");
        // 点击系统外范围，不会关闭弹框
        mBuilder.setCancelable(false);
        mBuilder.setMessage("发现新版本 v" + app.getVersionName() + "\n\n*" + app.getContent());
        mBuilder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isShowing = true;
                String downUrl = app.getUrl();
                LogUtils.d(downUrl);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downUrl);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        // A non-numeric flag throws here, and parseJson's catch then drops the dialog. Any numeric
        // flag other than 0 adds no cancel button, and together with setCancelable(false) the user
        // can only choose update.
        if (Integer.parseInt(app.getFlag()) == 0) {//flag=0表示不强制更新
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    isShowing = false;
                }
            });
        }
        mAlertDialog = mBuilder.create();
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Returns the installed versionCode as a decimal string, or "" if the package lookup fails;
     * callers that parse it must handle "".
     */
    private String getVersionCode() {
        //获取到包的管理者
        PackageManager pm = getPackageManager();
        String versionCode = "";
        //获取到版本号
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = "" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name and pwd extras are applied only when registration ends with RESULT_OK and
        // returns data. Setting the agent number here also runs the TextWatcher.
        if (resultCode == RESULT_OK && requestCode == URLManager.REQUEST_FORM_REGISTER && data != null) {
            mAgent_num.setText(data.getStringExtra("name"));
            mPassword.setText(data.getStringExtra("pwd"));
        }
    }

    /**
     * Sends the same request as the guest login, using the trimmed field values;
     * saveLoginPreference has already stored the untrimmed text. Only "user" is written here.
     */
    private void doLogin() throws Exception {
        getTipDialog().show();
        String requestUrl = URLManager.BASE_URL + "sysuser/loginSysUser.action";
        LoginRequestPwdDTO loginRequestPwdDTO = new LoginRequestPwdDTO();
        loginRequestPwdDTO.setUsername(mAgent_num.getText().toString().trim());
        loginRequestPwdDTO.setPassword(Des3Util.encode(mPassword.getText().toString().trim()));
        loginRequestPwdDTO.setVersion_code(getVersionCode());
        BaseApplication.set("user", mAgent_num.getText().toString().trim());
        BaseRequestBean baseRequestBean = new BaseRequestBean(null, loginRequestPwdDTO);
        String jsondata = FastJsonUtils.toJson(baseRequestBean);
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("requestData", jsondata);
        OkGo.<String>post(requestUrl).params("requestData", jsondata).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                if (s != null && !s.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                        handleLoginResponse(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.ToastShort(mContext, "服务器异常");
                getTipDialog().dismiss();
            }
        });
    }


    /**
     * Code "0000" means success; any other code toasts "msg", and a missing "msg" throws to the
     * caller's catch. On success, sysAgentNum is stored as "sysnumber" and the token is saved and
     * passed to initOkgoToken. If those fields are missing, the trace is printed but MainActivity
     * still opens, isLogin is set, and finish removes this screen from the back stack.
     */
    public void handleLoginResponse(JSONObject json) throws JSONException {
        if (!json.getString("code").equals("0000")) {
            String msg = json.getString("msg");
            ToastUtil.ToastShort(this, msg);
        } else {
            try {
                JSONObject response = json.getJSONObject("response");
                BaseApplication.set("sysnumber", response.getString("sysAgentNum"));
                LogUtils.d(response.getString("sysAgentNum"));
                BaseApplication.setToken("userToken", response.getString("userToken"));
                BaseApplication.initOkgoToken(response.getString("userToken"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            BaseApplication.set("isLogin", true);
            finish();

        }
    }


    /*
     * 保存登录帐号的用户名和密码
     */
    private void saveLoginPreference() {
        // Saves the raw field text plus "service" = "true", so initView restores the agreement
        // tick next time.
        BaseApplication.set("username", mAgent_num.getText().toString());
        BaseApplication.set("password", mPassword.getText().toString());
        BaseApplication.set("service","true");
    }


    /**
     * Compares the exact combined flag value. Any input type other than hidden text, such as a
     * numeric class, falls to the else branch and becomes hidden text. requestFocus returns focus
     * to the field after the type change.
     */
    public void eye(View view) {
        if (mPassword.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mPassword.requestFocus();

        } else {
            mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mPassword.requestFocus();

        }
    }


}
