/*
 * Shows and edits one merchant's details in three groups: business info, the owner's ID info, and
 * the settlement bank card. The host calls setType and setInfo before the activity is created.
 * onActivityCreated then fills the views from the merchant bean, enables or locks them by type,
 * and adds text watchers that copy every edit into the public static strings. The bank location is
 * picked in a chain: province, then city, then head bank, then branch. Each step fetches a list
 * over the network and shows it in a list dialog, and an earlier pick clears the later ones. Each
 * save button checks its own group, builds a request DTO, and posts it as Gson JSON through
 * updateInfo.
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
import android.text.TextUtils;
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

import com.bigkoo.pickerview.TimePickerView;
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
import com.xy.hqk.activity.ProvinceListActivity;
import com.xy.hqk.adapter.BankAdapter;
import com.xy.hqk.adapter.BranchSelectAdapter;
import com.xy.hqk.adapter.CityAdapter;
import com.xy.hqk.adapter.ProVinceAdapter;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BankResponseDTO;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BranchResponseDTO;
import com.xy.hqk.entity.BusinessDetailInfoBean;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
import com.xy.hqk.entity.CollectSubmitRequestDTO;
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ReboundScrollView;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreateView. Clicks on the save buttons, pickers and
 * selectors all go to onViewClicked.
 */
