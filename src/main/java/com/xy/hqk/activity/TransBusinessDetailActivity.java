/*
 * Shows the details of one transaction for the order number passed as the "mercSysNo" extra.
 * onCreate calls initView before requestData, which must happen first because initView reads
 * mercSysNo. requestData posts the stored "user" value and mercSysNo as plain form fields, checks
 * the reply with JsonUtil, and on a "0000" code hands the response to setInfo. setInfo fills each
 * label inside its own try block, so a missing or malformed field leaves only that label
 * unchanged.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.xy.hqk.adapter.TransDetailAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.TransBusinessBean;
import com.xy.hqk.entity.TransDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.HideNumberUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易明细
 */

public class TransBusinessDetailActivity extends BaseActivity {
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
    private List<TransDetailBean.ResponseBean.ListBean> mList;
    private String mStart;
    private String mEnd;
    private String mNum;
    private TransDetailAdapter mTransDetailAdapter;
    private String mSumAmount;
    /**
     * Order number from the Intent; it is null if the extra is absent and is sent as is.
     */
    private String mercSysNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_business_detail);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        try {
            requestData(0, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mTopTitle.setText("用户交易明细");
        mercSysNo = getIntent().getStringExtra("mercSysNo");
    }

    @Override
    public void requestData(int type, String... strings) throws IOException {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        // Here the agent number comes from the stored "user" key, and the parameters go out as
        // plain form fields without Des3Util encoding.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("mercSysNo", mercSysNo);
        LogUtils.d(params.toString());
        PostRequest request = OkGo.post(URLManager.BASE_URL + "posptransinfo/selectTransSingleDetails.action")
                .params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                Log.d(TAG, "onSuccess: " + s);
                // A failed check ends here with an error dialog. Gson parses the body only after
                // JsonUtil accepts it, and the code is then compared with "0000" once more.
                if (!JsonUtil.checkCode(s)) {
                    ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(s));
                } else {
                    Gson gson = new Gson();
                    TransBusinessBean transBusinessBean = gson.fromJson(s, TransBusinessBean.class);
                    if (transBusinessBean.getCode().equals("0000")) {
                        TransBusinessBean.ResponseBean data = transBusinessBean.getResponse();
                        setInfo(data);
                    } else {
                        ToastUtil.ToastShort(mContext, transBusinessBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showErr(getTipDialog());
            }
        });
    }

    @BindView(R.id.merc_name)
    TextView mMercName;
    @BindView(R.id.merc_num)
    TextView mMercNum;
    @BindView(R.id.agent_sn)
    TextView mAgentSn;
    @BindView(R.id.card_number)
    TextView mCardNumber;
    @BindView(R.id.bank_name)
    TextView mBankName;
    @BindView(R.id.card_type)
    TextView mCardType;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.trans_money)
    TextView mTransMoney;
    @BindView(R.id.trans_status)
    TextView mTransStatus;
    @BindView(R.id.pay_status)
    TextView mPayStatus;

    /**
     * Each label is set in its own try block, so an exception from one getter or conversion only
     * skips that label and the rest are still filled.
     */
    private void setInfo(TransBusinessBean.ResponseBean data) {
        // 商户名称
        try {
            mMercName.setText(data.getMercName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 商户编码
        try {
            mMercNum.setText(data.getMercNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 机具sn
        try {
            mAgentSn.setText(data.getPosNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 卡号
        try {
            // The stored card number is decoded with Des3Util.decode and then passed to
            // HideNumberUtil.hideCardNo with the arguments 6 and 4. Appending "" turns a null into
            // the text "null" before decoding.
            mCardNumber.setText(HideNumberUtil.hideCardNo(6, 4, Des3Util.decode(data.getCardNo() + "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 银行名称
        try {
            mBankName.setText(data.getBnkNm() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 卡类型
        try {
            // Codes "00" to "03" select one of four card-type labels; any other code leaves the
            // label as laid out, and a null code throws inside the switch and is caught.
            switch (data.getCrdTyp()) {
                case "00":
                    mCardType.setText("借记卡");
                    break;
                case "01":
                    mCardType.setText("贷记卡");
                    break;
                case "02":
                    mCardType.setText("准贷记卡");
                    break;
                case "03":
                    mCardType.setText("预付费卡");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //订单号
        try {
            mTvOrder.setText(data.getMercSysNo() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 交易时间
        try {
            // A 14-digit sendDate of the form YYYYMMDDhhmmss becomes "YYYY-MM-DD  hh:mm:ss". Each
            // offset counts the characters already inserted, and the inserts at 10 and 11 leave
            // two spaces between date and time. A null value, or one shorter than 12 characters,
            // makes the constructor or an insert throw, and the catch then shows the raw value.
            StringBuilder stringBuilder = new StringBuilder(data.getSendDate());
            mTime.setText(stringBuilder.insert(4, "-").insert(7, "-").insert(10, " ")
                    .insert(11, " ").insert(14, ":").insert(17, ":"));
        } catch (Exception e) {
            e.printStackTrace();
            mTime.setText(data.getSendDate());
        }
        // 交易金额
        try {
            // The amount is shown as received with a currency sign in front; a null amount prints
            // as "null".
            mTransMoney.setText("￥" + data.getTransAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 支付状态
        try {
            mTransStatus.setText(data.getSyserrcode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 是否代付
        try {
            mPayStatus.setText(data.getPayforanthor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick(R.id.top_back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
