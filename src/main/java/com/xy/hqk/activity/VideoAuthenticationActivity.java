/*
 * Looks up a merchant by the number typed into et_merchant_num, shows the returned name, phone and
 * ID number, and starts video authentication for merchants not yet certified. A search click or
 * the keyboard search key runs filter, then requestData posts the query, and processBusinessWork
 * parses the reply, fills the views and keeps the result in mercChantiInfoResponseDTO. The
 * authentication button goes through onNextOperation, which reads that stored result, so it only
 * goes on after a successful lookup has filled the three text views. A permission check sits
 * between onNextOperation and onNext, which opens AuthActivity.
 */
package com.xy.hqk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabetec.activity.SettingActivity;
import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.instance.SharedPrefCfgInstance;
import com.drabetec.util.Check;
import com.drabetec.util.CheckPermServer;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.AppHolder;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.MercChantInfoRequestDTO;
import com.xy.hqk.entity.MercChantiInfoResponseDTO;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.HideNumberUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives runtime permission results, so the outcome for request code 0 decides whether
 * AuthActivity opens.
 */
public class VideoAuthenticationActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @ViewInject(R.id.video_state)
    TextView video_state;

    @ViewInject(R.id.et_merchant_num)
    EditText et_merchant_num;
    @ViewInject(R.id.name)
    TextView name;
    @ViewInject(R.id.telephone)
    TextView telephone;
    @ViewInject(R.id.id_card)
    TextView id_card;
    @ViewInject(R.id.vidio_authentication)
    Button vidio_authentication;
    @ViewInject(R.id.search)
    Button bt_search;
    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(com.hss01248.lib.R.id.line1)
    LinearLayout line1;
    @ViewInject(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Result of the last successful lookup; null until the first "0000" reply, and a later failed
     * lookup nulls its fields instead of dropping the object.
     */
    MercChantiInfoResponseDTO mercChantiInfoResponseDTO;
    private Dialog dialog;
    /**
     * Created in onCreate; its dialog listener sets result 1 and closes this screen.
     */
    private CheckPermServer mCheckPermServer;

    @OnClick(R.id.btn_back)//返回
    private void toBack(View v) {
        finish();
    }

    @OnClick(R.id.iv_delete)//清空输入框
    private void delete(View v) {
        et_merchant_num.setText("");
    }
    /**
     * The authentication button is re-enabled before validation, so a button disabled by an
     * earlier "certified" result becomes usable again even when the new number fails filter. Type
     * 0 is passed through unchanged to processBusinessWork.
     */
    @OnClick(R.id.search)
    public void search(View view) {
        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
        vidio_authentication.setEnabled(true);
        if (filter()) {
            try {
                requestData(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @OnClick(R.id.iv_setting)
    public void setting(View view) {
        Intent it = new Intent(this, SettingActivity.class);
        startActivity(it);
    }

    /**
     * The three text checks act as the guard that a lookup succeeded, since those views are only
     * filled from a "0000" response. processBusinessWork later sets its own OnClickListener on
     * this button with the same checks.
     */
    @OnClick(R.id.vidio_authentication)
    public void vidio_authentication(View view) {
        if (name.getText().toString().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (telephone.getText().toString().equals("")) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (id_card.getText().toString().equals("")) {
            Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The number is read from the edit field at click time, so text edited after a search
            // is stored even though the shown details come from the earlier lookup.
            AppHolder.getInstance().setMercNum(et_merchant_num.getText().toString());
            if (Check.IsStringNULL(SharedPrefCfgInstance.getInstance().getProjectLicense())) {
            } else {
                onNextOperation();
            }
        }
    }


    /**
     * Requires mercChantiInfoResponseDTO to be non-null; callers only reach here after the text
     * checks pass, which needs a successful lookup.
     */
    private void onNextOperation() {
        // With remember-login on (initView sets it true each time the screen is created), the
        // displayed name and ID text are saved as login info and as history in the form "name/id";
        // otherwise the stored login info is blanked.
        if(SharedPrefCfgInstance.getInstance().isRemLogin()){
            SharedPrefCfgInstance.getInstance().setLoginInfo(name.getText().toString(), id_card.getText().toString());
            SharedPrefCfgInstance.getInstance().setLoginHis(name.getText().toString()+"/"+id_card.getText().toString());
        }else{
            SharedPrefCfgInstance.getInstance().setLoginInfo("","");
        }
        // The collected name and ID come from the raw response, not the displayed text; the ID is
        // decoded with Des3Util, and a decode failure is only logged, leaving the previous idcard
        // value in place.
        CollectInfoInstance.getInstance().setName(mercChantiInfoResponseDTO.getCorporationName());
        try {
            CollectInfoInstance.getInstance().setIdcard(Des3Util.decode(mercChantiInfoResponseDTO.getCrpIdNo()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When permissionSet returns false, AuthActivity opens at once; otherwise opening it is
        // left to onRequestPermissionsResult.
        if (!mCheckPermServer.permissionSet(this, CheckPermServer.PERMISSION_BODY)) {
            onNext();
        }
    }

    private void onNext() {
        startActivity(new Intent(this, AuthActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return for REQUEST_AUTH_TYPE hides the merchant details panel; other
        // request codes or results leave it as it is.
        if (requestCode == URLManager.REQUEST_AUTH_TYPE) {
            if (resultCode == RESULT_OK) {
                line1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_authentication);
        ViewUtils.inject(this);
        initView();
        //添加退出的activity
        BaseApplication.activityList.add(this);
        mCheckPermServer = new CheckPermServer(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VideoAuthenticationActivity.this.setResult(1);
                finish();
            }
        });

    }



    @Override
    public void initView() {
        top_title.setText("认证查询");
        SharedPrefCfgInstance.getInstance().setRemLogin(true);
        vidio_authentication.setEnabled(true);

        et_merchant_num.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // The clear icon is visible only while the field has text.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_delete.setVisibility(View.INVISIBLE);

                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
            }
        });

        //edittext 监听软键盘回车
        et_merchant_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key triggers the same handler as tapping the search button;
                // returning false keeps the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    bt_search.callOnClick();
                }
                return false;
            }
        });

    }

    /**
     * 查询商户信息
     *
     * @param type
     * @param keys
     */
    @Override
    public void requestData(final int type, String... keys) throws IOException {
        // The body is the JSON of a BaseRequestBean wrapping the merchant number and the stored
        // "user" value, sent as form field requestData with the session token in the userToken
        // header. Both callbacks dismiss the tip dialog.
        getTipDialog().show();
        String url = URLManager.BASE_URL + "pmsmerchantinfo/findMerByMercNum.action";
        MercChantInfoRequestDTO mercChantInfoRequestDTO = new MercChantInfoRequestDTO();
        mercChantInfoRequestDTO.setMercNum(et_merchant_num.getText().toString());
        mercChantInfoRequestDTO.setAgentNum(BaseApplication.get("user", ""));
        BaseRequestBean<MercChantInfoRequestDTO> baseRequestBean = new BaseRequestBean<>(mercChantInfoRequestDTO);
        String jsondata = new Gson().toJson(baseRequestBean);
        RequestParams params = new RequestParams();
        AppLog.e(TAG, "jsonData:" + jsondata);
        params.addBodyParameter("requestData", jsondata);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                System.out.println(responseInfo.result);
                // A null or empty body is ignored, and parse errors are only logged, so a
                // malformed reply leaves the screen unchanged.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        processBusinessWork(VideoAuthenticationActivity.this, jsonObject, type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showErr(getTipDialog());
            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... keys) throws IOException, JSONException {
        // "0000" fills the details, "A0798" hands the activity to DialogUtils.sessionUnable, and
        // any other code shows the response msg and clears earlier details.
        String code = jsonObject.getString("code");
        if (code.equals("0000")) {
            JSONObject jsonResponse = jsonObject.getJSONObject("response");
            mercChantiInfoResponseDTO = FastJsonUtils.getBean(jsonResponse.toString(), MercChantiInfoResponseDTO.class);
            // The panel and name update before the phone and ID are decoded, so a failed decode
            // leaves that view holding its old text next to the new name.
            line1.setVisibility(View.VISIBLE);
            name.setText(HideNumberUtil.hideCardNo(1, 0, mercChantiInfoResponseDTO.getCorporationName()));
            try {
                telephone.setText(HideNumberUtil.hideCardNo(3, 4, Des3Util.decode(mercChantiInfoResponseDTO.getPhone())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                id_card.setText(HideNumberUtil.hideCardNo(6, 4, Des3Util.decode(mercChantiInfoResponseDTO.getCrpIdNo())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //0-待认证，1-认证未通过，2-认证通过
            int videoCertification=-1;
            try {
                switch (mercChantiInfoResponseDTO.getVideoCertification()) {
                    case "":videoCertification= 0;
                        break;
                    case "1":videoCertification= 1;
                        break;
                    case "2":videoCertification= 2;
                        break;
                }
                switch (videoCertification) {
                    case 0://未验证
                        video_state.setText("未认证");
                        video_state.setTextColor(Color.RED);
                        vidio_authentication.setEnabled(true);
                        vidio_authentication.setText("待认证");
                        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                        break;
                    case 1://未通过
                        video_state.setText("认证未通过");
                        video_state.setTextColor(Color.RED);
                        vidio_authentication.setText("待认证");
                        vidio_authentication.setEnabled(true);
                        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                        break;
                    case 2://已验证
                        video_state.setText("已认证");
                        vidio_authentication.setText("已认证");
                        video_state.setTextColor(Color.BLUE);
                        vidio_authentication.setEnabled(false);
                        vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                video_state.setText("未认证");
                video_state.setTextColor(Color.RED);
            }

            // The button's click handling is replaced on every successful lookup. For status "2"
            // the handler only shows a toast and greys the button, and it can still fire after
            // search re-enables the button. For any other status the button is blue and enabled,
            // and it runs the same checks as vidio_authentication.
            if (mercChantiInfoResponseDTO != null && mercChantiInfoResponseDTO.getVideoCertification() != null && mercChantiInfoResponseDTO.getVideoCertification().equals("2")) {
                vidio_authentication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.ToastShort(VideoAuthenticationActivity.this, "您已认证通过");
                        vidio_authentication.setEnabled(false);
                        vidio_authentication.setBackgroundResource(R.drawable.round_gray_bg);
                    }
                });
            } else {
                vidio_authentication.setBackgroundResource(R.drawable.round_blue_bg);
                vidio_authentication.setEnabled(true);
                vidio_authentication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (name.getText().toString().equals("")) {
                            Toast.makeText(VideoAuthenticationActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                        } else if (telephone.getText().toString().equals("")) {
                            Toast.makeText(VideoAuthenticationActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                        } else if (id_card.getText().toString().equals("")) {
                            Toast.makeText(VideoAuthenticationActivity.this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            AppHolder.getInstance().setMercNum(et_merchant_num.getText().toString());
                            if (Check.IsStringNULL(SharedPrefCfgInstance.getInstance().getProjectLicense())) {
                            } else {
                                onNextOperation();
                            }
                        }
                    }
                });
            }
        } else if (code.equals("A0798")) {
            DialogUtils.sessionUnable(activity);
        } else {
            String msg = jsonObject.getString("msg");
            ErrorDialogUtil.showAlertDialog(mContext, msg);
            line1.setVisibility(View.GONE);
            // Fields are nulled and the text views emptied only when an earlier lookup succeeded;
            // on a first failure the views keep what they held. The emptied text then stops the
            // authentication checks from going on.
            if (mercChantiInfoResponseDTO != null) {
                mercChantiInfoResponseDTO.setCorporationName(null);
                mercChantiInfoResponseDTO.setCrpIdNo(null);
                mercChantiInfoResponseDTO.setPhone(null);
                mercChantiInfoResponseDTO.setVideoCertification(null);
                name.setText("");
                telephone.setText("");
                id_card.setText("");
                vidio_authentication.setEnabled(true);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the collected front ID to null each time this screen returns to the foreground.
        if (CollectInfoInstance.getInstance() != null) {
            CollectInfoInstance.getInstance().setFrontId(null);
        }
    }

    @Override
    public boolean filter() {
        // True only for a non-empty merchant number; whitespace counts as input.
        boolean result = false;
        if (et_merchant_num.getText().toString().equals("")) {
            Toast.makeText(this, "请输入用户编号", Toast.LENGTH_SHORT).show();
        } else { // 验证通过，
            result = true;
        }
        return result;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 with every result granted opens AuthActivity; any other code or a single
        // denial shows CheckPermServer's missing-permission dialog.
        if (requestCode == 0 && mCheckPermServer.hasAllPermissionGranted(grantResults)) {
            onNext();
        } else {
            // Permission Denied
            mCheckPermServer.showMissingPermissionDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
}
