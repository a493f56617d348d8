/*
 * Lets an agent enter three mobile-payment rates and checks each one against a minimum fetched
 * from the server. onCreate fills the fields from the static rate fields, then initView posts the
 * agent number, shows each product's minimum as a "≥" hint and keeps the list in mResponse1.
 * Submitting needs all three fields filled, the list loaded, numeric input and no value below its
 * minimum. Only then are the static fields overwritten and the screen closed.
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
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.YDBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移动支付费率设置界面
 */
public class YDActivity extends BaseActivity {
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
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.alipay)
    EditText mAlipay;
    @BindView(R.id.wechat)
    EditText mWechat;
    @BindView(R.id.thunderpay)
    EditText mThunderpay;
    /**
     * Per-product minimum entries from the last successful fetch. It stays null until then, and
     * the submit handler checks for that before comparing rates.
     */
    private List<YDBean.ResponseBean> mResponse1;

    /**
     * Accepted rates are held in static fields, so they outlive this activity and prefill the next
     * instance for as long as the process lives. An empty value leaves its field blank.
     */
    public static String alipayFee="";
    public static String wechatFee="";
    public static String thunderFee="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Prefill runs before initView, and the server minimums arrive later only as hints, so
        // they never replace text already in a field.
        if (!TextUtils.isEmpty(alipayFee)){
            mAlipay.setText(alipayFee);

        }
        if (!TextUtils.isEmpty(wechatFee)){
            mWechat.setText(wechatFee);

        }
        if (!TextUtils.isEmpty(thunderFee)){
            mThunderpay.setText(thunderFee);

        }
        initView();

    }

    @Override
    public void initView() {
        mTopTitle.setText("移动费率");
        // onSuccess dismisses this dialog before parsing, so a malformed reply still closes it.
        getTipDialog().show();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // The body is a one-key JSON object whose agent number comes from the stored "num" value,
        // defaulting to empty. It is passed through Des3Util.encode and sent as the requestData
        // form field.
        stringStringHashMap.put("agentNum", BaseApplication.get("num", ""));
        String string = new Gson().toJson(stringStringHashMap);
        LogUtils.d(string);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selAgentMoveFee.action")
                    .params("requestData", Des3Util.encode(string));
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    LogUtils.d(s);
                    try {
                        // The outer JSON carries an encoded responseData string, which is decoded
                        // and then parsed into YDBean.
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String data = Des3Util.decode(responseData);
                        System.out.println(data);

                        YDBean ydBean = new Gson().fromJson(data, YDBean.class);
                        // Only code "0000" counts as success. Any other code shows the server's
                        // msg and leaves the hints and mResponse1 untouched.
                        if (ydBean.getCode().equals("0000")) {
                             mResponse1 = ydBean.getResponse();
                            for (int i = 0; i < mResponse1.size(); i++) {
                                    String productType = mResponse1.get(i).getProductType();
                                    // For example, a zfb_pay entry with agentT1Fee "0.38" shows
                                    // "≥0.38" in mAlipay. Product types other than these three set
                                    // no hint.
                                    switch (productType){
                                        case "wx_pay":
                                            mWechat.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                            break;
                                        case "zfb_pay":
                                            mAlipay.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                            break;
                                        case "yun_pay":
                                            mThunderpay.setHint("≥"+mResponse1.get(i).getAgentT1Fee());
                                            break;
                                    }
                            }

                        } else {
                            ToastUtil.ToastShort(mContext, ydBean.getMsg());
                        }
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
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int what, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mActivity, JSONObject object, int flag, String... params) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }


    /**
     * Both back views close the screen without saving anything.
     */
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
                String ali = null;
                String wx = null;
                String thunder = null;
                // The empty checks run in field order and stop at the first blank field, so each
                // tap shows one toast.
                if (TextUtils.isEmpty(mAlipay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"支付宝费率不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mWechat.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"微信费率不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mThunderpay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"云闪付费率不能为空");
                    return;
                }
                if (mResponse1 == null) {
                    ToastUtil.ToastShort(mContext,"费率信息未获取到，请稍后重试");
                    return;
                }
                // zfb_pay goes to ali and wx_pay to wx, while every other type goes to thunder.
                // When one kind appears several times, the last entry wins.
                for (int i = 0; i < mResponse1.size(); i++) {
                    YDBean.ResponseBean responseBean = mResponse1.get(i);
                    String productType = responseBean.getProductType();
                    if (productType.equals("zfb_pay")){
                      ali=responseBean.getAgentT1Fee();
                    }else if (productType.equals("wx_pay")){
                      wx=responseBean.getAgentT1Fee();
                    }else {
                        thunder=responseBean.getAgentT1Fee();
                    }
                }
                // Each rate is parsed and compared in turn. With a minimum of "0.38" and input
                // "0.35", 0.35 < 0.38, so the toast shows and the method returns without saving;
                // "0.40" passes.
                try {
                String aliFee = mAlipay.getText().toString().trim();
                double ali_fee = Double.parseDouble(aliFee);
                if (ali_fee<Double.parseDouble(ali)){
                    ToastUtil.ToastShort(mContext,"支付宝费率不能低于"+ali+"%");
                    return;
                }

                String wxFee = mWechat.getText().toString().trim();
                double wx_fee = Double.parseDouble(wxFee);
                if (wx_fee<Double.parseDouble(wx)){
                    ToastUtil.ToastShort(mContext,"微信费率不能低于"+wx+"%");
                    return;
                }

                String thunderpayFee = mThunderpay.getText().toString().trim();
                double thunder_fee = Double.parseDouble(thunderpayFee);
                if (thunder_fee<Double.parseDouble(thunder)){
                    ToastUtil.ToastShort(mContext,"云闪付费率不能低于"+thunder+"%");
                    return;
                }

                // The static fields are written only after all three checks pass, so a rejected
                // submit never stores a partial set.
                alipayFee=aliFee;
                wechatFee=wxFee;
                thunderFee=thunderpayFee;
                } catch (NumberFormatException e) {
                    ToastUtil.ToastShort(mContext,"费率格式不正确");
                    return;
                }

                finish();
                break;
        }
    }
}
