/*
 * Lets an agent enter a fee rate and profit ratio, which are checked against limits fetched from
 * the server. initView sends the stored agent number as JSON encoded by Des3Util and decodes the
 * reply into an SDBean. It puts the limits into the input hints and adds one clickable row per fee
 * type, each opening ExbandFeeActivity. On submit the inputs are checked against those limits and,
 * if they pass, kept in the static fields before the screen closes. Because the fields are static
 * they outlive the activity and prefill the inputs next time it opens.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.SDBean;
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
 * 收单费率
 */
public class SDActivity extends BaseActivity {

    /**
     * Static, so values survive finish and re-creation while the process lives; wrFee and
     * profitFee are written on a valid submit and read back in initView.
     */
    public static String wrFee = "";
    public static String profitFee = "";
    public static String coldFee = "";
    public static String coldProfitFee = "";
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
    @BindView(R.id.et_wr)
    EditText mEtWr;
    @BindView(R.id.et_profit)
    EditText mEtProfit;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.cold_fee)
    EditText mColdFee;
    @BindView(R.id.cold_profit)
    TextView mColdProfit;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    /**
     * Limits from the last successful fetch; null until then, and submit refuses to proceed while
     * it is null.
     */
    private SDBean.ResponseBean mResponse1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopTitle.setText("收单费率");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // Prefill only non-empty saved values, so an empty field keeps showing the server-supplied
        // hint.
        if (!TextUtils.isEmpty(wrFee)) {
            mEtWr.setText(wrFee);
        }
        if (!TextUtils.isEmpty(profitFee)) {
            mEtProfit.setText(profitFee);
        }
        // Shown before the request; dismissed first thing in onSuccess, or through showErr on
        // error.
        getTipDialog().show();
        HashMap<String, String> strings = new HashMap<>();
        strings.put("agentNum", BaseApplication.get("num", ""));
        String s = new Gson().toJson(strings);
        LogUtils.d(s);
        try {
            // The agent number is wrapped as a JSON object, encoded with Des3Util and sent as the
            // single requestData parameter.
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selAgentProTypeAndWFee.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                LogUtils.d(s);
                                JSONObject jsonObject = new JSONObject(s);
                                // The payload sits encoded in responseData and is decoded with
                                // Des3Util before Gson maps it to SDBean.
                                String code = Des3Util.decode(jsonObject.getString("responseData"));
                                SDBean sdBean = new Gson().fromJson(code, SDBean.class);
                                if (sdBean.getCode().equals("0000")) {
                                    mResponse1 = sdBean.getResponse();
                                    String wrntFee = mResponse1.getWrntFee();
                                    // The hints show the limits that submit enforces, for example
                                    // ≥0.38 for the fee rate and ≤80 for the ratio.
                                    mEtWr.setHint("≥" + wrntFee);
                                    mEtProfit.setHint("≤" + mResponse1.getWrntProfitRatio() + "且为正数");
                                    mColdProfit.setText(mResponse1.getWitProfitRatio());
                                    final List<SDBean.ResponseBean.FeeTypeListBean> feeTypeList = mResponse1.getFeeTypeList();
                                    // Rows are appended to mLlType, so every run of initView adds
                                    // a new set; it runs once, from onCreate.
                                    for (SDBean.ResponseBean.FeeTypeListBean feeTypeListBean : feeTypeList) {
                                        View inflate = View.inflate(mContext, R.layout.sd_fee_item, null);
                                        TextView name = (TextView) inflate.findViewById(R.id.name);
                                        name.setText(feeTypeListBean.getProTypeValue());
                                        LinearLayout root = (LinearLayout) inflate;
                                        // The click target is the row's first child, which the
                                        // cast requires to be a RelativeLayout. Each listener
                                        // captures its own bean, so a row passes its own title and
                                        // key.
                                        RelativeLayout relativeLayout = (RelativeLayout) root.getChildAt(0);
                                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, ExbandFeeActivity.class);
                                                intent.putExtra("title", feeTypeListBean.getProTypeValue());
                                                intent.putExtra("key", feeTypeListBean.getProTypeKey());
                                                startActivity(intent);
                                            }
                                        });
                                        mLlType.addView(inflate);
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, sdBean.getMsg());
                                }
                                LogUtils.d(code);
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
    public void requestData(int type, String... strings) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseHeader, int type, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Returns no dialog; this screen shows its loading state through getTipDialog instead.
     */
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
                // Checks run in order: fee empty, ratio empty, limits not yet loaded, then the
                // numeric bounds. The first failing check shows its toast and nothing is saved.
                if (TextUtils.isEmpty(mEtWr.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "双免费率不能为空");
                } else if (TextUtils.isEmpty(mEtProfit.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "收益比例不能为空");
                } else if (mResponse1 == null) {
                    ToastUtil.ToastShort(mContext, "费率信息未获取，请稍后重试");
                } else {
                    try {
                    String WF = mEtWr.getText().toString().trim();
                    // If the server minimum is 0.38, an entry of 0.35 is rejected and 0.40 moves
                    // on to the ratio check. With a maximum ratio of 80, 85 is rejected and 80 is
                    // accepted.
                    double wf = Double.parseDouble(WF);
                    if (wf < Double.parseDouble(mResponse1.getWrntFee())) {
                        ToastUtil.ToastShort(mContext, "双免费率不能低于" + mResponse1.getWrntFee() + "%");
                    } else {
                        String PF = mEtProfit.getText().toString().trim();
                        double pf = Double.parseDouble(PF);
                        if (pf > Double.parseDouble(mResponse1.getWrntProfitRatio())) {
                            ToastUtil.ToastShort(mContext, "收益比例不能高于" + mResponse1.getWrntProfitRatio() + "%");
                        } else {
                            // Stores the trimmed text, not the parsed number, so the next opening
                            // shows exactly what was entered.
                            wrFee = WF;
                            profitFee = PF;
                            finish();
                        }
                    }
                    } catch (NumberFormatException e) {
                        ToastUtil.ToastShort(mContext, "请输入正确的数值");
                    }
                }
                break;
            default:
                break;
        }
    }
}