public class BusinessDetailInfoFragmet extends Fragment {
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.province)
    RelativeLayout mProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;

    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;

    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    /**
     * Business contact phone. Its watcher keeps busiLinkPhone in sync, and the business save trims
     * it before sending.
     */
    @BindView(R.id.et_contect_phone)
    EditText mEtContectPhone;
    @BindView(R.id.et_contect_people)
    EditText mEtContectPeople;
    @BindView(R.id.select_business_area)
    TextView mSelectBusinessArea;
    @BindView(R.id.et_area_detail)
    EditText mEtAreaDetail;
    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    /**
     * Start date of the ID card's validity. It is filled from the merchant bean or from the date
     * picker in "yyyy.MM.dd" form, and the person save sends its displayed text.
     */
    @BindView(R.id.valid_kaishi)
    TextView mValidKaishi;
    /**
     * End date of the ID card's validity, filled and sent the same way as the start date.
     */
    @BindView(R.id.valid_jieshu)
    TextView mValidJieshu;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    /**
     * Settlement account holder name. The card save trims it and sends it as settlementname.
     */
    @BindView(R.id.bank_card_name)
    EditText mEtSettlementname;
    /**
     * Save button for the business group (contact, short name, area, address). It is hidden in
     * read-only mode.
     */
    @BindView(R.id.iv_upload_business)
    ImageView iv_upload_business;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.shipin_text)
    TextView mShipinText;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout mRelaSfzFan;
    @BindView(R.id.et_name)
    EditText mEtName;
    /**
     * Save button for the person group (ID number, name, validity dates).
     */
    @BindView(R.id.iv_person_save)
    ImageView mIvPersonSave;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    /**
     * Save button for the settlement card group (card number, phone, bank location, head bank and
     * branch).
     */
    @BindView(R.id.iv_card_save)
    ImageView mIvCardSave;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;


    /**
     * These statics are shared by every instance of this fragment and can be read from outside it.
     * Each starts as "" and mirrors the latest value from the merchant bean, a text watcher or a
     * picker.
     */
    public static String branchName = "";
    /**
     * Allied bank code of the chosen branch, sent as banksysnumber. It is cleared whenever the
     * province, city or head bank changes.
     */
    public static String banknum = "";
    public static String shotrName = "";
    /**
     * Business area id path such as "provinceId-cityID-countyId". It comes from the merchant bean
     * or onActivityResult and is sent by the business save.
     */
    public static String province_city = "";
    public static String busAddr = "";
    public static String busiLinkMan = "";
    public static String busiLinkPhone = "";
    public static String idNumber = "";
    public static String commName = "";
    /**
     * ID validity start and end in "yyyy.MM.dd" form when set by the picker.
     */
    public static String startTime = "";
    public static String endTime = "";
    public static String clrMerc = "";
    public static String commPhone = "";
    public static String settleName = "";
    /**
     * Bank location codes. proCode is the body of the city request, and cityCode is a query
     * parameter of the branch request. The card save joins them as "proCode-cityCode" only when
     * both are non-empty.
     */
    public static String cityCode = "";
    public static String proCode = "";
    public static String headBankName = "";
    public static String branchBankName = "";

    /**
     * Merchant record supplied by setInfo. All three save paths read its id and merchant number,
     * so it must be set before any save is pressed.
     */
    private BusinessDetailInfoBean.ResponseBean.MercInfoBean mercInfo;
    /**
     * Loading dialog created lazily by getTipDialog and reused by every request.
     */
    private QMUITipDialog tipDialog;
    private List<BankResponseDTO> bankResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private BankAdapter bankAdapter;
    private BranchSelectAdapter branchSelectAdapter;
    private CityAdapter cityAdapter;
    private ProVinceAdapter proVinceAdapter;
    private String headquarterName;
    private String cityName;
    private String proName;

    //查询支行

    private List<BranchResponseDTO> childList;
    /**
     * The current request URL and body, shared by all requests. The head bank request does not
     * reassign jsonParamsString, so it posts whatever the last province or city request left
     * there, or null.
     */
    private String url;
    private String jsonParamsString;
    /**
     * Filtered results of the search box in the head bank and branch dialogs. Both are cleared
     * each time their dialog opens.
     */
    private ArrayList<BankResponseDTO> filterResultBankList;
    private ArrayList<BranchResponseDTO> newchildBankList;


    /**
     * headBranchFlag and flag_fen are 1 while the head bank or branch dialog shows filtered
     * results and 0 while it shows the full list. They tell the item-click handlers which list a
     * position refers to.
     */
    private int headBranchFlag;
    private int flag_fen;
    /**
     * Head bank id, taken from the merchant bean or the head bank pick. It must be non-empty
     * before branches can be requested.
     */
    private String bankId;

    /**
     * Request selectors passed to RequestData and then to processBusinessWork. They choose the
     * URL, the body and which dialog follows.
     */
    private final static int PROVINCE = 0X0008;
    private final static int BANKCODE = 0X0007;
    private final static int CITY_CODE = 0X0009;

    private long id;
    /**
     * Set through setType. The values 1 and 3 select read-only mode in onActivityCreated, and any
     * other value, including the default 0, makes the form editable.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with no parent, so layout params on the layout root are not applied. The
        // unbinder is kept so onDestroyView can release the bindings.
        View rootView = View.inflate(getContext(), R.layout.layout_business_detail_info, null);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read-only mode (type 1 or 3) hides the three save buttons and disables every input and
        // selector, so clicks on them no longer reach onViewClicked.
        if (type != 1 && type != 3) {
            iv_upload_business.setVisibility(View.VISIBLE);
            mIvPersonSave.setVisibility(View.VISIBLE);
            mIvCardSave.setVisibility(View.VISIBLE);

            mEtShortName.setEnabled(true);
            mSelectBusinessArea.setEnabled(true);
            mEtAreaDetail.setEnabled(true);
            mEtIdNumber.setEnabled(true);
            mEtName.setEnabled(true);
            mValidKaishi.setEnabled(true);
            mValidJieshu.setEnabled(true);
            mEtBankCardNumber.setEnabled(true);
            mEtPhone.setEnabled(true);
            mEtContectPhone.setEnabled(true);
            mEtContectPeople.setEnabled(true);
            mTvProvince.setEnabled(true);
            mTvCity.setEnabled(true);
            mTvHeadBank.setEnabled(true);
            mTvBranchBank.setEnabled(true);
            mEtSettlementname.setEnabled(true);
        } else {
            iv_upload_business.setVisibility(View.INVISIBLE);
            mIvPersonSave.setVisibility(View.INVISIBLE);
            mIvCardSave.setVisibility(View.INVISIBLE);

            mEtShortName.setEnabled(false);
            mSelectBusinessArea.setEnabled(false);
            mEtAreaDetail.setEnabled(false);
            mEtIdNumber.setEnabled(false);
            mEtName.setEnabled(false);
            mValidKaishi.setEnabled(false);
            mValidJieshu.setEnabled(false);
            mEtBankCardNumber.setEnabled(false);
            mEtPhone.setEnabled(false);
            mEtContectPhone.setEnabled(false);
            mEtContectPeople.setEnabled(false);
            mTvProvince.setEnabled(false);
            mTvCity.setEnabled(false);
            mTvHeadBank.setEnabled(false);
            mTvBranchBank.setEnabled(false);
            mEtSettlementname.setEnabled(false);
        }

        // With no merchant bean, the views keep their layout contents and the statics keep
        // whatever earlier values they hold.
        if (mercInfo != null) {
            banknum = mercInfo.getBanksysnumber();
            province_city = mercInfo.getProvinceCity();
            try {
                // The bank location is stored as "province-city". For example, "P1-C2" gives
                // proCode "P1" and cityCode "C2". A value without "-" throws at split[1] after
                // proCode is set, so cityCode keeps its old value and the catch only logs.
                String provinceCity = mercInfo.getBankProvinceCity();
                if (!TextUtils.isEmpty(provinceCity)) {
                    String[] split = provinceCity.split("-");
                    proCode = split[0];
                    cityCode = split[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Both branches copy the same getters into the statics and the views. Editability has
            // already been set above.
            if (type != 1 && type != 3) {
                shotrName = mercInfo.getShortName();
                mEtShortName.setText(shotrName);

                bankId = mercInfo.getHeadBankID();
                // The three area parts are joined with no separator here, while a fresh pick in
                // onActivityResult joins them with "-".
                mSelectBusinessArea.setText(mercInfo.getBusinessPro() + mercInfo.getBusinessCity() + mercInfo.getBusinessArea());

                busAddr = mercInfo.getBusAddr();
                mEtAreaDetail.setText(busAddr);

                idNumber = mercInfo.getCrpIdNo();
                mEtIdNumber.setText(idNumber);

                commName = mercInfo.getCorporationName();
                mEtName.setText(commName);

                startTime = mercInfo.getCardStartdate();
                mValidKaishi.setText(startTime);

                endTime = mercInfo.getCardEnddate();
                mValidJieshu.setText(endTime);

                clrMerc = mercInfo.getClrMerc();
                mEtBankCardNumber.setText(clrMerc);

                commPhone = mercInfo.getCorporationPhone();
                mEtPhone.setText(commPhone);

                settleName = mercInfo.getSettlementname();
                mEtSettlementname.setText(settleName);

                busiLinkMan = mercInfo.getLinkMan();
                mEtContectPeople.setText(busiLinkMan);

                busiLinkPhone = mercInfo.getPhone();
                mEtContectPhone.setText(busiLinkPhone);

                // Province and city names are shown here, while proCode and cityCode come from the
                // combined field parsed above.
                mTvProvince.setText(mercInfo.getBankpro());

                headBankName = mercInfo.getHeadquartersbank();
                mTvHeadBank.setText(headBankName);

                branchName = mercInfo.getBankname();
                mTvBranchBank.setText(branchName);

                mTvCity.setText(mercInfo.getBankcity());
            } else {

                shotrName = mercInfo.getShortName();
                mEtShortName.setText(shotrName);
                bankId = mercInfo.getHeadBankID();
                mSelectBusinessArea.setText(mercInfo.getBusinessPro() + mercInfo.getBusinessCity() + mercInfo.getBusinessArea());

                busAddr = mercInfo.getBusAddr();
                mEtAreaDetail.setText(busAddr);

                idNumber = mercInfo.getCrpIdNo();
                mEtIdNumber.setText(idNumber);

                try {
                    commName = mercInfo.getCorporationName();
                } catch (Exception e) {
                    e.printStackTrace();
                    commName = mercInfo.getCorporationName();
                }
                mEtName.setText(commName);

                startTime = mercInfo.getCardStartdate();
                mValidKaishi.setText(startTime);

                endTime = mercInfo.getCardEnddate();
                mValidJieshu.setText(endTime);
                try {
                    clrMerc = mercInfo.getClrMerc();
                } catch (Exception e) {
                    e.printStackTrace();
                    clrMerc = mercInfo.getClrMerc();
                }
                mEtBankCardNumber.setText(clrMerc);

                try {
                    commPhone = mercInfo.getCorporationPhone();
                } catch (Exception e) {
                    e.printStackTrace();
                    commPhone = mercInfo.getCorporationPhone();
                }

                mEtPhone.setText(commPhone);

                try {
                    settleName = mercInfo.getSettlementname();
                } catch (Exception e) {
                    e.printStackTrace();
                    settleName = mercInfo.getSettlementname();
                }
                mEtSettlementname.setText(settleName);

                try {
                    busiLinkMan = mercInfo.getLinkMan();
                } catch (Exception e) {
                    e.printStackTrace();
                    busiLinkMan = mercInfo.getLinkMan();
                }

                mEtContectPeople.setText(busiLinkMan);
                try {
                    busiLinkPhone = mercInfo.getPhone();
                } catch (Exception e) {
                    e.printStackTrace();
                    busiLinkPhone = mercInfo.getPhone();
                }
                mEtContectPhone.setText(busiLinkPhone);

                mTvProvince.setText(mercInfo.getBankpro());

                headBankName = mercInfo.getHeadquartersbank();
                mTvHeadBank.setText(headBankName);

                branchName = mercInfo.getBankname();
                mTvBranchBank.setText(branchName);

                mTvCity.setText(mercInfo.getBankcity());
            }
        }


        // Watchers are added after the fields are filled, so the setText calls above do not fire
        // them; the statics were already set directly. From now on, each edit overwrites the
        // matching static after the text changes.
        mEtShortName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                shotrName = editable.toString();
            }
        });

        mEtAreaDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                busAddr = editable.toString();
            }
        });
        mEtContectPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                busiLinkPhone = editable.toString();
            }
        });
        mEtContectPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                busiLinkMan = editable.toString();
            }
        });
        mEtIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                idNumber = editable.toString();
            }
        });

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                commName = editable.toString();
            }
        });
        mEtSettlementname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                settleName = editable.toString();
            }
        });
        mEtBankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clrMerc = editable.toString();
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                commPhone = editable.toString();
            }
        });
    }

    /**
     * Stores the id passed by the host.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the ButterKnife view fields are cleared, so they must not be touched
        // once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Builds the loading dialog on first use with the fragment's context and returns the same
     * instance afterwards. Each request shows it, and its success or failure callback dismisses
     * it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();

        }

        return tipDialog;

    }


    /**
     * Stores the merchant record used by onActivityCreated to fill the form and by the save paths
     * for id and merchant number. It must be called before the activity is created for the form to
     * be filled.
     */
    public void setInfo(BusinessDetailInfoBean.ResponseBean.MercInfoBean mercInfo) {
        this.mercInfo = mercInfo;
    }

    /**
     * 关闭软键盘
     */
    private void hideSoftKey() {
        // Hides the keyboard using the window token of the activity's decor view. It does nothing
        // if the input service is unavailable.
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Formats with a four-digit year and two-digit month and day joined by dots. A new formatter
     * is built on each call, so no formatter instance is shared.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    /**
     * Must be set before onActivityCreated, which reads it once to pick between editable and
     * read-only mode.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * One handler for all ten clickable ids. Each save case checks its own fields in order and
     * shows a toast for the first empty one, then stops without sending.
     */
    @OnClick({R.id.iv_card_save, R.id.iv_person_save, R.id.iv_upload_business, R.id.tv_city,
            R.id.select_business_area, R.id.tv_head_bank, R.id.tv_province, R.id.tv_branch_bank, R.id.valid_kaishi, R.id.valid_jieshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Card save: the checks run on settlement name, card number, phone, province, city,
            // head bank and branch, in that order. Only fields filled in this group are sent,
            // along with the merchant id, merchant number, agent number and fixed type markers.
            case R.id.iv_card_save:
                //提交信息
                if (TextUtils.isEmpty(mEtSettlementname.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请输入结算账户名");
                } else if (TextUtils.isEmpty(mEtBankCardNumber.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请输入结算账户卡号");
                } else if (mEtPhone.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请输入银行预留手机号");
                } else if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择开户省份");
                } else if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择开户城市");
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择总行名称");
                } else if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择分行名称");
                } else {
                    CollectSubmitRequestDTO bankSubmitRequestDTO = new CollectSubmitRequestDTO();
                    // The agent number comes from the "user" value held by BaseApplication, or ""
                    // if it has none.
                    bankSubmitRequestDTO.setAgentNum(BaseApplication.get("user", ""));
                    bankSubmitRequestDTO.setCrp_id_typ("1");
                    bankSubmitRequestDTO.setMer_type("oneYard");
                    bankSubmitRequestDTO.setSaveType("1");
                    bankSubmitRequestDTO.setMercId(mercInfo.getId() + "");
                    bankSubmitRequestDTO.setMercNum(mercInfo.getMercNum() + "");
                    // Card number and settlement name are trimmed, and the reserved phone is sent
                    // as typed.
                    bankSubmitRequestDTO.setClr_merc(mEtBankCardNumber.getText().toString().trim());
                    bankSubmitRequestDTO.setCorporation_phone(mEtPhone.getText().toString());

                    // If either code is missing, for example the province was picked but no city
                    // yet, bank_province_city is sent as "".
                    if (!TextUtils.isEmpty(proCode) && !TextUtils.isEmpty(cityCode)) {
                        bankSubmitRequestDTO.setBank_province_city(proCode + "-" + cityCode);
                    } else {
                        bankSubmitRequestDTO.setBank_province_city("");
                    }
                    // Head bank and branch names are read from the TextViews. The branch's allied
                    // code comes from the banknum static.
                    bankSubmitRequestDTO.setHeadquartersbank(mTvHeadBank.getText().toString());
                    bankSubmitRequestDTO.setBankname(mTvBranchBank.getText().toString());
                    bankSubmitRequestDTO.setBanksysnumber(banknum);
                    bankSubmitRequestDTO.setSettlementname(mEtSettlementname.getText().toString().trim());
                    System.out.println(new Gson().toJson(bankSubmitRequestDTO));
                    updateInfo(new Gson().toJson(bankSubmitRequestDTO));
                }

                break;
            // Person save: the ID number, name and dates are sent as displayed. The dates are in
            // "yyyy.MM.dd" form when picked here, or in whatever form the merchant bean held.
            case R.id.iv_person_save:
                if (mEtIdNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请输入身份证号");
                } else if (mEtName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请输入姓名");
                } else if (mValidKaishi.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择身份证有效期开始日期");
                } else if (mValidJieshu.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择身份证有效期结束日期");
                } else {
                    CollectSubmitRequestDTO bankSubmitRequestDTO = new CollectSubmitRequestDTO();
                    bankSubmitRequestDTO.setCrp_id_no(mEtIdNumber.getText().toString());
                    if (!mEtName.getText().toString().equals("")) {
                        bankSubmitRequestDTO.setCorporation_name(mEtName.getText().toString());
                    } else {
                        bankSubmitRequestDTO.setCorporation_name("");
                    }
                    bankSubmitRequestDTO.setCard_startdate(mValidKaishi.getText().toString());
                    bankSubmitRequestDTO.setCard_enddate(mValidJieshu.getText().toString());

                    bankSubmitRequestDTO.setCrp_id_typ("1");
                    bankSubmitRequestDTO.setMer_type("oneYard");
                    bankSubmitRequestDTO.setSaveType("1");
                    bankSubmitRequestDTO.setMercId(mercInfo.getId() + "");
                    bankSubmitRequestDTO.setMercNum(mercInfo.getMercNum() + "");
                    bankSubmitRequestDTO.setAgentNum(BaseApplication.get("user", ""));
                    String str = new Gson().toJson(bankSubmitRequestDTO);
                    System.out.println(str);
                    updateInfo(str);
                }
                break;
            // Business save: the area TextView is only checked for non-empty, while the area
            // itself is sent as the id path in province_city.
            case R.id.iv_upload_business:
                if (TextUtils.isEmpty(mEtContectPeople.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请填写用户联系人");
                } else if (TextUtils.isEmpty(mEtContectPhone.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请填写用户联系人电话");
                } else if (mSelectBusinessArea.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请选择营业区域");
                } else if (mEtShortName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请填写用户简称");
                } else if (mEtAreaDetail.getText().toString().equals("")) {
                    ToastUtil.ToastShort(getContext(), "请填写详细地址");
                } else {


                    CollectSubmitRequestDTO bankSubmitRequestDTO = new CollectSubmitRequestDTO();
                    bankSubmitRequestDTO.setAgentNum(BaseApplication.get("user", ""));
                    bankSubmitRequestDTO.setShortName(mEtShortName.getText().toString().trim());
                    bankSubmitRequestDTO.setProvince_city(province_city);
                    bankSubmitRequestDTO.setBusAddr(mEtAreaDetail.getText().toString().trim());
                    bankSubmitRequestDTO.setLinkMan(mEtContectPeople.getText().toString().trim());
                    bankSubmitRequestDTO.setPhone(mEtContectPhone.getText().toString().trim());
                    bankSubmitRequestDTO.setMercId(mercInfo.getId() + "");
                    bankSubmitRequestDTO.setMer_type("oneYard");
                    bankSubmitRequestDTO.setMercNum(mercInfo.getMercNum() + "");
                    bankSubmitRequestDTO.setSaveType("1");
                    String str = new Gson().toJson(bankSubmitRequestDTO);
                    System.out.println(str);
                    updateInfo(str);
                }
                break;
            // Branches need both cityCode, set by the city pick or the merchant bean, and bankId,
            // set by the head bank pick or the merchant bean.
            case R.id.tv_branch_bank:
                if (!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(bankId)) {
                    //显示支行
                    requestBranch();
                } else {
                    ToastUtil.ToastShort(getContext(), "请先选择省份和总行");
                }
                break;
            // Only the province TextView is checked here; the city request itself sends proCode.
            case R.id.tv_city:
                if (TextUtils.isEmpty(mTvProvince.getText().toString())) {
                    ToastUtil.ToastShort(getContext(), "请先选择省");
                } else {
                    //选择城市
                    try {
                        RequestData(CITY_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_head_bank:
                //选择总行
                try {
                    RequestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_province:
                //选择省
                try {
                    RequestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The keyboard is hidden first so it does not cover the picker. The picker opens on
            // today's date, not on the date already shown.
            case R.id.valid_kaishi:

                //关闭软键盘
                try {
                    hideSoftKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The flags switch year, month and day on and hour, minute and second off, so only
                // a calendar date is chosen.
                boolean[] type = {true, true, true, false, false, false};
                TimePickerView pvTimes = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        startTime = time;
                        mValidKaishi.setText(time);
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(type)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")//默认设置为年月日时分秒
                        .isCenterLabel(false) //default is true
                        .build();

                Calendar tempCal = Calendar.getInstance(); //当前日期
                pvTimes.setDate(tempCal);
                pvTimes.show();
                break;
            case R.id.valid_jieshu:
                //关闭软键盘
                try {
                    hideSoftKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean[] type1 = {true, true, true, false, false, false};
                TimePickerView pvTimes1 = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        endTime = time;
                        mValidJieshu.setText(time);
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(type1)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")//默认设置为年月日时分秒
                        .isCenterLabel(false) //default is true
                        .build();

                Calendar tempCal1 = Calendar.getInstance(); //当前日期
                pvTimes1.setDate(tempCal1);
                pvTimes1.show();
                break;
            // The chosen area comes back through onActivityResult with the same request code.
            case R.id.select_business_area:
                Intent intent2 = new Intent(getContext(), ProvinceListActivity.class);
                startActivityForResult(intent2, URLManager.REQUEST_FROM_PROVINCE);
                break;
        }
    }


    /**
     * 信息修改上送接口
     */
    private void updateInfo(String json) {
        // Shows the loading dialog, then posts the DES3-encoded JSON as the "requestData" form
        // field. The reply carries an encoded "responseData" string, which is decoded and parsed.
        // A code of "0000" toasts the message; any other code shows it in an error dialog.
        getTipDialog().show();
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/updateAggregationPmsInfo.action")//
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before parsing, so a malformed reply only
                            // logs and never leaves the loading dialog up.
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(s);
                                String decode = Des3Util.decode(json.getString("responseData"));
                                JSONObject jo = new JSONObject(decode);
                                if (jo.getString("code").equals("0000")) {
                                    ToastUtil.ToastShort(getContext(), jo.getString("msg"));
                                } else {
                                    ErrorDialogUtil.showAlertDialog(getContext(), jo.getString("msg"));
                                }
                                System.out.println(decode);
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
     * GETs the branches for the current cityCode and bankId, with the agent number as a query
     * parameter and the user token in a header. A null or empty body just dismisses the dialog,
     * and a body that fails to parse only logs.
     */
    public void requestBranch() {
        getTipDialog().show();
        url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryStringParameter("citycode", cityCode);
        requestParams.addQueryStringParameter("mainbank", bankId);
        requestParams.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        AppLog.e("PictureCallback", "citycode-----------------" + cityCode);
        //protocol　放往请求头
        requestParams.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(requestParams, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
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
     * The branch array is read from the top-level "data" field, not from inside "response". A
     * reply with no "response" object throws before the list is parsed, and requestBranch catches
     * it.
     */
    public void handleDataBranch(JSONObject jsonObject) throws JSONException {
        JSONObject response = jsonObject.getJSONObject("response");
        response.getString("code");
        JSONArray branch = jsonObject.getJSONArray("data");
        childList = FastJsonUtils.getList(branch.toString(), BranchResponseDTO.class);

        try {
            showbranchDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the branch picker from the shared select_dialog layout: a list, a search row, and a
     * marker shown when there is nothing to list. It opens with the full childList.
     */
    public void showbranchDialog() {
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(v);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) v.findViewById(R.id.listView);
        RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) v.findViewById(R.id.station_key_words);
        TextView search = (TextView) v.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) v.findViewById(R.id.no_order);
        // Clears the previous filter so a new dialog starts unfiltered, which matches flag_fen
        // being reset to 0 above.
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        // An empty or missing branch list hides the search row and shows the empty marker.
        if (childList == null || childList.size() == 0) {
            rl.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword restores the full list. Otherwise, names containing the keyword
                // are kept, with case-sensitive matching: "Ab" matches "XAbY" but not "xaby". The
                // keyboard is hidden either way.
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    flag_fen = 1;
                    if (newchildBankList == null) {
                        newchildBankList = new ArrayList<>();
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
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);


            }
        });

        // The adapter is created after the search listener is attached. The listener only runs on
        // a later click, when the adapter already exists.
        branchSelectAdapter = new BranchSelectAdapter(getContext(), childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes whichever list the adapter currently shows. With a filter
                // leaving two items, tapping position 1 reads newchildBankList.get(1), not
                // childList.get(1).
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(i).getName();
                    banknum = newchildBankList.get(i).getAlliedBankCode();
                } else {
                    branchName = childList.get(i).getName();
                    banknum = childList.get(i).getAlliedBankCode();
                }

                // A branch pick sets only the branch name and allied code. The province, city and
                // head bank are left as they are.
                mTvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });


    }


    /**
     * 网络请求数据
     */
    public void RequestData(int requestCode) throws Exception {
        // Shows the loading dialog and chooses the URL and body by request code. The province
        // request asks for the "settle" type, and the city request sends proCode. The body is
        // posted as plain JSON in the "requestData" field with the user token header, unlike
        // updateInfo, which encodes it.
        getTipDialog().show();
        if (requestCode == PROVINCE) {
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceType("settle");
            BaseRequestBean<CityRequestDTO> baseRequestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(baseRequestBean);
        } else if (requestCode == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> baseRequestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(baseRequestBean);
        } else if (requestCode == BANKCODE) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);

        //protocol　放往请求头
        requestParams.addHeader("userToken", BaseApplication.getToken());
        // requestCode is captured by the callback, so the reply is routed to the handler for the
        // request that was sent.
        XutilsHttp.post(requestParams, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        processBusinessWork(jsonObject, requestCode);
                    } catch (JSONException e) {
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
     * Province picker. A pick stores the province name and code and clears the city, head bank and
     * branch, both in the views and in the cityCode, headBankName, branchName and banknum statics,
     * so the later steps must be picked again.
     */
    public void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(v);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) v.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(getContext(), provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                proName = provinceResponseDTOList.get(i).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(i).getProvinceName());
                //设置为空
                mTvCity.setText("");
                cityCode = "";
                headBankName = "";
                branchName = "";
                banknum = "";
                mTvHeadBank.setText("");
                mTvBranchBank.setText("");
                proCode = provinceResponseDTOList.get(i).getProvinceCode();
                dialog.dismiss();
            }
        });
    }


    //解析返回的信息
    private void processBusinessWork(JSONObject jsonObject, int code) throws JSONException {
        JSONObject response;
        String businessCode = jsonObject.getString("code");
        if (businessCode.equals("0000")) {
            if (code == PROVINCE) {//省的信息返回
                response = jsonObject.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (code == CITY_CODE) {
                response = jsonObject.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
                showCityDialog();
            } else if (code == BANKCODE) {//银行信息返回
                response = jsonObject.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
                showBankDialog();
            }
        } else {
            try {
                ErrorDialogUtil.showAlertDialog(getContext(), jsonObject.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(getContext(), jsonObject.getString("msg"));
            }

        }
    }

    /**
     * Head bank picker. It works like the branch dialog, with the filter matching bank names and
     * headBranchFlag choosing which list a position indexes.
     */
    public void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(v);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) v.findViewById(R.id.listView);
        RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) v.findViewById(R.id.station_key_words);
        TextView search = (TextView) v.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) v.findViewById(R.id.no_order);
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            rl.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (station_key_words.getText().toString().equals("")) {
                    headBranchFlag = 0;
                    bankAdapter.setDatas(bankResponseDTOList);
                } else {
                    headBranchFlag = 1;
                    if (filterResultBankList == null) {
                        filterResultBankList = new ArrayList<>();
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
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);


            }
        });

        bankAdapter = new BankAdapter(getContext(), bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A pick stores the head bank name and id, then clears the branch name, allied
                // code and branch text, since branches depend on the head bank.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(i).getBankname();
                    bankId = filterResultBankList.get(i).getBankid();
                    headBankName = headquarterName;
                } else {
                    headquarterName = bankResponseDTOList.get(i).getBankname();
                    bankId = bankResponseDTOList.get(i).getBankid();
                    headBankName = headquarterName;
                }

                mTvHeadBank.setText(headquarterName);
                branchName = "";
                banknum = "";
                mTvBranchBank.setText("");
                dialog.dismiss();
            }
        });


    }

    /**
     * City picker. A pick sets cityCode for the branch request and clears the head bank text and
     * the head bank and branch statics.
     */
    public void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getActivity().getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(v);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) v.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(getContext(), cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                cityName = cityResponseDTOList.get(i).getName();
                cityCode = cityResponseDTOList.get(i).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(i).getName());
                headBankName = "";
                branchName = "";
                banknum = "";
                mTvHeadBank.setText("");
                dialog.dismiss();
            }
        });


    }


    /**
     * Handles the result of the business area picker. Each present part is appended with a "-"
     * before it. For example, province "P" and city "C" with no county give "P-C". If the province
     * is missing, the string starts with "-".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == Activity.RESULT_OK) {
            StringBuilder sb = new StringBuilder("");
            if (data.getStringExtra("province") != null) {
                sb.append(data.getStringExtra("province"));
            }
            if (data.getStringExtra("city") != null) {
                sb.append("-" + data.getStringExtra("city"));
            }
            if (data.getStringExtra("county") != null) {
                sb.append("-" + data.getStringExtra("county"));
            }
            mSelectBusinessArea.setText(sb.toString());
            // The ids are joined the same way from "provinceId", "cityID" and "countyId", with the
            // key names in that exact case.
            StringBuilder sb1 = new StringBuilder("");
            if (data.getStringExtra("provinceId") != null) {
                sb1.append(data.getStringExtra("provinceId"));
            }

            if (data.getStringExtra("cityID") != null) {
                sb1.append("-" + data.getStringExtra("cityID"));
            }

            if (data.getStringExtra("countyId") != null) {
                sb1.append("-" + data.getStringExtra("countyId"));
            }
            // This id path replaces any value taken from the merchant bean and is what the
            // business save sends.
            province_city = sb1.toString();
            System.out.println(province_city);
        }
    }

}
