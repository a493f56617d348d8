/*
 * Collects a personal settlement account: holder name, card number, reserved phone, province,
 * city, head bank and branch, plus six document photos. Province, city and head-bank lists come
 * from requestData, which posts a typed request; processBusinessWork parses the reply and opens a
 * matching list dialog. The branch list comes from requestBranch, which sends the cityId and
 * bankId saved by earlier picks, so the city and head bank must be chosen first. Each photo goes
 * from a bottom sheet to the camera or a content picker, then through onActivityResult into a
 * downsampled bitmap and a Base64 string. Submit checks every field and image, copies the values
 * into public static fields and finishes.
 */
package com.xy.hqk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.BankAdapter;
import com.xy.hqk.adapter.BranchSelectAdapter;
import com.xy.hqk.adapter.CityAdapter;
import com.xy.hqk.adapter.ProVinceAdapter;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BankInformationResposeDTO;
import com.xy.hqk.entity.BankResponseDTO;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BranchResponseDTO;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
import com.xy.hqk.entity.LiquidationTypeRequestDTO;
import com.xy.hqk.entity.LiquidationTypeResponseDTO;
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives largely in public static fields, so it outlives each instance: initView copies
 * it back into the views when the screen opens again, and a successful submit leaves the result
 * there with isBusinessPerson set.
 */
