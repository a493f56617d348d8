/*
 * Shows one merchant's registration, settlement-bank and fee details, lets the user change some of
 * them, and submits the changes. setInfo supplies the merchant ids before the view exists.
 * onCreateView binds the views and asks the server whether an update is already pending
 * (getState). onActivityCreated loads the current details (getInfo) into the views. Taps on the
 * pickers run requests whose callbacks open list dialogs, and each choice is stored in an upload*
 * field. uploadData then converts those fields into a ManageUploadInfoBean and posts it. The
 * public static imgList, SdList and isUploadChange outlive any single instance and are reset in
 * onDestroy.
 */
package com.xy.hqk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.ManageUploadPicActivity;
import com.xy.hqk.adapter.BankAdapter;
import com.xy.hqk.adapter.BranchSelectAdapter;
import com.xy.hqk.adapter.CityAdapter;
import com.xy.hqk.adapter.ProVinceAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BankResponseDTO;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BranchResponseDTO;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
import com.xy.hqk.entity.CollectYDBean;
import com.xy.hqk.entity.ManageDetailInfoBean;
import com.xy.hqk.entity.ManageUploadInfoBean;
import com.xy.hqk.entity.NewFeeBean;
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ReboundScrollView;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.FeeDialog;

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
 * Fragment whose network callbacks all write back into its fields and bound views. setInfo has to
 * run before the fragment reaches onCreateView: getState reads mercNum and mercId, and
 * onActivityCreated calls businessType.equals, which throws NullPointerException while
 * businessType is still null.
 */
public class ManageDetailInfoFragment extends Fragment {


