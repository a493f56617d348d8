/*
 * Shows and edits one merchant's fee settings in two collapsible sections: card (acquiring) fees
 * and the mobile-pay products zfb_pay, wx_pay and yun_pay. The host passes merchant data through
 * the setters, and onActivityCreated then fills the views and uses type to decide which fields can
 * be edited. Tapping a field asks the server for the allowed options (getFee, getYdFee,
 * requestData or the event-list call) and shows them in a dialog. The chosen value is written both
 * to a TextView and to a public static field. Tapping a submit icon reads the TextViews back,
 * turns percents into fractions, builds a CollectSubmitRequestDTO and posts it through updateInfo.
 */
package com.xy.hqk.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.PhotoActivity;
import com.xy.hqk.adapter.CardStringAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BusinessDetailInfoBean;
import com.xy.hqk.entity.CollectSubmitRequestDTO;
import com.xy.hqk.entity.CollectYDBean;
import com.xy.hqk.entity.ExbandBean;
import com.xy.hqk.entity.IndustryNumResponseDTO;
import com.xy.hqk.entity.LiquidationTypeRequestDTO;
import com.xy.hqk.entity.LiquidationTypeResponseDTO;
import com.xy.hqk.entity.NewFeeBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.ExbandFeeDialog;
import com.xy.hqk.view.FeeDialog;
import com.xy.hqk.view.NatureFeeDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fee texts, codes and event numbers live in public static fields, so they outlive this instance
 * and are shared by every instance and any class that reads them. The TextViews hold the same
 * values, and the submit branches read the TextViews, not the statics.
 */
public class BusinessDetailFeeFragmet extends Fragment {