public class BusinessPersonActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_settlementname)
    TextView mEtSettlementname;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.phone_tag)
    TextView mPhoneTag;
    @BindView(R.id.province_tag)
    TextView mProvinceTag;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.city_tag)
    TextView mCityTag;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.head_bank_tag)
    TextView mHeadBankTag;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.fl_jsk)
    FrameLayout mFlJsk;
    @BindView(R.id.iv_jsk)
    ImageView mIvJsk;
    @BindView(R.id.fl_sqs)
    FrameLayout mFlSqs;
    @BindView(R.id.iv_sqs)
    ImageView mIvSqs;
    @BindView(R.id.rl_wts)
    FrameLayout mRlWts;
    @BindView(R.id.iv_wts)
    ImageView mIvWts;
    @BindView(R.id.fl_wtr_front)
    FrameLayout mFlWtrFront;
    @BindView(R.id.iv_wtr_front)
    ImageView mIvWtrFront;
    @BindView(R.id.fl_wtr_back)
    FrameLayout mFlWtrBack;
    @BindView(R.id.iv_wtr_back)
    ImageView mIvWtrBack;
    @BindView(R.id.fl_wtr_sc)
    FrameLayout mFlWtrSc;
    @BindView(R.id.iv_wtr_sc)
    ImageView mIvWtrSc;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    //营业执照
    public final int YYZZ_TAKE = 0x01;
    /**
     * Photo request codes come in pairs per document, odd for the camera and even for the picker,
     * from 1 to 20. onActivityResult, getView and displayImage dispatch on these same numbers, so
     * each pair must stay distinct.
     */
    public final int YYZZ_CHOICE = 0x02;
    public final int SYT_TAKE = 0x03;
    public final int SYT_CHOICE = 0x04;
    public final int DPZ_TAKE = 0x05;
    public final int DPZ_CHOICE = 0x06;
    public final int MTZ_TAKE = 0x07;
    public final int MTZ_CHOICE = 0x08;
    //结算卡
    public final int JSK_TAKE = 0x09;
    public final int JSK_CHOICE = 10;
    //委托书
    public final int WTS_TAKE = 11;
    public final int WTS_CHOICE = 12;
    //被委托人身份证正面
    public final int WTR_FRONT_TAKE = 13;
    public final int WTR_FRONT_CHOICE = 14;
    //被委托人身份证反面
    public final int WTR_BACK_TAKE = 15;
    public final int WTR_BACK_CHOICE = 16;
    //被委托人手持身份证
    public final int WTR_SC_TAKE = 17;
    public final int WTR_SC_CHOICE = 18;
    //对私结算授权书
    public final int WTR_SQ_TAKE = 19;
    public final int WTR_SQ_CHOICE = 20;

    /**
     * Request types for requestData and processBusinessWork. The number only picks the URL, the
     * body and the parser, and these values sit above the 1–20 photo request codes.
     */
    private static final int PROVINCE = 21;
    private static final int CITY_CODE = 23;
    private static final int BANKCODE = 22;
    /**
     * Shared by requestData and requestBranch. Each call overwrites it before sending, so it only
     * holds the address of the latest request.
     */
    private String url;//接口地址
    /**
     * Kept as a field, so a request type that builds no body (BANKCODE, INDUSTRY_NUM) sends
     * whatever the previous request stored here, or null if none did.
     */
    private String jsonParamsString;
    //开户省份，开户城市，总行名称，分行名称
    public static String cityName = "", cityId = "", banknum = "", bankId = "", branchName = "", proName = "";
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    private List<BankResponseDTO> bankResponseDTOList;
    /**
     * Holds the head banks whose name contains the search text. headBranchFlag says whether the
     * list view is showing this list or the full one, so a click position is read from the right
     * list.
     */
    private List<BankResponseDTO> filterResultBankList;
    /**
     * Branch list from the last requestBranch reply. showbranchDialog shows it and indexes into it
     * when flag_fen is 0.
     */
    private List<BranchResponseDTO> childList;
    private BankInformationResposeDTO bankInformationResposeDTO;
    private ProVinceAdapter proVinceAdapter;
    private CityAdapter cityAdapter;
    private BankAdapter bankAdapter;
    BranchSelectAdapter branchSelectAdapter;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    /**
     * 1 while the branch dialog shows the filtered newchildBankList, 0 while it shows the full
     * childList. The click handler relies on this to map a position back to an entry.
     */
    private int flag_fen;

    private int SEARCH_QS_TYPE = 24;
    private int INDUSTRY_NUM = 25;
    private final int KH_TAKE = 0;
    private final int KH_CHOICE = 1;
    /**
     * An empty string means that document has no photo yet. Submit rejects the form while any of
     * the six is empty, and onActivityResult and displayImage fill them.
     */
    public static String jsk_base64 = "", wts_base64 = "", wtr_front_base64 = "", wtr_back_base64 = "", wtr_sc_base64 = "", wtr_sq_base64 = "";
    /**
     * Static copies of the decoded photos. initView puts them back into the image views when the
     * screen opens again. Only displayImage assigns them.
     */
    public static Bitmap
            jsk_bitmap,
            wtr_back_bitmap,
            wtr_front_bitmap,
            wtr_sc_bitmap,
            wtr_sq_bitmap,
            wts_bitmap;

    /**
     * Values published on a successful submit. initView also reads id_card, phone,
     * headquartersbank and settlementname back into the form.
     */
    public static String id_card = "", phone = "", bank_province_city = "", headquartersbank = "", branchkname = "", banksysnumber = "", settlementname = "";
    /**
     * Set to true only by a valid submit, which also sets BusinessPublicActivity.isBusinessPublic
     * to false, so at most one of the two flags is left true by this screen.
     */
    public static boolean isBusinessPerson = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_person);
        // ButterKnife must bind before initView, because initView writes into the bound views.
        ButterKnife.bind(this);
        initView();

    }

    /**
     * proCode is the province sent by the CITY_CODE request. proCodeOne and cityCodeOne hold the
     * latest province and city codes, and cityCodeOne is used to build bank_province_city on
     * submit.
     */
    private String proCode;
    /**
     * Static, unlike proCode, so the chosen province survives this instance. initView copies it
     * into proCode so a city request on a reopened screen still has a province.
     */
    private static String proId;
    private String proCodeOne;
    private String cityCodeOne;

    @Override
    public void initView() {
        mTopTitle.setText("对私账户");
        // Restores the province and city codes first, so submitting without picking again still
        // builds bank_province_city from the earlier choices.
        proCode = proId;
        cityCodeOne = cityId;
        mEtSettlementname.setText(settlementname);
        // The card-number field is refilled from id_card, because submit stores the card number
        // text under that name.
        mEtBankCardNumber.setText(id_card);
        mEtPhone.setText(phone);
        mTvProvince.setText(proName);
        mTvCity.setText(cityName);
        mTvHeadBank.setText(headquartersbank);
        mTvBranchBank.setText(branchName);
        // Null checks skip documents that have no stored bitmap, leaving the layout's default
        // image in place.
        if (jsk_bitmap != null) {
            mIvJsk.setImageBitmap(jsk_bitmap);
        }
        if (wts_bitmap != null) {
            mIvWts.setImageBitmap(wts_bitmap);
        }
        if (wtr_front_bitmap != null) {
            mIvWtrFront.setImageBitmap(wtr_front_bitmap);
        }
        if (wtr_back_bitmap != null) {
            mIvWtrBack.setImageBitmap(wtr_back_bitmap);
        }
        if (wtr_sc_bitmap != null) {
            mIvWtrSc.setImageBitmap(wtr_sc_bitmap);

        }
        if (wtr_sq_bitmap != null) {
            mIvSqs.setImageBitmap(wtr_sq_bitmap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println(branchkname);
        System.out.println(headquartersbank);
    }

    //根据类型发送请求
    @Override
    public void requestData(final int type, String... strings) throws Exception {
        // The progress dialog is shown before any branch runs and is dismissed in both the success
        // and failure callbacks.
        getTipDialog().show();
        // Only PROVINCE, CITY_CODE and SEARCH_QS_TYPE build a new JSON body, each wrapped in
        // BaseRequestBean. CITY_CODE sends proCode, which is null until a province is picked or
        // restored.
        if (type == PROVINCE) {
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceType("settle");
            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == BANKCODE) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        } else if (type == SEARCH_QS_TYPE) {
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            requestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> requestBean = new BaseRequestBean<>(requestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == INDUSTRY_NUM) {
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        }
        // The body goes as a single form field named requestData, and the user token goes as a
        // header.
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // Both callbacks set the submit button clickable again.
                mBtSubmit.setClickable(true);
                LogUtils.d("result.............." + responseInfo.result);
                // A null or empty body is skipped without a message. Parse errors and IOExceptions
                // from processBusinessWork are only printed.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        // type and strings are passed through so processBusinessWork can choose
                        // the parser that matches this request.
                        processBusinessWork(mContext, jsonObject, type, strings);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                AppLog.e(TAG, msg);
                mBtSubmit.setClickable(true);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }


    // 业务层解析方法
    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {
        // Any code other than "0000" is treated as failure and its msg is shown. If the error
        // dialog throws, a toast shows the same text instead. A missing code key throws
        // JSONException, which requestData's callback catches.
        if (!json.getString("code").equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, json.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, json.getString("msg"));
            }

        } else if (type == PROVINCE) {
            JSONArray jsonArray = json.getJSONObject("response").getJSONArray("list");
            provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
            showProvinceDialog();
        } else if (type == CITY_CODE) {
            JSONArray jsonArray = json.getJSONObject("response").getJSONArray("list");
            cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
            showCityDialog();
        } else if (type == BANKCODE) {
            JSONArray jsonArray = json.getJSONObject("response").getJSONArray("list");
            bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
            showBankDialog();
        }
    }


    //点击弹出城市的方法
    public void showCityDialog() {
        // Lists cityResponseDTOList with no search box. A click stores the city name and code
        // statically, updates the text view and closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(BusinessPersonActivity.this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityResponseDTOList.get(position).getName();
                // cityId is what requestBranch later sends as citycode, so a branch list follows
                // the most recently picked city.
                cityId = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                String cityCode = cityResponseDTOList.get(position).getCityCode();
                // cityCodeOne becomes the second half of bank_province_city on submit.
                cityCodeOne = cityCode;
                dialog.dismiss();
            }
        });
    }

    //弹出银行信息的方法（总行）
    public void showBankDialog() {
        // Opens the head-bank picker over bankResponseDTOList, with a keyword search that swaps
        // the adapter's data between the full and filtered lists.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
        // Each new dialog starts on the full list, so the flag and the filter list are reset here.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }
        // With no banks, the search row is hidden and the empty view is shown instead.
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
                // An empty keyword restores the full list. Any other keyword keeps each bank whose
                // name contains it as a plain, case-sensitive substring; for example "银行" keeps
                // every name that includes those two characters.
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
                // Hides the soft keyboard after each search so the results are visible.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // bankAdapter is created after the search listener is attached, but it exists before a
        // user can tap search.
        bankAdapter = new BankAdapter(BusinessPersonActivity.this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index into whichever list the adapter shows, so reading the other list
                // would return the wrong bank.
                if (headBranchFlag == 1) {
                    headquartersbank = filterResultBankList.get(position).getBankname();
                    // bankId is later sent as mainbank by requestBranch.
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquartersbank = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }
                mTvHeadBank.setText(headquartersbank);
                // A new head bank invalidates the branch, so the branch text is cleared and submit
                // will not pass until a branch is picked again.
                mTvBranchBank.setText("");
                dialog.dismiss();
            }
        });
    }

    /**
     * 1 while the head-bank dialog shows filterResultBankList, 0 while it shows the full
     * bankResponseDTOList.
     */
    private int headBranchFlag;

    //弹出银行信息的方法（分行）
    public void showbranchDialog() {
        // Branch picker. It works like showBankDialog, but over childList and newchildBankList,
        // with flag_fen tracking which one is shown.
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        // With no branches, the search row is hidden and only the empty view is shown.
        if (childList == null || childList.size() == 0) {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    // Branch names are filtered by a case-sensitive substring match on the
                    // keyword, as in the head-bank search.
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
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // The adapter starts on the full childList, matching flag_fen being reset to 0 above.
        branchSelectAdapter = new BranchSelectAdapter(BusinessPersonActivity.this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected branch's allied bank code goes into banknum, and submit copies it
                // to banksysnumber.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }
                mTvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });
    }

    //点击弹出省份的方法
    public void showProvinceDialog() {
        // Lists provinces with no search. A click stores the province name and code in proName,
        // proCode, proCodeOne and the static proId.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(BusinessPersonActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                // proCode is what the next CITY_CODE request sends, so the city list follows this
                // choice.
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                proCodeOne = proCode;
                proId = proCode;
                // A new province invalidates the city, so the city text is cleared and submit's
                // city check fails until a city is picked again.
                mTvCity.setText("");
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean filter() {
        return false;
    }


    @OnClick({R.id.top_back_tv, R.id.top_back_btn,R.id.bank_select, R.id.city, R.id.branch_select, R.id.rl_province, R.id.fl_sqs, R.id.rl_wts, R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_jsk, R.id.bt_submit})
    public void onViewClicked(View view) {
        // Routes the toolbar, selector rows, photo frames and submit button. Exceptions from
        // requestData are only printed.
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.bank_select:
                try {
                    requestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.city:
                try {
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.branch_select:
                // Branch lookup uses the cityId and bankId already stored, so it depends on
                // earlier city and head-bank picks.
                requestBranch();
                break;
            case R.id.rl_province:
                try {
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Each photo frame passes its camera and picker request codes. onActivityResult later
            // uses the returned code to tell which document the image belongs to.
            case R.id.fl_jsk://结算卡
                selectPhoto(JSK_TAKE, JSK_CHOICE);
                break;
            case R.id.fl_sqs://授权书
                selectPhoto(WTR_SQ_TAKE, WTR_SQ_CHOICE);
                break;
            case R.id.rl_wts://委托书
                selectPhoto(WTS_TAKE, WTS_CHOICE);
                break;
            case R.id.fl_wtr_front://被委托人身份证正面
                selectPhoto(WTR_FRONT_TAKE, WTR_FRONT_CHOICE);
                break;
            case R.id.fl_wtr_back://被委托人身份证反面
                selectPhoto(WTR_BACK_TAKE, WTR_BACK_CHOICE);
                break;
            case R.id.fl_wtr_sc://被委托人手持身份证
                selectPhoto(WTR_SC_TAKE, WTR_SC_CHOICE);
                break;
            case R.id.bt_submit:
                // Checks run in screen order. The first empty text or missing Base64 shows its
                // toast and breaks, so only one message appears per tap.
                if (mEtSettlementname.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入结算账户名");
                    break;
                }
                if (mEtBankCardNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入结算卡号");
                    break;
                }
                if (mEtPhone.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入银行预留手机号");
                    break;
                }
                if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户省份");
                    break;
                }
                if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                    break;
                }
                if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                    break;
                }
                if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择分行名称");
                    break;
                }
                // Photos are checked by their Base64 strings, not by what the image views show.
                if (TextUtils.isEmpty(jsk_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择结算卡照片");
                    break;
                }
                if (TextUtils.isEmpty(wts_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择委托清算协议书照片");
                    break;
                }
                if (TextUtils.isEmpty(wtr_front_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证正面照片");
                    break;
                }
                if (TextUtils.isEmpty(wtr_back_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证反面照片");
                    break;
                }
                if (TextUtils.isEmpty(wtr_sc_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人手持身份证照片");
                    break;
                }
                if (TextUtils.isEmpty(wtr_sq_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择对私结算授权书照片");
                    break;
                }

                // Statics are written only after every check passes, so a rejected submit leaves
                // the previously published values unchanged.
                id_card = mEtBankCardNumber.getText().toString().trim();
                phone = mEtPhone.getText().toString().trim();
                // Joins the province and city codes with a hyphen; for example province "A" and
                // city "B" give "A-B". A null code would appear as the text "null".
                bank_province_city =  proCode + "-" + cityCodeOne;
                System.out.println(proCode+ cityCodeOne);
                headquartersbank = mTvHeadBank.getText().toString().trim();
                branchkname = mTvBranchBank.getText().toString().trim();
                banksysnumber = banknum;
                settlementname = mEtSettlementname.getText().toString().trim();
                // Clears the other account screen's flag before setting this one, then finish
                // returns to the previous screen with the result in static fields.
                BusinessPublicActivity.isBusinessPublic = false;
                isBusinessPerson = true;
                finish();
                break;
        }
    }

    /*===============图片的选择========================*/

    /**
     * 弹出拍照或从图库选取的菜单
     *
     * @param flag    拍照时的请求码
     * @param flagPic 从图库选取时的请求码
     */
    private void selectPhoto(final int flag, final int flagPic) {
        // Bottom sheet with two items: position 0 starts the camera with the camera code, position
        // 1 starts the picker with the picker code.
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(flag);
                                break;
                            case 1:
                                choicePhoto(flagPic);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build().show();
    }

    /**
     * Shared by takePhoto, choicePhoto and the camera branches of onActivityResult, which read the
     * captured file back through it.
     */
    private Uri imageUri;

    private void takePhoto(int flag) {
        // The camera writes to one fixed file, tempImage.jpg, in external storage, so each capture
        // replaces the last one.
        File imageFile = new File(Environment.getExternalStorageDirectory(),
                "tempImage.jpg");
        try {
            // The old file is deleted and an empty one created. An IOException is only printed,
            // and the URI is still passed to the camera.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Saved in a field because the camera's result Intent is not used to locate the photo.
        // onActivityResult rebuilds the file path from this URI instead.
        imageUri = Uri.fromFile(imageFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, flag);
    }

    private void choicePhoto(int flag) {
        // Prepares outputImage.jpg and points imageUri at it, but the picked image is read from
        // the result Intent's data URI, not from this file.
        File imageFile = new File(Environment.getExternalStorageDirectory(),
                "outputImage.jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
        }
        imageUri = Uri.fromFile(imageFile);
        // ACTION_GET_CONTENT limited to image MIME types. The chosen content URI returns in the
        // result Intent.
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("image/*");
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent1, flag);
    }

    private int IMAGE_REQUEST_CODE = 26;

    public void selectPicFromLocal() {
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_PICK);
        startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode);
        // resultCode is not checked. A cancelled picker gives null data, which handleImageOnKitkat
        // ignores. Only one branch can match, because the request codes are distinct.
        if (requestCode == JSK_CHOICE) {
            handleImageOnKitkat(data, JSK_CHOICE);
        }

        // Camera branches decode the file behind imageUri, show the bitmap and store its Base64.
        // They do not assign the static bitmap fields.
        if (requestCode == JSK_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    // A cancelled or failed capture leaves the empty placeholder file, which
                    // decodes to null, so the method returns before touching the view or the
                    // Base64 field.
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvJsk.setImageBitmap(bitmap);
            jsk_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == WTS_CHOICE) {
            handleImageOnKitkat(data, WTS_CHOICE);
        }

        if (requestCode == WTS_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWts.setImageBitmap(bitmap);
            wts_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == WTR_FRONT_CHOICE) {
            handleImageOnKitkat(data, WTR_FRONT_CHOICE);
        }

        if (requestCode == WTR_FRONT_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrFront.setImageBitmap(bitmap);
            wtr_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == WTR_BACK_CHOICE) {
            handleImageOnKitkat(data, WTR_BACK_CHOICE);
        }

        if (requestCode == WTR_BACK_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrBack.setImageBitmap(bitmap);
            wtr_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == WTR_SC_CHOICE) {
            handleImageOnKitkat(data, WTR_SC_CHOICE);
        }

        if (requestCode == WTR_SC_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvWtrSc.setImageBitmap(bitmap);
            wtr_sc_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == WTR_SQ_CHOICE) {
            handleImageOnKitkat(data, WTR_SQ_CHOICE);
        }

        if (requestCode == WTR_SQ_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mIvSqs.setImageBitmap(bitmap);
            wtr_sq_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }
    }

    /**
     * 图片拍摄和选择方法
     *
     * @param data
     * @param idcardFruntChoice
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int idcardFruntChoice) {
        // Turns the picker's result URI into a filesystem path and hands it to displayImage.
        // Nothing happens when data is null.
        String imagePath = null;
        if (data != null) {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri
                        .getAuthority())) {
                    // A media document id has the form "type:number"; for example "image:42"
                    // yields "42" and the selection "_id=42" on the external images table.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection);
                } else if ("com.android.providers.downloads.documents"
                        .equals(uri.getAuthority())) {
                    try {
                        // A downloads document id is parsed as a long and appended to the public
                        // downloads URI. A non-numeric id is caught, leaving imagePath null.
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri.getScheme() != null
                    && "content".equalsIgnoreCase(uri.getScheme())) {
                // Plain content URIs are queried directly. Any other scheme, such as file, leaves
                // imagePath null, so displayImage does nothing.
                imagePath = getImagePath(uri, null);
            }
            // Passing the request code on lets displayImage and getView pick the target view and
            // fields.
            displayImage(imagePath, idcardFruntChoice);
        }
    }

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // Returns the DATA column of the first row. It returns null when the query yields no
        // cursor, the column is absent or there are no rows.
        Cursor cursor = getContentResolver().query(uri, null, selection, null,
                null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Checking the column index first avoids reading a column that the provider does not
            // return.
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            // The cursor is closed on every path that opened one.
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath, int type) {
        // A null path is ignored without a message, but a path that fails to decode shows a toast
        // asking the user to choose again.
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
            } else {
                ImageView view = getView(type);
                view.setImageBitmap(bitmap);
                // Both codes of a pair map to the same document, so the Base64 string and the
                // static bitmap for that document are updated together.
                switch (type){
                    case JSK_CHOICE:
                    case JSK_TAKE:
                        jsk_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        jsk_bitmap = bitmap;
                        break;
                    case WTS_CHOICE:
                    case WTS_TAKE:
                        wts_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        wts_bitmap = bitmap;
                        break;
                    case WTR_FRONT_CHOICE:
                    case WTR_FRONT_TAKE:
                        wtr_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        wtr_front_bitmap = bitmap;
                        break;
                    case WTR_BACK_CHOICE:
                    case WTR_BACK_TAKE:
                        wtr_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        wtr_back_bitmap = bitmap;
                        break;
                    case WTR_SC_CHOICE:
                    case WTR_SC_TAKE:
                        wtr_sc_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        wtr_sc_bitmap = bitmap;
                        break;
                    case WTR_SQ_CHOICE:
                    case WTR_SQ_TAKE:
                        wtr_sq_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        wtr_sq_bitmap = bitmap;
                        break;
                }
            }
        }
    }

    /**
     * 图片的压缩级别
     *
     * @param pathName
     * @return
     */
    private Bitmap compressBitmap(String pathName) {
        // Two decodes: the first reads only the image size, the second decodes pixels at a reduced
        // scale, keeping memory near a 480-pixel target.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // 只读取图片尺寸，不加载像素
        BitmapFactory.decodeFile(pathName, opts);
        float imgWidth = opts.outWidth;
        float imgHeight = opts.outHeight;
        float width = 480f;
        float height = 480f;
        // Each ratio is rounded up. For example a 4000×3000 image gives ceil(8.33)=9 and
        // ceil(6.25)=7, and the larger, 9, is used so both sides fit the target.
        int widthRatio = (int) Math.ceil(imgWidth / width);
        int heightRatio = (int) Math.ceil(imgHeight / height);
        opts.inSampleSize = 1;
        //倍数，设置为2，则长宽都为原来得1/2,所以，长宽较大的比例才适合呀，要不会不不清不楚！
        if (widthRatio > 1 || heightRatio > 1) {
            // The decoder rounds inSampleSize down to a power of two, so 9 acts as 8 and the
            // 4000×3000 example decodes to 500×375. An image within 480 on both sides keeps a
            // sample size of 1.
            if (widthRatio > heightRatio) {
                opts.inSampleSize = widthRatio;
            } else {
                opts.inSampleSize = heightRatio;
            }
        }
        // Pixel decoding must be switched back on, or the second call would again return only
        // bounds and no bitmap.
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, opts);
    }

    /**
     * 设置展示的View
     * @param type
     * @return
     */
    private ImageView getView(int type) {
        // Maps either code of a pair to that document's image view. Any other value returns null.
        ImageView imageView = null;
        switch (type) {
            case JSK_CHOICE:
            case JSK_TAKE:
                imageView = mIvJsk;
                break;
            case WTS_CHOICE:
            case WTS_TAKE:
                imageView = mIvWts;
                break;
            case WTR_FRONT_CHOICE:
            case WTR_FRONT_TAKE:
                imageView = mIvWtrFront;
                break;
            case WTR_BACK_CHOICE:
            case WTR_BACK_TAKE:
                imageView = mIvWtrBack;
                break;
            case WTR_SC_CHOICE:
            case WTR_SC_TAKE:
                imageView = mIvWtrSc;
                break;
            case WTR_SQ_CHOICE:
            case WTR_SQ_TAKE:
                imageView = mIvSqs;
                break;
        }
        return imageView;
    }

    public void requestBranch() {
        getTipDialog().show();
        // Unlike requestData, this is a GET to the bank host with query parameters and no JSON
        // body, and its reply is parsed by handleDataBranch.
        url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";

        RequestParams params = new RequestParams();
        // cityId and bankId are the static values set by the city and head-bank dialogs, so they
        // can be left over from an earlier visit.
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        // agentNum is read from BaseApplication under the key "user", with an empty default.
        params.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        AppLog.e(TAG, "citycode-----------------" + cityId);

        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                // An empty reply is ignored. A reply without the expected keys throws
                // JSONException from handleDataBranch, which is only printed, so no dialog opens.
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
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });

    }


    private ArrayList<BranchResponseDTO> newchildBankList;

    /**
     * Expects a different shape from requestData replies: the branch array is read from a
     * top-level data key, not from response.list.
     */
    public void handleDataBranch(JSONObject object) throws JSONException {
        String code = object.getJSONObject("response").getString("code");
        JSONArray jsonArray = object.getJSONArray("data");
        // childList is replaced before the dialog opens, so the dialog always shows the latest
        // reply.
        childList = FastJsonUtils.getList(jsonArray.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