    /**
     * Request-type codes for requestData, which processBusinessWork switches on. They are used as
     * case labels, so the three values must stay distinct.
     */
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int bankCode = 7;
    /**
     * Route type from the getInfo response. uploadData sends isAggregation "true" only when this
     * equals "oneYard", and "false" in every other case, including null.
     */
    private String mRouteType;
    @BindView(R.id.business_number)
    TextView mBusinessNumber;
    @BindView(R.id.business_name)
    EditText mBusinessName;
    @BindView(R.id.business_phone)
    EditText mBusinessPhone;
    @BindView(R.id.business_person_name)
    TextView mBusinessPersonName;
    @BindView(R.id.business_id_card)
    TextView mBusinessIdCard;
    @BindView(R.id.iv_upload_business)
    ImageView mIvUploadBusiness;
    @BindView(R.id.card_name)
    TextView mCardName;
    @BindView(R.id.card_number)
    EditText mCardNumber;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.card_set)
    ImageView mCardSet;
    @BindView(R.id.mobile_set)
    ImageView mMobileSet;
    @BindView(R.id.sd_set)
    ImageView mSdSet;
    @BindView(R.id.liquidation_type)
    TextView mLiquidationType;
    @BindView(R.id.tv_liquidation_type)
    TextView mTvLiquidationType;
    @BindView(R.id.rela_liquidation_type)
    RelativeLayout mRelaLiquidationType;
    @BindView(R.id.province)
    RelativeLayout mProvince;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rela_category_type)
    RelativeLayout mRelaCategoryType;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.rela_industry_number)
    RelativeLayout mRelaIndustryNumber;
    @BindView(R.id.et_industry_number)
    TextView mEtIndustryNumber;
    @BindView(R.id.industry_number)
    TextView mIndustryNumber;
    @BindView(R.id.rela_TO)
    RelativeLayout mRelaTO;
    @BindView(R.id.category_type)
    TextView mCategoryType;
    @BindView(R.id.tv_category_type)
    TextView mTvCategoryType;
    @BindView(R.id.debit_card_fees)
    TextView mDebitCardFees;
    @BindView(R.id.tv_djk)
    TextView mTvDjk;
    @BindView(R.id.debit_cards_fees)
    TextView mDebitCardsFees;
    @BindView(R.id.tv_jjk)
    TextView mTvJjk;
    @BindView(R.id.tv_jjk_top)
    TextView mTvJjkTop;
    @BindView(R.id.double_cards_fees)
    TextView mDoubleCardsFees;
    @BindView(R.id.d_cards_fees)
    TextView mDCardsFees;
    @BindView(R.id.use_cost)
    TextView mUseCost;
    @BindView(R.id.et_use_cost)
    EditText mEtUseCost;
    @BindView(R.id.alipay)
    TextView mAlipay;
    @BindView(R.id.wechat)
    TextView mWechat;
    @BindView(R.id.thunderpay)
    TextView mThunderpay;
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    @BindView(R.id.ll_qianyue_content)
    LinearLayout mLlQianyueContent;
    /**
     * Handle returned by ButterKnife.bind. onDestroyView uses it to drop the view references.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_mobile)
    LinearLayout mLlMobile;
    @BindView(R.id.rela_huodong_type)
    TextView mRelaHuodongType;
    @BindView(R.id.rela_b_type)
    RelativeLayout mRelaBType;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    /**
     * Image entries from the last successful getInfo response.
     */
    private List<ManageDetailInfoBean.ResponseBean.ImageListBean> mImageList;

    /**
     * Static flag that onDestroy resets to false, so the next instance of the fragment starts from
     * false.
     */
    public static boolean isUploadChange = false;
    /**
     * Static list that uploadData sends as the bean's image list. uploadData appends to it with
     * addAll, so its entries stay until onDestroy clears it.
     */
    public static List<ManageUploadInfoBean.ImageListBean> imgList = new ArrayList<>();
    /**
     * Static source of image entries for onResume, which keeps only the entries whose path is
     * longer than 10 characters. Cleared in onDestroy.
     */
    public static List<ManageDetailInfoBean.ResponseBean.ImageListBean> SdList = new ArrayList<>();
    /**
     * Event number from getInfo. The four-argument getFee sends it as "eventNum"; it stays "" if
     * getInfo has not filled it.
     */
    private String mEventNum = "";
    /**
     * Head-bank id. getInfo fills it from getHeadBankID, and picking a bank in showBankDialog
     * replaces it. requestBranch sends it as "mainbank".
     */
    private String bankId;
    /**
     * Name of the head bank picked in showBankDialog.
     */
    private String headquarterName;
    /**
     * Upload-form image entries, rebuilt from SdList in every onResume and appended to imgList by
     * uploadData.
     */
    private ArrayList<ManageUploadInfoBean.ImageListBean> mImageListBeans;
    /**
     * The upload* strings hold what uploadData will send. They start as "". The text watchers fill
     * the first three, and the picker and fee dialogs fill the others. uploadData sends "" for any
     * fee field that is still empty.
     */
    private String uploadBusinessName = "";
    private String uploadBankCard = "";
    private String uploadBankPhone = "";
    private String uploadProCity = "";
    private String uploadBranchBank = "";
    private String uploadHeadBank = "";
    private String uploadSysnumber = "";
    private String uploadjjk = "";
    private String uploaddjk = "";
    private String uploadjjktop = "";
    private String uploadWrn = "";
    private String uploadwx = "";
    private String uploadzfb = "";
    private String uploadyun = "";


    /**
     * Inflates the layout with no parent, binds the views, and starts the pending-update check at
     * once. getInfo starts later, in onActivityCreated. Both requests show and dismiss the same
     * tipDialog, so the first response to arrive hides the spinner.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_manage_detail_info, null);
        unbinder = ButterKnife.bind(this, inflate);
        getState();
        System.out.println("用户类型----" + businessType);
        return inflate;
    }

    /**
     * Posts agentNum, mercNum and mercId, passed through Des3Util.encode, to the update-state
     * endpoint. The reply's responseData is decoded and its "response" value stored in mState. A
     * value of "true" disables editing with setEnable and shows an alert. On any parse failure the
     * exception is logged and mState keeps its previous value, "false" at first.
     */
    private void getState() {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        // The agent number is read from BaseApplication under the "user" key, with "" as the
        // default.
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("mercNum", mercNum);
        params.put("mercId", mercId);
        String s2 = new Gson().toJson(params);
        LogUtils.d(s2);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantinfo/checkMercUpdateState.action")
                    .params("requestData", Des3Util.encode(s2))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                JSONObject json = new JSONObject(decode);
                                // mState is kept as a string. uploadData compares it to "true",
                                // and the picture-upload activity receives it as the "state"
                                // extra.
                                mState = json.getString("response");
                                if (mState.equals("true")) {
                                    setEnable();
                                    ErrorDialogUtil.showAlertDialog(getContext(), "信息正在审核，无法变更！");
                                }
                                LogUtils.d(decode);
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
     * imgList, SdList and isUploadChange are static, so they outlive this instance. Clearing them
     * here stops one merchant's images from reaching the next fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isUploadChange = false;
        imgList.clear();
        SdList.clear();
    }

    /**
     * Checks the user type, the pending state and the T0 cost, then builds a ManageUploadInfoBean
     * from the upload* fields and posts it. The T0 field holds a percentage. If the text equals
     * toFee, the loaded value, "" is sent. "0" is sent as "0". Anything above 0.02 is rejected.
     * Any other value is divided by 100 and formatted to four decimals: "0.01" gives 0.0001, sent
     * as "0.0001". Empty text is rejected.
     */
    public void uploadData() {
        // The all-users business type may only view, matching onActivityCreated, which disables
        // editing for the same value.
        if (businessType.equals("全部用户")) {
            ToastUtil.ToastShort(getContext(), "非直营用户无法变更信息!");
            return;
        }
        String s = "0";
        // Blocks submission while getState reported an update under review. setEnable only
        // disables some views, so this check is the one that stops the request.
        if (mState.equals("true")) {
            ToastUtil.ToastShort(getContext(), "信息正在审核，无法变更！");
            return;
        } else {
            //判断t0是否少于万二
            if (mEtUseCost.getText().toString().equals(toFee)) {
                s = "";
            } else if (!mEtUseCost.getText().toString().isEmpty()) {
                // "0" is handled before the numeric check so it is sent as "0" rather than
                // formatted as "0.0000".
                if (mEtUseCost.getText().toString().equals("0")) {
                    s = "0";
                } else {
                    if (Double.parseDouble(mEtUseCost.getText().toString()) > 0.02) {
                        ToastUtil.ToastShort(getActivity(), "T0使用成本不能大于0.02%");
                        return;
                    } else {
                        s = new DecimalFormat("0.0000").format(new BigDecimal(Double.parseDouble(mEtUseCost.getText().toString()) / 100));
                    }

                }
                System.out.println(new DecimalFormat("0.0000").format(new BigDecimal(Double.parseDouble(mEtUseCost.getText().toString()) / 100)));
            } else {
                ToastUtil.ToastShort(getActivity(), "T0使用成本不能为空");
                return;
            }
        }
        // Validation passed, so the spinner stays up until the update request answers.
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        ManageUploadInfoBean bean = new ManageUploadInfoBean();
        //T0使用成本
        try {
            bean.setT0Fee(s);
            System.out.println("t0Fee-===================" + s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The fields below come from the getInfo response or from the text watchers. The watchers
        // were registered before that response arrived, so the setText calls in getInfo also fill
        // uploadBusinessName, uploadBankCard and uploadBankPhone with the loaded values.
        bean.setMercNum(mercNum);
        //代理商编号
        bean.setAgentNum(BaseApplication.get("user", ""));
        //短名称
        bean.setShortName(uploadBusinessName);
        //商户名
        bean.setMercName(uploadBusinessName);
        //路由类型
        if ("oneYard".equals(mRouteType)) {
            map.put("isAggregation", "true");
            bean.setIsAggregation("true");
        } else {
            bean.setIsAggregation("false");
            map.put("isAggregation", "false");
        }
        //清算商编
        map.put("clrMerc", uploadBankCard);
        bean.setClrMerc(uploadBankCard);
        //开户手机号
        bean.setCorporationPhone(uploadBankPhone);
        //是银行卡所在省市(省份编号-城市编号)
        if (proCode == null) {
            map.put("bankProvinceCity", "");
            bean.setBankProvinceCity("");
        } else {
            bean.setBankProvinceCity(proCode + "-" + cityId);
            map.put("bankProvinceCity", proCode + "-" + cityId);
        }
        //总行
        bean.setHeadquartersbank(uploadHeadBank);
        //支行
        bean.setBankname(uploadBranchBank);

        bean.setBanksysnumber(uploadSysnumber);
        map.put("headquartersbank", uploadBranchBank);
        map.put("bankname", headquarterName);
        map.put("banksysnumber", uploadSysnumber);

        //借记卡费率
        if (uploadjjk.isEmpty()) {
            bean.setDebitCardFee("");
            map.put("debitCardFee", "");
        } else {
            bean.setDebitCardFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadjjk) / 100)));
            map.put("debitCardFee", new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadjjk) / 100)));
        }
        //贷记卡费率
        if (uploaddjk.isEmpty()) {
            bean.setCreditCardFee("");
            map.put("creditCardFee", "");
        } else {
            bean.setCreditCardFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploaddjk) / 100)));
            map.put("creditCardFee", new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploaddjk) / 100)));
        }
        //借记卡费率封顶
        bean.setDebitCardFixed(uploadjjktop);
        map.put("debitCardFixed", uploadjjktop);

        // The double-card (wrnt) fee uses the same percentage-to-fraction conversion as the other
        // rates.
        if (uploadWrn.isEmpty()) {
            bean.setWrntFee("");
            map.put("wrntFee", "");
        } else {
            bean.setWrntFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadWrn) / 100)));
            map.put("wrntFee", new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadWrn) / 100)));
        }

        //微信
        if (uploadwx.isEmpty()) {
            bean.setWxFee("");
            map.put("wxFee", "");
        } else {
            bean.setWxFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadwx) / 100)));
            map.put("wxFee", new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadwx) / 100)));
        }
        //支付宝
        if (uploadzfb.isEmpty()) {
            bean.setZfbFee("");
            map.put("zfbFee", "");
        } else {
            bean.setZfbFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadzfb) / 100)));
            map.put("zfbFee", new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(uploadzfb) / 100)));
        }
        // mImageListBeans is created in onResume, which has already run by the time the user can
        // trigger an upload.
        imgList.addAll(mImageListBeans);
        bean.setImageList(imgList);
        bean.setMercId(mercId);
        // The whole bean is serialized with Gson and sent as Des3Util-encoded "requestData". Only
        // the bean is sent; the local map is not part of the request.
        String s1 = new Gson().toJson(bean);
        LogUtils.d(s1);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantinfo/updataMercManagementInfo.action")
                    .params("requestData", Des3Util.encode(s1))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                LogUtils.d(s);
                                JSONObject jsonObject1 = new JSONObject(s);
                                String responseData = jsonObject1.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                JSONObject jsonObject = new JSONObject(decode);
                                ToastUtil.ToastShort(getContext(), jsonObject.getString("msg"));
                                // The server message is toasted for every decoded reply, but the
                                // host activity is finished only on code "0000".
                                if (jsonObject.getString("code").equals("0000")) {
                                    getActivity().finish();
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts loading the merchant details, then disables the mobile-payment and double-card fee
     * views. Disabled views do not deliver clicks, so those entries stay read-only unless
     * something enables them again. The text watchers are added last and synchronously, so they
     * are in place before getInfo's callback calls setText.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getInfo();
        mThunderpay.setEnabled(false);
        mDoubleCardsFees.setEnabled(false);
        mDoubleCardsFees.setClickable(false);
        mAlipay.setEnabled(false);
        mWechat.setEnabled(false);
        if (businessType.equals("全部用户")) {
            setEnable();
        }
        addListener();
    }

    /**
     * Turns off editing of the merchant, bank and fee views and removes the compound drawables
     * from the editable ones. The picture buttons and the T0 field are left as they are.
     */
    public void setEnable() {
        mBusinessPhone.setEnabled(false);
        mBusinessName.setEnabled(false);
        mCardNumber.setEnabled(false);
        mTvProvince.setEnabled(false);
        mTvCity.setEnabled(false);
        mTvHeadBank.setEnabled(false);
        mTvBranchBank.setEnabled(false);
        mTvDjk.setEnabled(false);
        mTvJjk.setEnabled(false);
        mTvJjkTop.setEnabled(false);
        mDoubleCardsFees.setEnabled(false);
        mAlipay.setEnabled(false);
        mWechat.setEnabled(false);
        mBusinessPhone.setCompoundDrawables(null, null, null, null);
        mBusinessName.setCompoundDrawables(null, null, null, null);
        mTvProvince.setCompoundDrawables(null, null, null, null);
        mTvCity.setCompoundDrawables(null, null, null, null);
        mTvHeadBank.setCompoundDrawables(null, null, null, null);
        mTvBranchBank.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Mirrors the three editable text fields into the upload* strings on every change, so
     * uploadData reads the latest text without querying the views.
     */
    private void addListener() {
        mBusinessName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBusinessName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBankCard = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mBusinessPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                uploadBankPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Rebuilds mImageListBeans from SdList whenever the fragment resumes, including when returning
     * from ManageUploadPicActivity. Entries with a null path, or a path of 10 characters or fewer,
     * are skipped. Each kept entry copies its path and image type into a
     * ManageUploadInfoBean.ImageListBean.
     */
    @Override
    public void onResume() {
        super.onResume();
        mImageListBeans = new ArrayList<>();
        for (int i = 0; i < SdList.size(); i++) {
            if (SdList.get(i).getImgPath() != null) {
                ManageUploadInfoBean.ImageListBean imageListBean = new ManageUploadInfoBean.ImageListBean();
                String s = SdList.get(i).getImgPath();
                if (s != null && s.length() > 10) {
                    imageListBean.setPath(s);
                    imageListBean.setMercImgType(SdList.get(i).getMercImgType());
                    mImageListBeans.add(imageListBean);
                }
            }

        }
        System.out.println("------" + mImageListBeans.size());
    }

    /**
     * Decoded getInfo reply, passed whole as the "imageList" extra to the card and sd picture
     * screens.
     */
    private String mDecode;
    /**
     * User type set through setInfo. uploadData and onActivityCreated compare it with the
     * all-users value.
     */
    private String businessType;
    /**
     * Review state from getState. It starts as "false", so uploads are allowed until the server
     * answers "true".
     */
    private String mState = "false";
    /**
     * T0 fee text as loaded by getInfo. uploadData treats T0 text equal to this as unchanged.
     */
    private String toFee="";

    /**
     * Posts agentNum, mercId, mercNum and routeType (from rootType) to the management-info
     * endpoint and fills every section of the form from the decoded reply. The reply is also kept
     * in mDecode for the picture screens. A code other than "0000" only shows the server message.
     */
    private void getInfo() {
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercId", mercId);
        map.put("mercNum", mercNum);
        map.put("routeType", rootType);
        String s = new Gson().toJson(map);
        LogUtils.d(s);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantinfo/mercManagementInfo.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            // Any exception in the fill steps below reaches the outer catch, so
                            // the fields after the failing step stay at their previous values.
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                mDecode = Des3Util.decode(responseData);
                                LogUtils.d(mDecode);
                                JsonUtil.e("TAG----", mDecode);
                                ManageDetailInfoBean infoBean = new Gson().fromJson(mDecode, ManageDetailInfoBean.class);
                                JSONObject json = new JSONObject(mDecode);
                                if (infoBean.getCode().equals("0000")) {

                                    //表头
                                    ManageDetailInfoBean.ResponseBean.MercInfoBean mercInfo = infoBean.getResponse().getMercInfo();
                                    mBusinessNumber.setText(mercInfo.getMercNum());
                                    mBusinessName.setText(mercInfo.getMercName());
                                    mBusinessPhone.setText(mercInfo.getCorporationPhone());
                                    mBusinessPersonName.setText(mercInfo.getCorporationName());
                                    mBusinessIdCard.setText(mercInfo.getCrpIdNo());
                                    //清算信息
                                    mCardName.setText(mercInfo.getSettlementname());
                                    mCardNumber.setText(mercInfo.getClrMerc());
                                    try {
                                        mEventNum = mercInfo.getEventNum();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //总行编码
                                    try {
                                        bankId = mercInfo.getHeadBankID();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    //支行所在城市
                                    try {
                                        // bankProvinceCity has the form "province-city": "11-1100"
                                        // gives cityId "1100" and proCode "11". cityId is assigned
                                        // first, so a value without "-" throws before either field
                                        // changes.
                                        cityId = mercInfo.getBankProvinceCity().split("-")[1];
                                        proCode = mercInfo.getBankProvinceCity().split("-")[0];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //开户支行所在省/市
                                    mTvProvince.setText(mercInfo.getBankpro());
                                    mTvCity.setText(mercInfo.getBankcity());
                                    //开户总行
                                    mTvHeadBank.setText(mercInfo.getHeadquartersbank());
                                    //开户支行
                                    mTvBranchBank.setText(mercInfo.getBankname());
                                    //路由类型
                                    mRouteType = mercInfo.getRouteType();
                                    //收款方式
                                    mTvLiquidationType.setText(mercInfo.getNaturebusiness());
                                    //经营大类
                                    mEtIndustryNumber.setText(mercInfo.getMccCd() + "-" + mercInfo.getMccName());
                                    //customertype
                                    mTvCategoryType.setText(mercInfo.getRouteTypeValue());
                                    //活动
                                    if (mercInfo.getEventName().isEmpty()) {
                                        mRelaBType.setVisibility(View.GONE);
                                    } else {
                                        mRelaBType.setVisibility(View.VISIBLE);
                                        mRelaHuodongType.setText(mercInfo.getEventName() + "(" + mercInfo.getChildEventName() + ")");
                                    }

                                    //借记卡 贷记卡
                                    List<ManageDetailInfoBean.ResponseBean.MercPosFeeListBean> mercPosFeeList = infoBean.getResponse().getMercPosFeeList();
                                    for (int i = 0; i < mercPosFeeList.size(); i++) {
                                        if (mercPosFeeList.get(i).getProductType().equals("commonly")) {
                                            ManageDetailInfoBean.ResponseBean.MercPosFeeListBean mercPosFeeListBean = mercPosFeeList.get(i);
                                            mTvJjk.setText(mercPosFeeListBean.getT1DebitCardFee() + "");
                                            mTvJjkTop.setText(mercPosFeeListBean.getT1DebitCardFixed() + "");
                                            mTvDjk.setText(mercPosFeeListBean.getT1CreditCardFee() + "");
                                            mEtUseCost.setText(mercPosFeeListBean.getT0Fee() + "");
                                            // Saved as text so uploadData can compare it with the
                                            // T0 field's text.
                                            toFee=mercPosFeeListBean.getT0Fee() + "";
                                        } else {
                                            //wrn
                                            mDoubleCardsFees.setText(mercPosFeeList.get(i).getT1CreditCardFee() + "");
                                        }

                                    }
                                    // An empty mobile-payment list hides the whole mobile section.
                                    // Otherwise each known pay type fills its view, and unknown
                                    // types are ignored.
                                    List<ManageDetailInfoBean.ResponseBean.MovePayListBean> movePayList = infoBean.getResponse().getMovePayList();
                                    if (movePayList.size() == 0) {
                                        mLlMobile.setVisibility(View.GONE);
                                    } else {
                                        mLlMobile.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < movePayList.size(); i++) {
                                            String payType = movePayList.get(i).getPayType();
                                            switch (payType) {
                                                case "zfb_pay"://支付宝
                                                    mAlipay.setText(movePayList.get(i).getMercT1Fee() + "");
                                                    break;
                                                case "wx_pay"://微信
                                                    mWechat.setText(movePayList.get(i).getMercT1Fee() + "");
                                                    break;
                                                case "yun_pay"://云闪付
                                                    mThunderpay.setText(movePayList.get(i).getMercT1Fee() + "");
                                                    break;

                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    mImageList = infoBean.getResponse().getImageList();
                                } else {
                                    ToastUtil.ToastShort(getContext(), json.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "服务器异常");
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
     * Releases the ButterKnife bindings. Callbacks that arrive after this still write to the bound
     * fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * One click handler for every picker and picture button. Each branch either opens
     * ManageUploadPicActivity with the merchant ids, or checks the earlier choices and starts the
     * fee or bank request that will open a list dialog.
     */
    @OnClick({R.id.thunderpay, R.id.wechat, R.id.alipay, R.id.tv_city, R.id.tv_province, R.id.tv_jjk, R.id.tv_jjk_top, R.id.tv_head_bank, R.id.tv_branch_bank, R.id.tv_djk, R.id.card_set, R.id.sd_set, R.id.mobile_set,R.id.double_cards_fees})
    public void onViewClicked(View view) {
        String msg = "";
        Intent intent = new Intent();
        switch (view.getId()) {
            // The double-card fee list is requested as product "wrnt" with type "1". showFeeDialog
            // then takes its options from the debit-card-fee list of the reply.
            case R.id.double_cards_fees:
                try {
                    getFee("wrnt", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The card and sd screens receive the full decoded getInfo reply as "imageList". The
            // mobile screen receives no image data.
            case R.id.card_set:
                intent.setClass(getContext(), ManageUploadPicActivity.class);
                intent.putExtra("type", "card");
                intent.putExtra("imageList", mDecode);
                intent.putExtra("mercNum", mercNum);
                intent.putExtra("state", mState);
                intent.putExtra("mercId", mercId);
                intent.putExtra("businessType", businessType);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sd_set:
                intent.setClass(getContext(), ManageUploadPicActivity.class);
                intent.putExtra("type", "sd");
                intent.putExtra("mercNum", mercNum);
                intent.putExtra("state", mState);
                intent.putExtra("imageList", mDecode);
                intent.putExtra("mercId", mercId);
                intent.putExtra("businessType", businessType);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mobile_set:
                intent.setClass(getContext(), ManageUploadPicActivity.class);
                intent.putExtra("type", "mobile");
                intent.putExtra("mercNum", mercNum);
                intent.putExtra("state", mState);
                intent.putExtra("mercId", mercId);
                intent.putExtra("businessType", businessType);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The credit rate needs both the debit rate and the debit cap chosen in this session.
            // The values loaded by getInfo only fill the views and do not count. The request sends
            // the displayed debit rate and cap so the server can return matching credit rates.
            case R.id.tv_djk:
                if (uploadjjk.isEmpty()) {
                    msg = "请先选择借记卡费率";
                    ToastUtil.ToastShort(getContext(), msg);
                } else if (uploadjjktop.isEmpty()) {
                    msg = "请先选择借记卡封顶";
                    ToastUtil.ToastShort(getContext(), msg);
                } else {
                    try {
                        getFee("commonly", "3", mTvJjk.getText().toString().trim(), mTvJjkTop.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // These checks read the displayed texts. The request itself uses cityId and bankId,
            // which are set together with those texts.
            case R.id.tv_branch_bank:
                if (mTvCity.getText().toString().equals("")) {
                    msg = "请选择开户城市";
                    ToastUtil.ToastShort(getContext(), msg);
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    msg = "请选择总行名称";
                    ToastUtil.ToastShort(getContext(), msg);
                } else {
                    requestBranch();
                }
                break;
            case R.id.tv_head_bank:
                //开户总行
                try {
                    requestData(bankCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // No province check here: the city request sends whatever proCode holds, which getInfo
            // or the province dialog filled.
            case R.id.tv_city:
                //开户城市
                try {
                    requestData(CITY_CODE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // City and branch depend on the province, so their displayed text and stored codes are
            // cleared before the new province list loads.
            case R.id.tv_province:
                //开户省份
                mTvCity.setText("");
                mTvBranchBank.setText("");
                cityId = "";
                uploadBranchBank = "";
                uploadSysnumber = "";
                try {
                    requestData(PROVINCE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_jjk:
                try {
                    getFee("commonly", "1", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The cap list depends on the chosen debit rate, so it cannot be opened before a rate
            // is picked in this session.
            case R.id.tv_jjk_top:
                if (uploadjjk.isEmpty()) {
                    msg = "请先选择借记卡费率";
                    ToastUtil.ToastShort(getContext(), msg);
                } else {
                    try {
                        getFee("commonly", "2", mTvJjk.getText().toString().trim(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // productType is a field, not a parameter. The getFee callback reads it when the reply
            // arrives, so it must be set before the call.
            case R.id.alipay:
                productType = "zfb_pay";
                getFee();
                break;

            case R.id.wechat:
                productType = "wx_pay";
                getFee();
                break;
            case R.id.thunderpay:
                productType = "yun_pay";
                getFee();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the agent number, read under the "num" key where the other requests use "user", with
     * the current productType. On code "0000" with a non-empty MovePayFee list, it opens a
     * FeeDialog titled for that pay type. The chosen entry goes to both the matching upload field
     * and its view. An empty list gives a "no data" toast, and a non-"0000" code toasts the server
     * message.
     */
    private void getFee() {
        getTipDialog().show();
        HashMap<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("num", ""));
        params.put("productType", productType);
        params.put("isUpMerc", "true");
        String s = new Gson().toJson(params);
        LogUtils.d(s);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsmerchantmovepayfee/getAgentMovePayfeeList.action")
                    .params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {
                                JSONObject object = new JSONObject(s);
                                String responseData = object.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                CollectYDBean collectYDBean = new Gson().fromJson(decode, CollectYDBean.class);
                                if (collectYDBean.getCode().equals("0000")) {
                                    CollectYDBean.ResponseBean response1 = collectYDBean.getResponse();
                                    FeeDialog dialog = new FeeDialog(getContext());
                                    switch (productType) {
                                        case "zfb_pay":
                                            dialog.setTitle("支付宝费率");
                                            break;
                                        case "wx_pay":
                                            dialog.setTitle("微信费率");
                                            break;
                                        case "yun_pay":
                                            dialog.setTitle("云闪付费率");
                                            break;
                                    }
                                    if (response1.getMovePayFee() != null && response1.getMovePayFee().size() != 0) {
                                        dialog.setData(response1.getMovePayFee());
                                        dialog.show();
                                        dialog.setMessageListener(new FeeDialog.MessageListener() {
                                            @Override
                                            public void Yes(String msg, int position) {
                                                switch (productType) {
                                                    case "zfb_pay":
                                                        uploadzfb = msg;
                                                        mAlipay.setText(msg);
                                                        break;
                                                    case "wx_pay":
                                                        uploadwx = msg;
                                                        mWechat.setText(msg);
                                                        break;
                                                    case "yun_pay":
                                                        uploadyun = msg;
                                                        mThunderpay.setText(msg);
                                                        break;
                                                }

                                            }

                                            @Override
                                            public void No() {

                                            }
                                        });
                                    } else {
                                        ToastUtil.ToastShort(getContext(), "没有查询到数据");
                                        return;
                                    }

                                } else {
                                    ToastUtil.ToastShort(getContext(), collectYDBean.getMsg());
                                }
                            } catch (Exception e) {
                                ToastUtil.ToastShort(getContext(), "服务器异常");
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

    /**
     * Requests the fee options for one step. type "1" asks for debit rates, "2" for caps given the
     * debit rate in credit_fee, and "3" for credit rates given the rate and the cap in top. Also
     * sends the merchant type and event number. productType and type are captured by the callback
     * and passed unchanged to showFeeDialog. Encoding failures propagate to the callers, which log
     * them.
     */
    private void getFee(String productType, String type, String credit_fee, String top) throws Exception {
        getTipDialog().show();
        HashMap<String, String> params = new HashMap<>();
        params.put("productType", productType);
        params.put("type", type);
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("mercType", rootType);
        params.put("debitCardFee", credit_fee);
        params.put("debitProfitMax", top);
        params.put("isUpMerc", "true");
        params.put("eventNum", mEventNum);
        String s = new Gson().toJson(params);
        System.out.println(s);
        OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/mercUpdataFindAgentFeeList.action")
                .params("requestData", Des3Util.encode(s))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            LogUtils.d(s);
                            JSONObject object = new JSONObject(s);
                            String responseData = object.getString("responseData");
                            String decode = Des3Util.decode(responseData);
                            LogUtils.d(decode);
                            JSONObject object1 = new JSONObject(decode);
                            if (object1.getString("code").equals("0000")) {
                                //对话框
                                showFeeDialog(productType, type, decode);
                            } else {
                                ToastUtil.ToastShort(getContext(), object1.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(getContext(), "服务器异常");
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
    }

    /**
     * Builds and shows the choice dialog for one fee step from the decoded reply s. Product "wrnt"
     * is always titled as the double-card fee. For other products the title follows type. The
     * option list is chosen by type alone, and anything other than "1" or "2" uses the credit-card
     * list.
     */
    private void showFeeDialog(String product, String type, String s) {
        FeeDialog dialog = new FeeDialog(getContext());
        String msg = "";
        if (product.equals("wrnt")) {
            msg = "双免费率";
        } else {
            switch (type) {
                case "1":
                    msg = "借记卡费率";
                    break;
                case "2":
                    msg = "借记卡封顶";
                    break;
                case "3":
                    msg = "贷记卡费率";
                    break;
            }
        }
        dialog.setTitle(msg);
        NewFeeBean feeBean = new Gson().fromJson(s, NewFeeBean.class);
        if (feeBean.getCode().equals("0000")) {
            List<String> debitCardFixed;
            if (type.equals("1")) {//借记卡
                debitCardFixed = feeBean.getResponse().getdebitCardFee();
            } else if (type.equals("2")) {//封顶
                debitCardFixed = feeBean.getResponse().getDebitCardFixed();
            } else {//贷记卡
                debitCardFixed = feeBean.getResponse().getCreditCardFee();
            }
            if (debitCardFixed == null || debitCardFixed.isEmpty()) {
                ToastUtil.ToastShort(getContext(), "没有查询到数据");
                return;
            } else {
                // Lists with fewer than 4 options call setHeight before the data is set.
                if (debitCardFixed.size() < 4) {
                    dialog.setHeight();
                }
                if (type.equals("1") && product.equals("commonly")) {
                }
                dialog.setData(debitCardFixed);
                dialog.setMessageListener(new FeeDialog.MessageListener() {
                    @Override
                    public void Yes(String msg, int position) {
                        // For "commonly", the three choices form a chain. A new debit rate clears
                        // the cap and the credit rate, and a new cap clears the credit rate. This
                        // way a later value always matches the earlier ones that produced its
                        // option list. For other products, flag 0 comes from type "1", the only
                        // type the wrnt request sends, and it sets both the view and uploadWrn.
                        int flag = -1;
                        if (product.equals("commonly")) {
                            switch (type) {
                                case "1"://借计卡
                                    flag = 0;
                                    break;
                                case "2"://借计封顶
                                    flag = 1;
                                    break;
                                case "3"://贷计卡
                                    flag = 2;
                                    break;
                            }
                            switch (flag) {
                                case 0:
                                    mTvJjk.setText(msg);
                                    uploadjjk = msg;
                                    mTvDjk.setText("");
                                    mTvJjkTop.setText("");
                                    uploaddjk = "";
                                    uploadjjktop = "";
                                    break;
                                case 1:
                                    uploadjjktop = msg;
                                    mTvJjkTop.setText(msg);
                                    mTvDjk.setText("");
                                    uploaddjk = "";
                                    break;
                                case 2:
                                    uploaddjk = msg;
                                    mTvDjk.setText(msg);
                                    break;
                            }

                        } else {
                            switch (type) {
                                case "1"://借计卡
                                    flag = 0;
                                    break;
                                case "2"://借计封顶
                                    flag = 1;
                                    break;
                                case "3"://贷计卡
                                    flag = 2;
                                    break;
                            }
                            switch (flag) {
                                case 0:
                                    mDoubleCardsFees.setText(msg);
                                    uploadWrn = msg;
                                    break;
                                case 1:
                                    uploadWrn = msg;
                                    mDoubleCardsFees.setText("");
                                    break;
                                case 2:
                                    uploadWrn = msg;
                                    mDoubleCardsFees.setText(msg);
                                    break;
                            }

                        }
                    }

                    @Override
                    public void No() {

                    }
                });
                // The listener is attached before show, so a choice can only be made once it is in
                // place.
                dialog.show();
            }

        } else {
            ToastUtil.ToastShort(getContext(), feeBean.getMsg());
            return;
        }
    }

    /**
     * Branches returned by the last requestBranch call, shown unfiltered in showbranchDialog.
     */
    private List<BranchResponseDTO> childList;

    /**
     * GETs the branch list through XutilsHttp with citycode (cityId), mainbank (bankId), agentNum
     * and the userToken header. A null or empty body only hides the spinner, and no dialog opens.
     */
    public void requestBranch() {
        getTipDialog().show();
        url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        handleDataBranch(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(getContext(), "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Reads the "data" array into childList and opens the branch dialog. If "response" or "data"
     * is missing, a JSONException propagates to requestBranch, which logs it.
     */
    public void handleDataBranch(JSONObject object) throws JSONException {
        JSONObject response = object.getJSONObject("response");
        String code = response.getString("code");
        JSONArray jsonArray = object.getJSONArray("data");
        childList = FastJsonUtils.getList(jsonArray.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }

    /**
     * 0 while the branch list shows childList, 1 while it shows the filtered newchildBankList. The
     * item-click handler uses it to index the list that is actually displayed.
     */
    private int flag_fen;

    private String branchName;

    private String banknum;
    private BranchSelectAdapter branchSelectAdapter;
    private ArrayList<BranchResponseDTO> newchildBankList;

    /**
     * Opens a searchable branch picker. Search keeps the branches whose name contains the keyword,
     * and an empty keyword restores the full list. Tapping a row stores the branch name and allied
     * bank code in uploadBranchBank and uploadSysnumber and shows the name.
     */
    public void showbranchDialog() {
        flag_fen = 0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);

        builder.setCancelable(true);
        dialog.show();

        ListView listView = layout.findViewById(R.id.listView);
        final RelativeLayout relativeLayout = layout.findViewById(R.id.relative);
        final EditText station_key_words = layout.findViewById(R.id.station_key_words);
        TextView search = layout.findViewById(R.id.search);
        final LinearLayout no_order = layout.findViewById(R.id.no_order);
        // The filter list is reused across openings and emptied each time, so an earlier search
        // cannot leak into a new dialog.
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<BranchResponseDTO>();
        } else {
            newchildBankList.clear();
        }
        // With no branches, the search bar is hidden and only the no-data view shows.
        if (childList == null || childList.size() == 0) {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    flag_fen = 1;

                    if (newchildBankList == null) {
                        newchildBankList = new ArrayList<BranchResponseDTO>();
                    } else {
                        newchildBankList.clear();
                    }

                    for (BranchResponseDTO bran : childList) {
                        if (bran.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(bran);
                        }
                    }
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // branchSelectAdapter is assigned here, after the search listener that uses it is set. The
        // listener only runs on a click, which happens after this line.
        branchSelectAdapter = new BranchSelectAdapter(getContext(), childList);
        listView.setAdapter(branchSelectAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                    uploadBranchBank = branchName;
                    uploadSysnumber = banknum;
                } else {
                    branchName = childList.get(position).getName();
                    uploadBranchBank = branchName;
                    banknum = childList.get(position).getAlliedBankCode();
                    uploadSysnumber = banknum;
                }
                mTvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });


    }

    /**
     * Single loading spinner shared by every request in the fragment.
     */
    private QMUITipDialog tipDialog;

    /**
     * Creates the spinner on first use and reuses it afterwards. It cannot be cancelled by touch
     * or back, so each request's success or error path has to dismiss it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    /**
     * Hides the given spinner and shows the generic server-error toast.
     */
    public void showErr(QMUITipDialog tipDialog) {
        tipDialog.dismiss();
        ToastUtil.ToastShort(getContext(), "服务器异常");
    }

    //开户省份
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private String cityName;
    private String proName;
    private String proCode;
    /**
     * cityId and proCode come first from getInfo's bankProvinceCity, then from the city and
     * province dialogs. uploadData joins them, and the city and branch requests depend on them.
     */
    private String cityId;
    private String mCityCode;
    /**
     * Shared request state for requestData. The bankCode branch builds no body, so the last
     * province or city body is sent again, or null if neither request has run.
     */
    private String url;
    private String jsonParamsString;

    /**
     * Picks the URL and the JSON body by type, then posts the body as plain "requestData" through
     * XutilsHttp with the userToken header; it is not passed through Des3Util. A successful
     * non-empty reply is parsed and handed to processBusinessWork with the same type. Parsing
     * errors are logged.
     */
    public void requestData(int type, String... strings) throws IOException {
        // 异步方式请求网络
        getTipDialog().show();
        if (type == PROVINCE) {
            // 开户省份
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceType("settle");
            BaseRequestBean<CityRequestDTO> param = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(param);
        } else if (type == CITY_CODE) {
            // 开户城市编号
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> param = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(param);
        } else if (type == bankCode) {
            //支持的开户总行
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    getTipDialog().dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.d("result.............." + responseInfo.result);
                if (responseInfo.result == null || responseInfo.result.equals("")) {
                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);

                        processBusinessWork(getActivity(), jsonObject, type, strings);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                showErr(getTipDialog());
            }

        });
    }

    /**
     * Codes other than "0000" show the server "msg" in an alert, falling back to a toast if the
     * alert throws. On "0000", response.list is converted to the DTO list for the request type,
     * and the matching picker dialog opens. Each type overwrites only its own list field.
     */
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... strings) throws IOException, JSONException {
        String code = jsonObject.getString("code");
        if (!code.equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(getContext(), jsonObject.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(getContext(), jsonObject.getString("msg"));
            }

        } else {
            switch (type) {
                case PROVINCE:
                    //省份
                    JSONObject response = jsonObject.getJSONObject("response");
                    JSONArray jsonArray = response.getJSONArray("list");
                    provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
                    showProvinceDialog();
                    break;
                case CITY_CODE:
                    //城市编号
                    response = jsonObject.getJSONObject("response");
                    jsonArray = response.getJSONArray("list");
                    cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
                    showCityDialog();
                    break;
                case bankCode:
                    //开户总行
                    response = jsonObject.getJSONObject("response");
                    jsonArray = response.getJSONArray("list");
                    bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
                    try {
                        showBankDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private List<BankResponseDTO> bankResponseDTOList;
    private ProVinceAdapter proVinceAdapter;

    /**
     * Lists the provinces. A tap stores the name and code and shows the name. The city and branch
     * were already cleared when the province request started.
     */
    public void showProvinceDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = layout.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(getContext(), provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                dialog.dismiss();
            }
        });

    }

    private List<CityResponseDTO> cityResponseDTOList;
    private CityAdapter cityAdapter;

    /**
     * Lists the cities of the current proCode. A tap stores the city code in both cityId and
     * mCityCode and shows the city name.
     */
    public void showCityDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = layout.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(getContext(), cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                mCityCode = cityResponseDTOList.get(position).getCityCode();
                dialog.dismiss();
            }
        });

    }

    private ArrayList<BankResponseDTO> filterResultBankList;
    private int headBranchFlag;
    private BankAdapter bankAdapter;

    /**
     * Same searchable-picker pattern as showbranchDialog, applied to head banks: filtering matches
     * the bank name, and headBranchFlag selects the list the tapped position refers to. A tap sets
     * headquarterName, uploadHeadBank and bankId, which the next branch request sends as
     * "mainbank".
     */
    public void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = layout.findViewById(R.id.listView);
        final RelativeLayout relativeLayout = layout.findViewById(R.id.relative);
        final EditText station_key_words = layout.findViewById(R.id.station_key_words);
        TextView search = layout.findViewById(R.id.search);
        final LinearLayout no_order = layout.findViewById(R.id.no_order);

        // Each opening starts on the unfiltered list, so the flag is reset along with the filter
        // list.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<BankResponseDTO>();
        } else {
            filterResultBankList.clear();
        }
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (station_key_words.getText().toString().equals("")) {
                    headBranchFlag = 0;
                    bankAdapter.setDatas(bankResponseDTOList);
                } else {
                    headBranchFlag = 1;

                    if (filterResultBankList == null) {
                        filterResultBankList = new ArrayList<BankResponseDTO>();
                    } else {
                        filterResultBankList.clear();
                    }

                    for (BankResponseDTO bran : bankResponseDTOList) {
                        if (bran.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bran);
                        }
                    }


                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        bankAdapter = new BankAdapter(getContext(), bankResponseDTOList);


        listView.setAdapter(bankAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                    uploadHeadBank = headquarterName;
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    uploadHeadBank = headquarterName;
                    bankId = bankResponseDTOList.get(position).getBankid();
                }
                mTvHeadBank.setText(headquarterName);
                dialog.dismiss();
            }
        });

    }

    /**
     * Merchant ids and type set through setInfo. They default to "" and are sent as-is in every
     * merchant request.
     */
    private String mercNum = "";
    private String mercId = "";
    private String rootType = "";

    /**
     * Pay type for the next getFee() call. onViewClicked sets it just before the call, and the
     * reply handler reads it again.
     */
    String productType = "";

    /**
     * Stores the ids and user type that the later requests use. Call it before the fragment is
     * attached.
     */
    public void setInfo(String mercNum, String rootType, String mercId, String businessType) {

        this.mercId = mercId;
        this.mercNum = mercNum;
        this.rootType = rootType;
        this.businessType = businessType;

    }

}