    private String mercNum;
    Unbinder unbinder;
    @BindView(R.id.sd_arrow)
    ImageView mSdArrow;
    @BindView(R.id.sd_item)
    CardView mSdItem;
    @BindView(R.id.rl_sd)
    RelativeLayout mRlSd;
    @BindView(R.id.yd_arrow)
    ImageView mYdArrow;
    @BindView(R.id.yd_item)
    CardView mYdItem;
    @BindView(R.id.rl_yd)
    RelativeLayout mRlYd;
    @BindView(R.id.tv_qxlx)
    TextView mTvQxlx;
    @BindView(R.id.tv_hybm)
    TextView mTvHybm;
    @BindView(R.id.tv_djk)
    TextView mTvDjk;
    @BindView(R.id.tv_jjk_top)
    TextView mTvJjkTop;
    @BindView(R.id.tv_jjk)
    TextView mTvJjk;
    @BindView(R.id.tv_double)
    TextView mTvDouble;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.iv_thunder)
    ImageView mIvThunder;
    @BindView(R.id.tv_thunder)
    TextView mTvThunder;
    @BindView(R.id.iv_sd)
    ImageView mIvSd;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.ll_t0)
    RelativeLayout ll_t0;
    @BindView(R.id.tv_t0)
    TextView mTvT0;
    /**
     * Mode set by setType. Values 1 and 3 make every fee text field non-clickable. Value 3 also
     * shows the submit icons and sets each mobile-pay icon from that product's status. Any other
     * value, including the default 0, makes everything editable.
     */
    private int type;
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mercInfo;
    /**
     * Card-fee entries from the host. An entry whose productType is "commonly" fills the debit,
     * cap, credit and T0 fields; every other entry fills the double fee.
     */
    private List<BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean> mp;
    /**
     * Mobile-pay entries from the host, matched on payType zfb_pay, wx_pay or yun_pay; any other
     * payType is skipped.
     */
    private List<BusinessDetailInfoBean.ResponseBean.MovePayListBean> mo;
    /**
     * Only the exact value "T0" makes the card submit convert the T0 text and lets showFeeDialog
     * load a T0 fee; any other value sends a T0 fee of "0".
     */
    public static String naturebusiness;//清算方式
    /**
     * Filled by processBusinessWork from the clearing-type reply, then handed to
     * showLiquidationTypeDialog.
     */
    private List<LiquidationTypeResponseDTO> responseDTOList;
    /**
     * MCC code sent with the card submit; taken from mercInfo on start and replaced when the user
     * picks an industry row.
     */
    public static String mcc_cd;
    public static String mccName;
    private String mHangye;
    /**
     * Full industry list from the last INDUSTRY_NUM reply. Searching copies matches into
     * newChildList and leaves this list unchanged.
     */
    private List<IndustryNumResponseDTO> industryDTOList;
    /**
     * Request kinds passed to requestData and processBusinessWork; each picks both the endpoint
     * and the dialog that is opened.
     */
    private final int SEARCH_QS_TYPE = 10;
    private final int INDUSTRY_NUM = 11;
    /**
     * Search results for the industry dialog. The same list is reused and cleared on each dialog
     * open and each search, so row positions point into it only while flag is 1.
     */
    private List<IndustryNumResponseDTO> newChildList;
    private CardStringAdapter cardStringAdapter;
    /**
     * 0 while the industry list shows industryDTOList, 1 while it shows newChildList. The
     * item-click handler uses it to map a tapped row index to the right list.
     */
    private int flag;
    /**
     * Set by a mobile-pay text click just before getYdFee, and read again when the user picks a
     * fee, so it decides which field gets the value at pick time.
     */
    private String productType;//移动支付产品类型
    /**
     * Fee texts in the same percent units the screen shows; an empty string means the fee has not
     * been chosen yet.
     */
    public static String djk_fee = "";
    public static String jjk_fee = "";
    public static String jjk_top_fee = "";
    public static String t0_fee = "";//t0费率
    public static String double_fee = "";
    public static String alipay_fee = "";
    public static String wechat_fee = "";
    public static String thunder_fee = "";
    /**
     * Event label as shown, in the form eventName(childEventName), or empty when the merchant has
     * neither.
     */
    public static String huodongleixing = "";
    private String mValue;
    private String jsonParamsString;
    private String url;

    /**
     * Inflates with no parent, so the layout root's own layout attributes are not applied against
     * container. ButterKnife then binds the view fields and the onViewClicked handler to the new
     * view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_business_detail_fee, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Reads what the setters stored, so setType, setPosList, setMoveList, setNature, setMccName
     * and setInfo must be called before this callback. A list left null is skipped, and the views
     * keep their layout defaults.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For types 1 and 3 the mobile-pay icons are hidden first. For type 3 they are shown again
        // below, so that the mo loop can show each product's status on them.
        if (type == 1 || type == 3) {
            mIvAlipay.setVisibility(View.INVISIBLE);
            mIvThunder.setVisibility(View.INVISIBLE);
            mIvWechat.setVisibility(View.INVISIBLE);
            if (type != 3) {
                mIvSd.setVisibility(View.INVISIBLE);
            } else {
                // Type 3 shows the card submit icon but disables it, so the iv_sd branch of
                // onViewClicked cannot fire.
                mIvSd.setVisibility(View.VISIBLE);
                mIvSd.setClickable(false);
            }

            // With clicks off, the @OnClick branches for these text fields never run, so no
            // options are fetched in read-only modes.
            mTvQxlx.setClickable(false);
            mTvHdlx.setClickable(false);
            mTvHybm.setClickable(false);
            mTvDjk.setClickable(false);
            mTvJjk.setClickable(false);
            mTvJjkTop.setClickable(false);
            mTvDouble.setClickable(false);
            mTvAlipay.setClickable(false);
            mTvThunder.setClickable(false);
            mTvWechat.setClickable(false);

        } else {
            // Editable mode: all fields and submit icons take clicks and go through onViewClicked.
            mIvAlipay.setVisibility(View.VISIBLE);
            mIvThunder.setVisibility(View.VISIBLE);
            mIvWechat.setVisibility(View.VISIBLE);
            mIvSd.setVisibility(View.VISIBLE);
            mTvQxlx.setClickable(true);
            mTvHdlx.setClickable(true);
            mTvHybm.setClickable(true);
            mTvDjk.setClickable(true);
            mTvJjk.setClickable(true);
            mTvJjkTop.setClickable(true);
            mTvDouble.setClickable(true);
            mTvAlipay.setClickable(true);
            mTvThunder.setClickable(true);
            mTvWechat.setClickable(true);
            mIvSd.setClickable(true);
        }
        // Runs after the branch above, so for type 3 it overrides the INVISIBLE set there; images
        // and clickability are then set per product in the mo loop.
        if (type == 3) {
            mIvAlipay.setVisibility(View.VISIBLE);
            mIvThunder.setVisibility(View.VISIBLE);
            mIvWechat.setVisibility(View.VISIBLE);
        }
        if (naturebusiness != null) {
            mTvQxlx.setText(naturebusiness);
        }
        if (mp != null) {
            // Each pass overwrites the same fields, so if several entries share a kind, the last
            // one in the list wins.
            for (int i = 0; i < mp.size(); i++) {
                if (mp.get(i).getProductType().equals("commonly")){
                    BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean mercPosFeeListBean = mp.get(i);
                    // Joins code and name with a dash; for example, code 5812 with name N shows
                    // "5812-N", the same form an industry pick writes.
                    mTvHybm.setText(mercInfo.getMccCd() + "-" + mccName);
                    // Fees are shown in percent units as received; the card submit later divides
                    // these texts by 100.
                    djk_fee = "" + mercPosFeeListBean.getT1CreditCardFee();
                    mTvDjk.setText(djk_fee);
                    jjk_top_fee = "" + mercPosFeeListBean.getT1DebitCardFixed();
                    mTvJjkTop.setText(jjk_top_fee);
                    jjk_fee = "" + mercPosFeeListBean.getT1DebitCardFee();
                    mTvJjk.setText(jjk_fee);
                    t0_fee = "" + mercPosFeeListBean.getT0Fee();
                    mTvT0.setText(t0_fee);
                } else {
                    BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean mercPosFeeListBean = mp.get(i);
                    double_fee = "" + mercPosFeeListBean.getT1CreditCardFee();
                    mTvDouble.setText(double_fee);
                }
            }
        }
        if (mercInfo != null) {
            // TextUtils.isEmpty treats null and "" alike. For example, eventName "A" with
            // childEventName "B" gives "A(B)", and when both are empty the label is blank, which
            // makes the card submit send "isNull" event fields.
            if (TextUtils.isEmpty(mercInfo.getEventName()) && TextUtils.isEmpty(mercInfo.getChildEventName())) {
                huodongleixing = "";
            } else {
                huodongleixing = mercInfo.getEventName() + "(" + mercInfo.getChildEventName() + ")";
            }
            // Stored in the static event numbers, which getFee sends as eventNum and the card
            // submit sends as event fields.
            mChildEventNum = mercInfo.getChildEventNum();
            mEventNum = mercInfo.getEventNum();
            mTvHdlx.setText(huodongleixing);
            mcc_cd = mercInfo.getMccCd();
        }

        if (mo != null) {
            for (int i = 0; i < mo.size(); i++) {
                BusinessDetailInfoBean.ResponseBean.MovePayListBean movePayListBean = mo.get(i);
                switch (movePayListBean.getPayType()){
                    case "wx_pay":
                        wechat_fee = "" + movePayListBean.getMercT1Fee();
                        mTvWechat.setText(wechat_fee);
                        // Only type 3 shows product status: "on" gives a checked image and a
                        // disabled icon; any other status gives an add image.
                        if (type==3){
                            if (movePayListBean.getProductStatus().equals("on")) {
                                mIvWechat.setImageResource(R.drawable.checked_blue);
                                mIvWechat.setClickable(false);
                            } else {
                                mIvWechat.setImageResource(R.drawable.add_blue_fee);
                                mIvWechat.setClickable(true);
                                // setOnClickListener replaces the click handler ButterKnife bound
                                // to this icon. Tapping it now only shows a toast saying the
                                // product can't be opened on its own, and the submit branch in
                                // onViewClicked is not reached. The same holds for the other two
                                // icons below.
                                mIvWechat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ToastUtil.ToastShort(getContext(), "抱歉，系统暂不支持单独开通产品");
                                    }
                                });
                            }
                        }
                        break;
                    case "zfb_pay":
                        alipay_fee = "" + movePayListBean.getMercT1Fee();
                        mTvAlipay.setText(alipay_fee);
                        if (type==3){
                            if (movePayListBean.getProductStatus().equals("on")) {
                                mIvAlipay.setImageResource(R.drawable.checked_blue);
                                mIvAlipay.setClickable(false);
                            } else {
                                mIvAlipay.setImageResource(R.drawable.add_blue_fee);
                                mIvAlipay.setClickable(true);
                                mIvAlipay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ToastUtil.ToastShort(getContext(), "抱歉，系统暂不支持单独开通产品");
                                    }
                                });
                            }
                        }
                        break;
                    case "yun_pay":
                        thunder_fee = "" + movePayListBean.getMercT1Fee();
                        mTvThunder.setText(thunder_fee);
                        if (type==3){
                            if (movePayListBean.getProductStatus().equals("on")) {
                                mIvThunder.setImageResource(R.drawable.checked_blue);
                                mIvThunder.setClickable(false);
                            } else {
                                mIvThunder.setImageResource(R.drawable.add_blue_fee);
                                mIvThunder.setClickable(true);
                                mIvThunder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ToastUtil.ToastShort(getContext(), "抱歉，系统暂不支持单独开通产品");
                                    }
                                });
                            }
                        }
                        break;


                }


            }
        }
    }

    /**
     * Posts the JSON, encoded by Des3Util, as the requestData parameter. The reply is a JSON
     * object whose responseData string decodes to JSON with code and msg. Code "0000" shows msg as
     * a toast; any other code shows it in an alert dialog.
     */
    private void updateInfo(String jsonString) {
        getTipDialog().show();
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/updateAggregationPmsInfo.action").params("requestData", Des3Util.encode(jsonString));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    // Parse or decode errors are only printed; the loading dialog was already
                    // dismissed above.
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        JSONObject object = new JSONObject(decode);
                        if (object.getString("code").equals("0000")) {
                            ToastUtil.ToastShort(getContext(), object.getString("msg"));
                        } else {
                            ErrorDialogUtil.showAlertDialog(getContext(), object.getString("msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the ButterKnife binding; after this the bound view fields must not be used.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One loading dialog per fragment, created on first use and reused by every request.
     */
    private QMUITipDialog tipDialog;

    /**
     * Built with getContext(), so the first call must come while the fragment is attached. Later
     * calls return the same instance, so show and dismiss from different requests all act on this
     * one dialog.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null)
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        return tipDialog;
    }

    //获取移动支付费率
    private void getYdFee() {
        getTipDialog().show();
        Map<String, String> params = new HashMap<String, String>();
        // The agent number is read from the stored value under key "num"; getFee and the submits
        // read key "user".
        params.put("agentNum", BaseApplication.get("num", ""));
        params.put("productType", productType);//zfb_pay = 支付宝  wx_pay=微信 yun_pay=云闪付
        String date = new Gson().toJson(params);
        LogUtils.d(date);
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "pmsmerchantmovepayfee/getAgentMovePayfeeList.action")
                    .params("requestData", Des3Util.encode(date));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObjectSD = new JSONObject(s);
                        String resutlt = jsonObjectSD.getString("responseData");
                        String responseData = Des3Util.decode(resutlt);
                        LogUtils.d(responseData);
                        Gson gson = new Gson();
                        // The decoded text is mapped to CollectYDBean with Gson, and code is
                        // compared as the string "0000".
                        CollectYDBean collectYDBean = gson.fromJson(responseData, CollectYDBean.class);
                        String code = collectYDBean.getCode();
                        if (code.equals("0000")) {
                            CollectYDBean.ResponseBean response1 = collectYDBean.getResponse();
                            FeeDialog feeDialog = new FeeDialog(getContext());
                            feeDialog.setTitle("费率");
                            // A null or empty fee list gives a no-data toast and no dialog.
                            if (response1.getMovePayFee() != null && response1.getMovePayFee().size() != 0) {
                                feeDialog.setData(response1.getMovePayFee());
                                feeDialog.show();
                                feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                                    @Override
                                    public void Yes(String str,int position) {
                                        // Reads the productType field when the user picks, so the
                                        // field that is updated follows the last mobile-pay click.
                                        switch (productType) {
                                            case "zfb_pay":
                                                alipay_fee = str;
                                                mTvAlipay.setText(str);
                                                break;
                                            case "wx_pay":
                                                wechat_fee = str;
                                                mTvWechat.setText(str);
                                                break;
                                            case "yun_pay":
                                                thunder_fee = str;
                                                mTvThunder.setText(str);
                                                break;

                                        }
                                    }

                                    @Override
                                    public void No() {

                                    }
                                });

                            } else {
                                ToastUtil.ToastShort(getContext(), "未查询到数据");
                            }
                        } else {
                            ToastUtil.ToastShort(getContext(), collectYDBean.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                    getTipDialog().dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for every view listed here. Which branches can run depends on the clickability
     * and listeners set in onActivityCreated.
     */
    @OnClick({R.id.rl_sd, R.id.rl_yd, R.id.tv_qxlx, R.id.tv_hybm, R.id.tv_djk, R.id.tv_jjk_top, R.id.tv_jjk, R.id.tv_double, R.id.tv_alipay, R.id.tv_wechat, R.id.tv_thunder, R.id.iv_sd, R.id.iv_alipay, R.id.iv_wechat, R.id.iv_thunder,R.id.tv_hdlx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sd://费率设置
//                收单费率提交时2
                if (mSdItem.getVisibility() == View.VISIBLE) {
                    mSdItem.setVisibility(View.GONE);
                    mSdArrow.setImageResource(R.drawable.arrow_right_blue);
                } else {
                    mSdItem.setVisibility(View.VISIBLE);
                    mSdArrow.setImageResource(R.drawable.arrow_bottom_blue);
                }
                break;
            case R.id.rl_yd://移动支付费率设置
//                移动支付费率提交时3
//                支付宝4
//                云闪付5
                if (mYdItem.getVisibility() == View.VISIBLE) {
                    mYdItem.setVisibility(View.GONE);
                    mYdArrow.setImageResource(R.drawable.arrow_right_blue);
                } else {
                    mYdItem.setVisibility(View.VISIBLE);
                    mYdArrow.setImageResource(R.drawable.arrow_bottom_blue);
                }
                break;
            case R.id.tv_qxlx:
                try {
                    requestData(SEARCH_QS_TYPE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_hybm://行业编码
                try {
                    requestData(INDUSTRY_NUM);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_djk:
//                贷记卡费率
                if (TextUtils.isEmpty(mTvJjk.getText().toString().trim())) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡费率");
                    return;
                }

                if (TextUtils.isEmpty(mTvJjkTop.getText().toString().trim())) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡封顶");
                    return;
                }
                try {
                    getFee("commonly", "3", mTvJjk.getText().toString().trim(), mTvJjkTop.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_jjk_top:
//                借记卡封顶
                if (TextUtils.isEmpty(mTvJjk.getText().toString().trim())) {
                    ToastUtil.ToastShort(getContext(), "请先选择借记卡费率");
                    return;
                } else {
                    try {
                        getFee("commonly", "2", mTvJjk.getText().toString().trim(), "");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_jjk:
//                借记卡费率
                try {
                    // Type "1" starts the debit chain with no earlier values. Picking from it
                    // clears the cap and the credit fee in showFeeDialog.
                    getFee("commonly", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_double://双免费率
                try {
                    // The double fee uses product "wrnt" with type "1" and does not depend on the
                    // debit/credit chain.
                    getFee("wrnt", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_alipay://支付宝费率
                // productType must be set before getYdFee, because both the request and the pick
                // callback read it.
                productType = "zfb_pay";
                getYdFee();
                break;
            case R.id.tv_wechat://微信费率
                productType = "wx_pay";
                getYdFee();
                break;
            case R.id.tv_thunder://云闪付费率
                productType = "yun_pay";
                getYdFee();
                break;
            case R.id.iv_sd://收单
                // All six card fields must have text, and the first empty one stops the submit
                // with a toast naming it. The T0 text is not checked here.
                if (TextUtils.isEmpty(mTvQxlx.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择清算类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvHybm.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择行业编码");
                    return;
                }
                if (TextUtils.isEmpty(mTvDjk.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择贷记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(mTvJjkTop.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择借记卡封顶");
                    return;
                }
                if (TextUtils.isEmpty(mTvJjk.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择借记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(mTvDouble.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请选择双免费率");
                    return;
                }
                // saveType "2" marks a card submit; the mobile-pay submits use "3", "4" and "5".
                CollectSubmitRequestDTO dto = new CollectSubmitRequestDTO();
                dto.setAgentNum(BaseApplication.get("user", ""));
                dto.setMercId(mercInfo.getId()+"");
                dto.setMer_type("oneYard");
                dto.setMercNum(mercInfo.getMercNum()+"");
                dto.setSaveType("2");
                // The "0.0000" pattern keeps exactly four decimals. For example, "0.6" becomes
                // 0.6/100 = 0.006, which prints as "0.0060".
                DecimalFormat df = new DecimalFormat("0.0000");
                // The T0 text is converted only for T0 clearing. The default "0.02" from
                // showLiquidationTypeDialog becomes 0.0002, which prints as "0.0002".
                if (naturebusiness.equals("T0")) {
                    String t0 = new BigDecimal(Double.valueOf(mTvT0.getText().toString())/100).toString();
                    dto.setT0Fee(df.format(new BigDecimal(t0)));
                }else {
                    dto.setT0Fee("0");
                }
                // Turns percent text into a fraction. Double.valueOf throws NumberFormatException
                // on non-numeric text, and this branch has no try around it.
                String creditCardFee = new BigDecimal(Double.valueOf(mTvDjk.getText().toString()) / 100).toString();
                String debitCardFee = new BigDecimal(Double.valueOf(mTvJjk.getText().toString()) / 100).toString();
                String wCreditCardFee = new BigDecimal(Double.valueOf(mTvDouble.getText().toString()) / 100).toString();
                dto.setNaturebusiness(naturebusiness);
                dto.setMcc_cd(mcc_cd);

                // If the label is empty, or there is no child event number, all three event fields
                // get the literal "isNull". Otherwise the child event number fills both
                // ActivityReturnAmount and ChildEventNum.
                if (TextUtils.isEmpty(mTvHdlx.getText().toString())){
                    dto.setActivityReturnAmount("isNull");
                    dto.setChildEventNum("isNull");
                    dto.setEventNum("isNull");
                }else {
                    if (TextUtils.isEmpty(mChildEventNum)){
                        dto.setActivityReturnAmount("isNull");
                        dto.setChildEventNum("isNull");
                        dto.setEventNum("isNull");
                    }else {
                        dto.setActivityReturnAmount(mChildEventNum);
                        dto.setChildEventNum(mChildEventNum);
                        dto.setEventNum(mEventNum);
                    }
                }

                // The debit cap is sent as shown on screen, without dividing by 100 or formatting,
                // unlike the fee fields.
                dto.setDebitCardFixed(mTvJjkTop.getText().toString());
                dto.setCreditCardFee(df.format(new BigDecimal(creditCardFee)));
                dto.setDebitCardFee(df.format(new BigDecimal(debitCardFee)));


                dto.setwCreditCardFee(df.format(new BigDecimal(wCreditCardFee)));
                System.out.println(new Gson().toJson(dto));
                updateInfo(new Gson().toJson(dto));
                break;
            case R.id.iv_alipay://支付宝
                try {
                    CollectSubmitRequestDTO alipay = new CollectSubmitRequestDTO();
                    alipay.setAgentNum(BaseApplication.get("user", ""));
                    String zfb_fee = mTvAlipay.getText().toString().trim();
                    // The "#.#####" pattern allows up to five decimals and has no required integer
                    // digit. For example, "0.38" becomes 0.0038, which formats as ".0038".
                    DecimalFormat df1 = new DecimalFormat("#.#####");
                    // This runs inside try, so empty or non-numeric text is caught and printed,
                    // and nothing is sent.
                    String s = new BigDecimal(Double.valueOf(zfb_fee) / 100).toString();
                    alipay.setZfbFee(df1.format(new BigDecimal(s)));
                    alipay.setMercId(mercInfo.getId()+"");
                    alipay.setMer_type("oneYard");
                    alipay.setMercNum(mercInfo.getMercNum()+"");
                    // saveType "4" marks the zfb_pay submit.
                    alipay.setSaveType("4");
                    System.out.println(new Gson().toJson(alipay));
                    updateInfo(new Gson().toJson(alipay));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_wechat://微信
                try {
                    CollectSubmitRequestDTO wechat = new CollectSubmitRequestDTO();
                    wechat.setAgentNum(BaseApplication.get("user", ""));
                    String wx_fee = mTvWechat.getText().toString().trim();
                    DecimalFormat df1 = new DecimalFormat("#.#####");
                    String s = new BigDecimal(Double.valueOf(wx_fee) / 100).toString();
                    wechat.setWxFee(df1.format(new BigDecimal(s)));
                    wechat.setMercId(mercInfo.getId()+"");
                    wechat.setMer_type("oneYard");
                    wechat.setMercNum(mercInfo.getMercNum()+"");
                    // saveType "3" marks the wx_pay submit.
                    wechat.setSaveType("3");
                    System.out.println(new Gson().toJson(wechat));
                    updateInfo(new Gson().toJson(wechat));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_thunder://云闪付
                try {
                    CollectSubmitRequestDTO thunder = new CollectSubmitRequestDTO();
                    thunder.setAgentNum(BaseApplication.get("user", ""));
                    String yun_fee = mTvThunder.getText().toString().trim();
                    DecimalFormat df1 = new DecimalFormat("#.#####");
                    String s = new BigDecimal(Double.valueOf(yun_fee) / 100).toString();
                    thunder.setYunFee(df1.format(new BigDecimal(s)));
                    thunder.setMercId(mercInfo.getId()+"");
                    thunder.setMer_type("oneYard");
                    thunder.setMercNum(mercInfo.getMercNum()+"");
                    // saveType "5" marks the yun_pay submit.
                    thunder.setSaveType("5");
                    System.out.println(new Gson().toJson(thunder));
                    updateInfo(new Gson().toJson(thunder));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_hdlx://活动类型
                // Requests the event list for merchant type "oneYard"; the reply uses the same
                // responseData encoding as the other OkGo calls.
                getTipDialog().show();
                Map<String, String> params = new HashMap<String, String>();
                params.put("agentNum",BaseApplication.get("num",""));
                params.put("mercType", "oneYard");
                String start = new Gson().toJson(params);
                System.out.println(start);
                try {
                    PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "pmsevent/getPmsEventList.action").params("requestData", Des3Util.encode(start));
                    stringPostRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                LogUtils.d(s);
                                JSONObject jsonObject = new JSONObject(s);
                                String result = jsonObject.getString("responseData");
                                String json = Des3Util.decode(result);
                                JSONObject jsonObject1 = new JSONObject(json);
                                if (jsonObject1.getString("code").equals("0000")) {
                                    ExbandBean exbandBean = new Gson().fromJson(json, ExbandBean.class);
                                    ExbandFeeDialog dialog = new ExbandFeeDialog(getContext());
                                    // Cancelling clears the label, the event number and all three
                                    // card fees. getFee sends eventNum, so fees picked under the
                                    // old event must be chosen again.
                                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialogInterface) {
                                            mTvHdlx.setText("");
                                            mEventNum = "";
                                            mEventNum = "";
                                            djk_fee="";
                                            jjk_fee="";
                                            jjk_top_fee="";
                                            mTvDjk.setText("");
                                            mTvJjkTop.setText("");
                                            mTvJjk.setText("");
                                        }
                                    });
                                    dialog.setTitle("活动类型");
                                    List<ExbandBean.ResponseBean> response1 = exbandBean.getResponse();
                                    // An empty list shows an alert and returns before show, so the
                                    // dialog built above is dropped.
                                    if (response1.isEmpty()){
                                        ErrorDialogUtil.showAlertDialog(getContext(),"未查询到活动类型");
                                        return;
                                    }
                                    dialog.setMessageListener(new ExbandFeeDialog.MessageListener() {
                                        @Override
                                        public void onItemChoiced(int parentPosition, int childPosition) {
                                            // Builds eventName(childEventName) from the parent row
                                            // and its child row, and keeps both event numbers for
                                            // getFee and the submit.
                                            mHuodong = response1.get(parentPosition).getEventName() + "(" + response1.get(parentPosition).getEventChildList().get(childPosition).getChildEventName() + ")";
                                            mTvHdlx.setText(mHuodong);
                                            mEventNum =response1.get(parentPosition).getEventNum();
                                            mChildEventNum= response1.get(parentPosition).getEventChildList().get(childPosition).getChildEventNum();
                                            // Card fees are cleared because they were picked under
                                            // the previous event.
                                            djk_fee="";
                                            jjk_fee="";
                                            jjk_top_fee="";
                                            mTvDjk.setText("");
                                            mTvJjkTop.setText("");
                                            mTvJjk.setText("");
                                        }
                                    });
                                    dialog.setData(response1);
                                    dialog.show();
                                } else {
                                    ToastUtil.ToastShort(getContext(), jsonObject1.getString("msg"));
                                }
                                LogUtils.d(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private String mHuodong;
    /**
     * Static event numbers: set from mercInfo on start, replaced by the event dialog, and read by
     * getFee and the card submit.
     */
    public static String mChildEventNum;
    public static String mEventNum;

    /**
     * Loads a list through XutilsHttp with a userToken header. The body is posted as is and the
     * reply is parsed as plain JSON, with no Des3Util step. Extra params are passed on to
     * processBusinessWork.
     */
    public void requestData(int type, String... params) throws Exception {
        getTipDialog().show();
        // A type that matches neither constant keeps the url and body left from the previous call.
        if (type == SEARCH_QS_TYPE) {
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            requestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> baseRequestBean = new BaseRequestBean<>(requestDTO);
            jsonParamsString = new Gson().toJson(baseRequestBean);
        } else if (type == INDUSTRY_NUM) {
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        }
        RequestParams params1 = new RequestParams();
        params1.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params1.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params1, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d("result.............." + responseInfo.result);
                // A null or empty result is ignored after the dialog is dismissed.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        processBusinessWork(getContext(), jsonObject, type, params);

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器连接异常，请稍候再试");
            }
        });

    }

    /**
     * Expects {"response":{"list":[...]}}; getJSONObject and getJSONArray throw JSONException if
     * either key is missing. The list is converted with FastJsonUtils, stored in the matching
     * field, and the matching dialog is opened.
     */
    public void processBusinessWork(Context activity, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {
        if (type == SEARCH_QS_TYPE) {
            JSONArray jrr = jsonObject.getJSONObject("response").getJSONArray("list");
            responseDTOList = FastJsonUtils.getList(jrr.toString(), LiquidationTypeResponseDTO.class);
            showLiquidationTypeDialog();
        } else if (type == INDUSTRY_NUM) {
            JSONArray jrr = jsonObject.getJSONObject("response").getJSONArray("list");
            industryDTOList = FastJsonUtils.getList(jrr.toString(), IndustryNumResponseDTO.class);
            showIndustryNumDialog();
        }
    }

    /**
     * Shows a searchable list of industries. Picking a row writes "code-name" to mTvHybm and the
     * code to mcc_cd, then closes the dialog.
     */
    public void showIndustryNumDialog() {
        // Reset on every open, so taps map to the full list until a search is run.
        flag=0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        final RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
        // The same list object is kept across opens and cleared so no earlier results remain.
        if (newChildList == null) {
            newChildList = new ArrayList<>();
        } else {
            newChildList.clear();
        }

        // An empty or missing list hides the list area and shows the no_order placeholder.
        if (industryDTOList != null && industryDTOList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword restores the full list. Otherwise rows are kept when getJylb
                // contains the keyword as a case-sensitive substring.
                if (station_key_words.getText().toString().equals("")) {
                    flag = 0;
                    cardStringAdapter.setDatas(industryDTOList);
                } else {
                    flag=1;
                    if (newChildList == null) {
                        newChildList = new ArrayList<>();
                    } else {
                        newChildList.clear();
                    }
                    for (IndustryNumResponseDTO bran : industryDTOList) {
                        if (bran.getJylb().contains(station_key_words.getText().toString())) {
                            newChildList.add(bran);
                        }
                    }
                    // Shows the placeholder when nothing matches, and hides it again on a later
                    // search that finds matches.
                    if (newChildList != null && newChildList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    cardStringAdapter.setDatas(newChildList);
                }

                // Hides the soft keyboard after each search.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });


        // The search listener is set above but only runs on a later tap, after cardStringAdapter
        // has been assigned here.
        cardStringAdapter = new CardStringAdapter(getContext(), null, null, industryDTOList, 3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, after a search, row 0 is newChildList.get(0), not
                // industryDTOList.get(0).
                if (flag==1){
                    mHangye =newChildList.get(i)
                            .getMcccode() + "-" + newChildList.get(i).getJylb();
                    mTvHybm.setText(mHangye);
                    mcc_cd = newChildList.get(i)
                            .getMcccode();
                }else {
                    mHangye = industryDTOList.get(i)
                            .getMcccode() + "-" + industryDTOList.get(i).getJylb();
                    mTvHybm.setText(mHangye);
                    mcc_cd =industryDTOList.get(i).
                            getMcccode();
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Lists the clearing types from responseDTOList. The pick becomes naturebusiness and the
     * mTvQxlx text, and the three debit/credit fees are cleared so they must be chosen again.
     */
    public void showLiquidationTypeDialog() {
        NatureFeeDialog feeDialog = new NatureFeeDialog(getContext());
        feeDialog.setTitle("清算类型");
        feeDialog.setData(responseDTOList);
        feeDialog.setMessageListener(new NatureFeeDialog.MessageListener() {
            @Override
            public void Yes(String str) {
                mValue = str;
                mTvQxlx.setText(mValue);
                mTvJjk.setText("");
                mTvDjk.setText("");
                mTvJjkTop.setText("");
                jjk_fee="";
                jjk_top_fee="";
                djk_fee="";
                naturebusiness = str;
                // T0 clearing starts the T0 fee at "0.02"; any other type sets it to "0". The T0
                // row is made visible in both cases.
                if (naturebusiness.equals("T0")) {
                    ll_t0.setVisibility(View.VISIBLE);
                    mTvT0.setText("0.02");
                    t0_fee = "0.02";
                } else {
                    ll_t0.setVisibility(View.VISIBLE);
                    mTvT0.setText("0");
                    t0_fee = "0";
                }
            }

            @Override
            public void No() {

            }
        });

        feeDialog.show();

    }


    /**
     * Asks for fee options for one step of a product. productType and type are passed through to
     * showFeeDialog, which picks the list and the field to fill.
     */
    private void getFee(String productType, String type, String credit_fee, String top)
            throws Exception {
        getTipDialog().show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("productType", productType); //commonly = 普通产品  wrnt=双免产品
        params.put("type", type);//1:费率查询 2:借记卡封顶查询 3:贷记卡费率查询
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("mercType", "oneYard");
        params.put("debitCardFee", credit_fee);//借记卡费率
        params.put("debitProfitMax", top);//借记封顶
        // Sends the current static event number, so the options follow the event chosen in the
        // event dialog.
        params.put("eventNum", mEventNum);
        String s = new Gson().toJson(params);
        System.out.println(s);
        PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsagentinfo/mercUpdataFindAgentFeeList.action")
                .params("requestData", Des3Util.encode(s));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    LogUtils.d(s);
                    JSONObject jsonObject = new JSONObject(s);
                    String result = jsonObject.getString("responseData");
                    String json = Des3Util.decode(result);
                    LogUtils.d(json);
                    JSONObject object = new JSONObject(json);
                    // The decoded JSON is checked for code here and then parsed again into
                    // NewFeeBean in showFeeDialog.
                    if (object.getString("code").equals("0000")) {
                        showFeeDialog(productType, type, json);
                    } else {
                        ToastUtil.ToastShort(getContext(), object.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器异常");
            }
        });
    }

    /**
     * The title comes from productType and type. Type "1" reads the debitCardFee list, "2" reads
     * DebitCardFixed, and any other type reads CreditCardFee.
     */
    private void showFeeDialog(String productType, String type, String str) {
        FeeDialog feeDialog = new FeeDialog(getContext());
        String title = "";
        if (productType.equals("wrnt")) {
            title = "双免费率";
        } else {
            switch (type) {
                case "1":
                    title = "借记卡费率";
                    break;
                case "2":
                    title = "借记卡封顶";
                    break;
                case "3":
                    title = "贷记卡费率";
                    break;
            }
        }
        feeDialog.setTitle(title);
        Gson gson = new Gson();
        NewFeeBean dingFeeBean = gson.fromJson(str, NewFeeBean.class);
        // getFee calls this only after code was "0000", so this check repeats it on the parsed
        // bean.
        if (dingFeeBean.getCode().equals("0000")) {
            List<String> list = null;
            System.out.println(dingFeeBean.getResponse().getT0Fee());
            if (type.equals("1")) {
                list = dingFeeBean.getResponse().getdebitCardFee();
            } else if (type.equals("2")) {
                list = dingFeeBean.getResponse().getDebitCardFixed();
            } else {
                list = dingFeeBean.getResponse().getCreditCardFee();
            }

            // A null or empty option list gives a toast and no dialog.
            if (list == null || list.isEmpty()) {
                ToastUtil.ToastShort(getContext(), "没有查询到数据");
            } else {
                // Fewer than four options calls setHeight on the dialog before it is shown.
                if (list.size() < 4) {
                    feeDialog.setHeight();
                }
                // Only the first step of the standard chain refreshes the T0 fee: it uses the
                // reply's T0 fee under T0 clearing and "0" otherwise.
                if (type.equals("1") && productType.equals("commonly")) {
                    if (naturebusiness.equals("T0")) {
                        t0_fee = dingFeeBean.getResponse().getT0Fee();
                        mTvT0.setText(t0_fee);
                    } else {
                        t0_fee = "0";
                        mTvT0.setText("0");
                    }
                }


                feeDialog.setData(list);
                feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                    @Override
                    public void Yes(String str,int position) {
                        String choice;
                        // type maps to choice 0, 1 or 2. Each step clears the steps after it: a
                        // debit fee clears the cap and credit, a cap clears credit, and a credit
                        // fee sets only itself. For example, picking cap "20" empties djk_fee and
                        // mTvDjk.
                        if (productType.equals("commonly")) {
                            switch (type) {
                                case "1":
                                    choice = "0";
                                    break;
                                case "2"://借记卡封顶
                                    choice = "1";
                                    break;
                                case "3"://贷记费率
                                    choice = "2";
                                    break;
                                default:
                                    choice = "-1";
                                    break;
                            }
                            switch (choice) {
                                case "0":
                                    jjk_fee=str;
                                    jjk_top_fee="";
                                    djk_fee="";
                                    mTvJjk.setText(str);
                                    mTvJjkTop.setText("");
                                    mTvDjk.setText("");
                                    break;
                                case "1":
                                    jjk_top_fee = str;
                                    djk_fee="";
                                    mTvJjkTop.setText(str);
                                    mTvDjk.setText("");
                                    break;
                                case "2":
                                    djk_fee = str;
                                    mTvDjk.setText(str);
                                    break;
                            }
                        } else {
                            // For any other product, such as "wrnt", every type writes the picked
                            // value to the double fee.
                            switch (type) {
                                case "1":
                                    choice = 0 + "";
                                    break;
                                case "2"://借记卡封顶
                                    choice = 1 + "";
                                    break;
                                case "3"://贷记费率
                                    choice = 2 + "";
                                    break;
                                default:
                                    choice = -1 + "";
                                    break;
                            }
                            switch (choice) {
                                case "0":
                                    double_fee = str;
                                    mTvDouble.setText(str);
                                    break;
                                case "1":
                                    double_fee = str;
                                    mTvDouble.setText(str);
                                    break;
                                case "2":
                                    double_fee = str;
                                    mTvDouble.setText(str);
                                    break;
                            }

                        }

                    }

                    @Override
                    public void No() {

                    }
                });

                feeDialog.show();
            }

        } else {
            ToastUtil.ToastShort(getContext(), dingFeeBean.getMsg());
        }
    }

    /**
     * Keeps the given list reference; it is read only in onActivityCreated.
     */
    public void setPosList(List<BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean> mP) {
        mp = mP;
    }

    public void setMoveList(List<BusinessDetailInfoBean.ResponseBean.MovePayListBean> mO) {
        mo = mO;
    }

    /**
     * Static, so the clearing type is shared with every instance and with the submit and fee
     * dialogs.
     */
    public void setNature(String s) {
        naturebusiness = s;
    }

    /**
     * Static MCC name, joined with mercInfo's code on start.
     */
    public void setMccName(String s) {
        mccName = s;
    }

    /**
     * Needed whenever a "commonly" entry is present or a submit runs, since both read its MCC
     * code, id or merchant number.
     */
    public void setInfo(BusinessDetailInfoBean.ResponseBean.MercInfoBean info) {
        mercInfo = info;
    }


    /**
     * Must be set before onActivityCreated, which reads it once to fix clickability.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Grid adapter with a fixed seven cells. Each cell is a square image with a delete button;
     * delete asks for confirmation and then swaps the image, and tapping the image opens
     * PhotoActivity.
     */
    public class ProvinceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 7;
        }

        @Override
        public Object getItem(int i) {
            // The item is its own position; every id is 0.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Reuses the recycled view and its holder, so findViewById runs only when a cell is
            // first inflated.
            if (view == null) {
                view = View.inflate(getContext(), R.layout.photo_grid_item, null);
                holder = new ViewHolder();
                holder.iv_img = (ImageView) view.findViewById(R.id.iv_img);
                holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Measures the screen on every bind and makes each image half the screen width,
            // square. For example, a 1080 px wide screen gives 540 by 540.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int width = screenWidth / 2;
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.width = width;
            p.height = width;
            holder.iv_img.setLayoutParams(p);
            holder.iv_img.setImageResource(R.drawable.splash);
            final ViewHolder finalHolder = holder;
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(getContext());
                    messageDialogBuilder.setTitle("删除照片");
                    messageDialogBuilder.setMessage("确定要删除当前照片吗？");
                    messageDialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();

                        }
                    }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            finalHolder.iv_img.setImageResource(R.drawable.bt_order2_bg);
                        }
                    })
                            .show();

                }
            });
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getContext(), PhotoActivity.class));
                }
            });
            return view;
        }

        /**
         * Holds the two child views so a recycled cell skips the lookups.
         */
        class ViewHolder {
            ImageView iv_img;
            ImageView iv_delete;

        }

    }
}
