/*
 * Shows the detail of one aggregated merchant record in a three-tab pager (info, photos, fees),
 * loads it from the server and, in edit mode, posts the edited record back. initView builds the
 * three fragments and calls getData. The encrypted POST in getData fills the fragments with the
 * returned merchant info, image list and fee lists, then attaches the pager adapter and the
 * indicator once. The editable values are not read from the fragment instances but from static
 * fields on BusinessDetailInfoFragmet and BusinessDetailFeeFragmet, which onViewClicked validates,
 * converts and posts, and which onDestroy clears. A successful submit is handled in
 * processBusinessWork, which sets AllSearchFragmet.isLoad and closes the screen.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.BusinessDetailFragmentAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BusinessDetailInfoBean;
import com.xy.hqk.entity.CollectSubmitRequestDTO;
import com.xy.hqk.fragment.AllSearchFragmet;
import com.xy.hqk.fragment.BusinessDetailFeeFragmet;
import com.xy.hqk.fragment.BusinessDetailInfoFragmet;
import com.xy.hqk.fragment.BusinessDetailPhotoFragmet;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.SimpleViewpagerIndicator;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the photo fragment's delete listener, so removing an image triggers a full reload
 * through setDeleteImgListener.
 */
public class CollectBusinessDetailActivity extends BaseActivity implements BusinessDetailPhotoFragmet.DeleteImgListener {
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    @BindView(R.id.stock_pager)
    ViewPager mStockPager;
    @BindView(R.id.ll_submit)
    LinearLayout mLlSubmit;
    /**
     * Page order here fixes the tab indices: 0 info, 1 photos, 2 fees. setDeleteImgListener relies
     * on index 1 being the photo tab.
     */
    private ArrayList<Fragment> mList;
    private BusinessDetailInfoFragmet mBusinessDetailInfoFragmet;
    private BusinessDetailPhotoFragmet mBusinessDetailPhotoFragmet;
    private BusinessDetailFeeFragmet mBusinessDetailFeeFragmet;
    private BusinessDetailFragmentAdapter mAllSearchFragmentAdapter;
    /**
     * Guards setInditer so the indicator is bound to the pager only on the first successful load,
     * even though getData can run again.
     */
    public boolean isInditerSet = false;
    /**
     * Merchant record from the last successful getData. It is null until then, which the submit
     * handler checks and the reject-reason sheet falls back on.
     */
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mMercInfo;
    /**
     * Value of the "type" intent extra, default 0. It is passed to every fragment, and 2 selects
     * the editable mode.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_detail);
        ButterKnife.bind(this);
        // Status bar styling is best effort; a failure is only logged so the screen still builds.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("聚合用户详情");
        mType = getIntent().getIntExtra("type", 0);
        // Only type 2 shows the reject-reason button and the submit bar; every other value hides
        // both, leaving the screen read-only.
        if (mType == 2) {
            mTopRightBtn.setBackgroundResource(R.drawable.info);
            mTopRightBtn.setVisibility(View.VISIBLE);
            mLlSubmit.setVisibility(View.VISIBLE);
        } else {
            mTopRightBtn.setVisibility(View.INVISIBLE);
            mLlSubmit.setVisibility(View.GONE);
        }
        mList = new ArrayList<>();
        mBusinessDetailInfoFragmet = new BusinessDetailInfoFragmet();
        mBusinessDetailInfoFragmet.setType(mType);
        mList.add(mBusinessDetailInfoFragmet);

        mBusinessDetailPhotoFragmet = new BusinessDetailPhotoFragmet();
        mBusinessDetailPhotoFragmet.setType(mType);
        // Registers this activity so that a deleted photo leads back to setDeleteImgListener.
        mBusinessDetailPhotoFragmet.setOnDeleteImgListener(this);
        mList.add(mBusinessDetailPhotoFragmet);

        mBusinessDetailFeeFragmet = new BusinessDetailFeeFragmet();
        mBusinessDetailFeeFragmet.setType(mType);
        mList.add(mBusinessDetailFeeFragmet);
        // Both getData callbacks dismiss this dialog, so it stays up for the whole first request.
        getTipDialog().show();
        getData();
        mTopRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
                // The bottom sheet has no items, only this header, which shows the server's
                // rejection message for the record.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.reject_layout, null, false);
                TextView tv_regect = inflate.findViewById(R.id.tv_regect);
                // If getData has not succeeded yet, mMercInfo is null, the call throws, and the
                // catch shows the fallback text instead.
                try {
                    tv_regect.setText(mMercInfo.getRetMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_regect.setText("暂无驳回原因");
                }
                bottomListSheetBuilder.addHeaderView(inflate);
                bottomListSheetBuilder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                }).build().show();
            }
        });
    }

    /**
     * Fetches one merchant record and hands its parts to the three fragments. The body is a JSON
     * map of agentNum (stored setting "num"), mercId (intent extra, default 0, so an absent id is
     * sent as "0") and mercNum. That JSON goes through Des3Util.encode into the requestData form
     * field. The reply's responseData field is decoded the same way before Gson parses it.
     */
    public void getData() {
        long mercId = getIntent().getLongExtra("mercId", 0);
        String mercNum = getIntent().getStringExtra("mercNum");
        Map<String, String> maps = new HashMap<>();
        maps.put("agentNum", BaseApplication.get("num", ""));
        maps.put("mercId", mercId + "");
        maps.put("mercNum", mercNum);
        Gson gson = new Gson();
        String requestData = gson.toJson(maps);
        System.out.println(requestData);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantinfo/getAggregationPmsMerchantOne.action")
                    .params("requestData", Des3Util.encode(requestData)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        JsonUtil.e("TAG----", responseData);
                        BusinessDetailInfoBean bean = new Gson().fromJson(responseData, BusinessDetailInfoBean.class);
                        // Only code "0000" counts as success; any other code shows the server's
                        // msg and leaves the fragments as they were.
                        if (bean.getCode().equals("0000")) {
                            BusinessDetailInfoBean.ResponseBean response1 = bean.getResponse();
                            mMercInfo = response1.getMercInfo();
                            mBusinessDetailInfoFragmet.setInfo(mMercInfo);

                            List<BusinessDetailInfoBean.ResponseBean.ImageListBean> imageList = response1.getImageList();
                            mBusinessDetailPhotoFragmet.setImage(imageList);
                            // The photo fragment's merchant number comes from the returned record,
                            // not from the intent extra.
                            mBusinessDetailPhotoFragmet.setMercNum(mMercInfo.getMercNum());

                            List<BusinessDetailInfoBean.ResponseBean.MercPosFeeListBean> mercPosFeeList = response1.getMercPosFeeList();
                            List<BusinessDetailInfoBean.ResponseBean.MovePayListBean> movePayList = response1.getMovePayList();

                            // The fee fragment gets the business nature and MCC name separately,
                            // as well as the whole record and both fee lists.
                            String naturebusiness = mMercInfo.getNaturebusiness();
                            mBusinessDetailFeeFragmet.setNature(naturebusiness);
                            mBusinessDetailFeeFragmet.setMccName(mMercInfo.getMccName());

                            mBusinessDetailFeeFragmet.setInfo(mMercInfo);
                            mBusinessDetailFeeFragmet.setPosList(mercPosFeeList);
                            mBusinessDetailFeeFragmet.setMoveList(movePayList);
                            // The adapter is created only once. On a reload, the same fragment
                            // instances receive the new data through the setters above.
                            if (mAllSearchFragmentAdapter == null) {
                                mAllSearchFragmentAdapter = new BusinessDetailFragmentAdapter(getSupportFragmentManager(), mList);
                                mStockPager.setAdapter(mAllSearchFragmentAdapter);
                            }
                            setInditer();
                        } else {
                            ToastUtil.ToastShort(mContext, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "聚合用户详情异常");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtil.ToastShort(mContext, "服务器异常");
                    getTipDialog().dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Styles the tab indicator and binds it to the pager. An offscreen limit of 3 keeps all three
     * pages alive, so their entered values survive tab switches.
     */
    private void setInditer() {
        if (!isInditerSet) {
            mStockPager.setOffscreenPageLimit(3);
            mIndicator.setExpand(true)
                    .setTabTextSize(14)
                    .setIndicatorWrapText(true)
                    .setSelectedTabTextSize(16)
                    .setIndicatorColor(Color.parseColor("#2982EF"))
                    .setTabTextColor(Color.parseColor("#282828"))
                    .setSelectedTabTextColor(Color.parseColor("#2982EF"))
                    .setScrollOffset(0);
            mIndicator.setViewPager(mStockPager);
        }
        // Set after the first call on either branch, which makes every later call a no-op.
        isInditerSet = true;
    }

    /**
     * BaseActivity hooks this screen does not load through: requestData does nothing, filter
     * returns false and getDialog returns null.
     */
    @Override
    public void requestData(int pageType, String... pageName) throws Exception {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Handles the back controls and the submit bar. Submit first checks mMercInfo, then eighteen
     * static fragment fields in a fixed order. It stops at the first empty one with a toast naming
     * it, so the user fixes one field at a time.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.ll_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon and its container both close the screen without saving.
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.ll_submit:
                // 提交聚合资料

                if (mMercInfo == null) {
                    ToastUtil.ToastShort(mContext, "信息错误，请重新获取");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.busiLinkMan)) {
                    ToastUtil.ToastShort(mContext, "请填写用户联系人");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.busiLinkPhone)) {
                    ToastUtil.ToastShort(mContext, "请填写用户联系人电话");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.shotrName)) {
                    ToastUtil.ToastShort(mContext, "请填写用户简称");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.busAddr)) {
                    ToastUtil.ToastShort(mContext, "请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.idNumber)) {
                    ToastUtil.ToastShort(mContext, "请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.commName)) {
                    ToastUtil.ToastShort(mContext, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.settleName)) {
                    ToastUtil.ToastShort(mContext, "请输入结算户名");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.clrMerc)) {
                    ToastUtil.ToastShort(mContext, "请输入结算卡号");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailInfoFragmet.commPhone)) {
                    ToastUtil.ToastShort(mContext, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.naturebusiness)) {
                    ToastUtil.ToastShort(mContext, "请选择清算类型");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.mcc_cd)) {
                    ToastUtil.ToastShort(mContext, "请选择行业编码");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.djk_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择贷记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.jjk_top_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择借记卡封顶");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.jjk_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择借记卡费率");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.double_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择双免费率");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.alipay_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择支付宝费率");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.wechat_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择微信费率");
                    return;
                }
                if (TextUtils.isEmpty(BusinessDetailFeeFragmet.thunder_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择云闪付费率");
                    return;
                }
                // Builds and posts the update. Double.valueOf throws on any fee string that is
                // empty or not a number. That exception lands in the outer catch, which dismisses
                // the dialog and shows a data error toast.
                try {
                    getTipDialog().show();
                    CollectSubmitRequestDTO bankSubmitRequestDTO = new CollectSubmitRequestDTO();
                    // Identifiers are taken from the loaded record, not from the intent extras.
                    bankSubmitRequestDTO.setMercId(mMercInfo.getId() + "");
                    bankSubmitRequestDTO.setMer_type("oneYard");
                    bankSubmitRequestDTO.setMercNum(mMercInfo.getMercNum() + "");
                    bankSubmitRequestDTO.setSaveType("0");
                    bankSubmitRequestDTO.setShortName(BusinessDetailInfoFragmet.shotrName);
                    bankSubmitRequestDTO.setProvince_city(BusinessDetailInfoFragmet.province_city);
                    bankSubmitRequestDTO.setBusAddr(BusinessDetailInfoFragmet.busAddr);
                    bankSubmitRequestDTO.setLinkMan(BusinessDetailInfoFragmet.busiLinkMan);
                    bankSubmitRequestDTO.setPhone(BusinessDetailInfoFragmet.busiLinkPhone);

                    bankSubmitRequestDTO.setClr_merc(BusinessDetailInfoFragmet.clrMerc);
                    bankSubmitRequestDTO.setCorporation_phone(BusinessDetailInfoFragmet.commPhone);
                    // The bank region is sent as "proCode-cityCode", so "11" and "22" give
                    // "11-22". If either part is empty, an empty string is sent instead.
                    if (TextUtils.isEmpty(BusinessDetailInfoFragmet.proCode) ||
                            TextUtils.isEmpty(BusinessDetailInfoFragmet.cityCode)) {
                        bankSubmitRequestDTO.setBank_province_city("");
                    } else {
                        bankSubmitRequestDTO.setBank_province_city(BusinessDetailInfoFragmet.proCode + "-" +
                                BusinessDetailInfoFragmet.cityCode);
                    }
                    bankSubmitRequestDTO.setHeadquartersbank(BusinessDetailInfoFragmet.headBankName);
                    bankSubmitRequestDTO.setBankname(BusinessDetailInfoFragmet.branchName);
                    bankSubmitRequestDTO.setBanksysnumber(BusinessDetailInfoFragmet.banknum);
                    bankSubmitRequestDTO.setSettlementname(BusinessDetailInfoFragmet.settleName);
                    bankSubmitRequestDTO.setCrp_id_no(BusinessDetailInfoFragmet.idNumber);
                    bankSubmitRequestDTO.setCorporation_name(BusinessDetailInfoFragmet.commName);
                    bankSubmitRequestDTO.setCard_startdate(BusinessDetailInfoFragmet.startTime);
                    bankSubmitRequestDTO.setCard_enddate(BusinessDetailInfoFragmet.endTime);

                    // These three fees are entered as percentages and sent as fractions, with up
                    // to five decimals and no trailing zeros. For example "0.38" becomes 0.0038,
                    // sent as "0.0038", and "0.6" is sent as "0.006".
                    String zfb = BusinessDetailFeeFragmet.alipay_fee;
                    String strZFB = new DecimalFormat("#.#####").format(new BigDecimal(((Double.valueOf(zfb)) / 100)));
                    bankSubmitRequestDTO.setZfbFee(strZFB);

                    String Wx = BusinessDetailFeeFragmet.wechat_fee;
                    String strWX = new DecimalFormat("#.#####").format(new BigDecimal(((Double.valueOf(Wx)) / 100)));
                    bankSubmitRequestDTO.setWxFee(strWX);

                    String yun = BusinessDetailFeeFragmet.thunder_fee;
                    String strYun = new DecimalFormat("#.#####").format(new BigDecimal(((Double.valueOf(yun)) / 100)));
                    bankSubmitRequestDTO.setYunFee(strYun);

                    bankSubmitRequestDTO.setNaturebusiness(BusinessDetailFeeFragmet.naturebusiness);

                    bankSubmitRequestDTO.setMcc_cd(BusinessDetailFeeFragmet.mcc_cd);
                    // If no activity type or no child event is chosen, all three event fields are
                    // sent as the literal "isNull". Otherwise mChildEventNum fills both the return
                    // amount and the child event number, and mEventNum fills the event number.
                    String huodongleixing = BusinessDetailFeeFragmet.huodongleixing;
                    if (TextUtils.isEmpty(huodongleixing)) {
                        bankSubmitRequestDTO.setActivityReturnAmount("isNull");
                        bankSubmitRequestDTO.setChildEventNum("isNull");
                        bankSubmitRequestDTO.setEventNum("isNull");
                    } else {
                        String mChildEventNum = BusinessDetailFeeFragmet.mChildEventNum;
                        if (TextUtils.isEmpty(mChildEventNum)) {
                            bankSubmitRequestDTO.setActivityReturnAmount("isNull");
                            bankSubmitRequestDTO.setChildEventNum("isNull");
                            bankSubmitRequestDTO.setEventNum("isNull");
                        } else {
                            bankSubmitRequestDTO.setActivityReturnAmount(BusinessDetailFeeFragmet.mChildEventNum);
                            bankSubmitRequestDTO.setChildEventNum(BusinessDetailFeeFragmet.mChildEventNum);
                            bankSubmitRequestDTO.setEventNum(BusinessDetailFeeFragmet.mEventNum);
                        }
                    }
                    // The debit card cap is sent as entered, without the divide-by-100 conversion
                    // applied to the rates.
                    bankSubmitRequestDTO.setDebitCardFixed(BusinessDetailFeeFragmet.jjk_top_fee);
                    String daijika = BusinessDetailFeeFragmet.djk_fee;
                    // Card rates use a fixed four-decimal pattern that keeps trailing zeros, so
                    // "0.6" becomes 0.006 and is sent as "0.0060".
                    String strDaijika = new DecimalFormat("0.0000").format(new BigDecimal(((Double.valueOf(daijika)) / 100)));
                    bankSubmitRequestDTO.setCreditCardFee(strDaijika);

                    String jieji = BusinessDetailFeeFragmet.jjk_fee;
                    String strJi = new DecimalFormat("0.0000").format(new BigDecimal(((Double.valueOf(jieji)) / 100)));
                    bankSubmitRequestDTO.setDebitCardFee(strJi);

                    String duble = BusinessDetailFeeFragmet.double_fee;
                    String strDuble = new DecimalFormat("0.0000").format(new BigDecimal(((Double.valueOf(duble)) / 100)));
                    bankSubmitRequestDTO.setwCreditCardFee(strDuble);

                    String t0 = BusinessDetailFeeFragmet.t0_fee;
                    String strT0 = new DecimalFormat("0.0000").format(new BigDecimal(((Double.valueOf(t0)) / 100)));
                    bankSubmitRequestDTO.setT0Fee(strT0);

                    // Fixed values sent with every submission, whatever the fragments hold.
                    bankSubmitRequestDTO.setAdd_card_fee("0");
                    bankSubmitRequestDTO.setPosType("zbj");
                    bankSubmitRequestDTO.setYaJin("200");
                    bankSubmitRequestDTO.setFlag("1");
                    bankSubmitRequestDTO.setRecommdMan("");
                    bankSubmitRequestDTO.setFastPay("1");
                    Gson gson = new Gson();
                    try {
                        // Uses the same encoding as getData, but this request goes through
                        // XutilsHttp and carries the user token as a header.
                        String encode = Des3Util.encode(gson.toJson(bankSubmitRequestDTO));
                        RequestParams params = new RequestParams();
                        params.addBodyParameter("requestData", encode);
                        params.addHeader("userToken", BaseApplication.getToken());
                        XutilsHttp.post(params, URLManager.BASE_URL + "pmsmerchantinfo/updateAggregationPmsInfo.action", new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                getTipDialog().dismiss();
                                // An empty or null body only dismisses the dialog; the user gets
                                // no message and stays on the screen.
                                if (responseInfo.result == null || responseInfo.result.equals("")) {

                                } else {
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(responseInfo.result);
                                        // The JSON and IO exceptions declared by
                                        // processBusinessWork are only logged here.
                                        processBusinessWork(CollectBusinessDetailActivity.this.mContext, jsonObject, 0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "数据异常，请检查数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "数据异常，请检查数据");
                }
                break;
        }
    }

    /**
     * Handles the submit reply by decoding responseData and reading its code. On "0000" it shows
     * the server message, sets AllSearchFragmet.isLoad to true and closes this screen. Other codes
     * show the message in an alert and keep the screen open for corrections. Decode or parse
     * errors are only logged.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int taskId, String... param) throws IOException, JSONException {
        try {
            String responseData = Des3Util.decode(json.getString("responseData"));
            LogUtils.d(responseData);
            JSONObject jsonObject = new JSONObject(responseData);
            if (jsonObject.getString("code").equals("0000")) {
                ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                AllSearchFragmet.isLoad = true;
                finish();
            } else {
                ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The submit values live in static fields that outlast this activity, so they are reset here.
     * Exactly the eighteen fields validated in onViewClicked are set to empty strings, and the
     * next detail screen fails validation until they are filled again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            BusinessDetailInfoFragmet.busiLinkMan = "";
            BusinessDetailInfoFragmet.busiLinkPhone = "";
            BusinessDetailInfoFragmet.shotrName = "";
            BusinessDetailInfoFragmet.busAddr = "";
            BusinessDetailInfoFragmet.idNumber = "";
            BusinessDetailInfoFragmet.commName = "";
            BusinessDetailInfoFragmet.settleName = "";
            BusinessDetailInfoFragmet.clrMerc = "";
            BusinessDetailInfoFragmet.commPhone = "";

            BusinessDetailFeeFragmet.naturebusiness = "";
            BusinessDetailFeeFragmet.mcc_cd = "";
            BusinessDetailFeeFragmet.djk_fee = "";
            BusinessDetailFeeFragmet.jjk_top_fee = "";
            BusinessDetailFeeFragmet.jjk_fee = "";
            BusinessDetailFeeFragmet.double_fee = "";
            BusinessDetailFeeFragmet.alipay_fee = "";
            BusinessDetailFeeFragmet.wechat_fee = "";
            BusinessDetailFeeFragmet.thunder_fee = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the photo fragment after an image is deleted. It reloads the whole record, then
     * moves the pager to index 1, the photo tab. No tip dialog is shown for this reload.
     */
    @Override
    public void setDeleteImgListener() {
        getData();
        mStockPager.setCurrentItem(1);
    }
}
