/*
 * Collects an individual merchant's form: registration name and number, ten photos, settlement
 * account fields, and a bank province, city, head bank and branch picked from server lists. Every
 * value is kept in public static fields, so initView restores them on each new instance and other
 * screens can read them after submit sets isAddPerson. Photo slots go from selectPhoto to
 * takePhoto or choicePhoto, then onActivityResult, then compressBitmap, ending in an ImageView
 * plus a base64 string. Lookups go from requestData or requestBranch to a parser and then a pick
 * dialog. Province must come before city, and city plus head bank before branch, because each
 * request sends the earlier pick.
 */
package com.xy.hqk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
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
import com.xy.hqk.entity.BankResponseDTO;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BranchResponseDTO;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity; mContext, TAG and getTipDialog are inherited, and initView, requestData,
 * processBusinessWork, filter and getDialog override supertype methods.
 */
public class CollectPersonActivity extends BaseActivity {

    /**
     * Camera and gallery request codes come in pairs: an odd TAKE value and the next even CHOICE
     * value. Each pair feeds one ImageView and one base64/bitmap pair of statics, as getView and
     * displayImage map them. All twenty values must stay distinct so onActivityResult can route
     * each result to its slot.
     */
    public final int YYZZ_TAKE = 1;                    //营业执照
    public final int YYZZ_CHOICE = 2;
    public final int SYT_TAKE = 3;                     //收银台
    public final int SYT_CHOICE = 4;
    public final int DPZ_TAKE = 5;                     //店铺全景
    public final int DPZ_CHOICE = 6;
    public final int MTZ_TAKE = 7;                     //门头照
    public final int MTZ_CHOICE = 8;

    /**
     * Codes 9 to 20 cover the settlement-side photos and follow the same odd TAKE, even CHOICE
     * pairing.
     */
    public final int JSK_TAKE = 9;                      //结算卡
    public final int JSK_CHOICE = 10;
    public final int WTS_TAKE = 11;                     //委托清算协议书
    public final int WTS_CHOICE = 12;
    public final int WTR_FRONT_TAKE = 13;               //委托人身份证正面
    public final int WTR_FRONT_CHOICE = 14;
    public final int WTR_BACK_TAKE = 15;                //委托人身份证反面
    public final int WTR_BACK_CHOICE = 16;
    public final int WTR_SC_TAKE = 17;                  //委托人手持身份证
    public final int WTR_SC_CHOICE = 18;
    public final int WTR_SQ_TAKE = 19;                  //对私结算授权书
    public final int WTR_SQ_CHOICE = 20;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_business_reg_name)
    EditText mEtBusinessRegName;
    @BindView(R.id.et_business_reg_number)
    EditText mEtBusinessRegNumber;
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;
    @BindView(R.id.iv_yyzz)
    ImageView mIvYyzz;
    @BindView(R.id.fl_yyzz)
    FrameLayout mFlYyzz;
    @BindView(R.id.iv_syt)
    ImageView mIvSyt;
    @BindView(R.id.fl_syt)
    FrameLayout mFlSyt;
    @BindView(R.id.iv_dpz)
    ImageView mIvDpz;
    @BindView(R.id.fl_dpz)
    FrameLayout mFlDpz;
    @BindView(R.id.iv_mtz)
    ImageView mIvMtz;
    @BindView(R.id.rl_mtz)
    FrameLayout mRlMtz;
    @BindView(R.id.et_settlementname)
    EditText mEtSettlementname;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    TextView mPhoneTag, mHeadBankTag; // bound by its _ViewBinding
    /**
     * The province, city, head bank and branch TextViews are written only by the pick dialogs or
     * initView. Submit validates their text, not the static codes behind them.
     */
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.province_tag)
    TextView mProvinceTag;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city_tag)
    TextView mCityTag;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.iv_jsk)
    ImageView mIvJsk;
    @BindView(R.id.fl_jsk)
    FrameLayout mFlJsk;
    @BindView(R.id.iv_wts)
    ImageView mIvWts;
    @BindView(R.id.rl_wts)
    FrameLayout mRlWts;
    @BindView(R.id.iv_wtr_front)
    ImageView mIvWtrFront;
    @BindView(R.id.fl_wtr_front)
    FrameLayout mFlWtrFront;
    @BindView(R.id.iv_wtr_back)
    ImageView mIvWtrBack;
    @BindView(R.id.fl_wtr_back)
    FrameLayout mFlWtrBack;
    @BindView(R.id.iv_wtr_sc)
    ImageView mIvWtrSc;
    @BindView(R.id.fl_wtr_sc)
    FrameLayout mFlWtrSc;
    @BindView(R.id.iv_sqs)
    ImageView mIvSqs;
    @BindView(R.id.fl_sqs)
    FrameLayout mFlSqs;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    /**
     * Form state is static, so it belongs to the class rather than to one activity instance and
     * outlives a finish and recreate. initView copies it back into the views, and a passing submit
     * writes the typed values into it.
     */
    public static String yzzz_name;
    public static String yzzz_number;//营业执照

    /**
     * Each photo slot keeps a base64 string, which submit checks for emptiness, and the decoded
     * Bitmap, which initView shows again. Both are always assigned together, in onActivityResult
     * or displayImage.
     */
    public static String yyzz_base64;                   //营业执照照片
    public static Bitmap yyzz_bitmap;

    public static String syt_base64;                    //收银台照片
    public static Bitmap syt_bitmap;

    public static String dpz_base64;                    //店铺全景照
    public static Bitmap dpz_bitmap;

    public static String mtz_base64;                    //门头照
    public static Bitmap mtz_bitmap;

    /**
     * settlementname, id_card and phone are written only by a passing submit, not while the user
     * types. Leaving with back therefore keeps the previously submitted values for the next
     * opening.
     */
    public static String settlementname = "";            //结算名称

    public static String id_card = "";                          //结算账户卡号

    public static String phone = "";                            //手机号码

    /**
     * proName and proCode are set when a province is picked. proCode is the body of the city
     * request, so asking for cities before picking a province sends whatever proCode holds, which
     * is null on the first run.
     */
    public static String proName;                               //省份名称
    public static String proCode;                               //省份code

    /**
     * cityName and cityId come from the city dialog. cityId is sent as the citycode query of
     * requestBranch and becomes the second half of bank_province_city.
     */
    public static String cityName;                              //城市名称
    public static String cityId;                                //城市code

    /**
     * bankname is overwritten from the head-bank TextView on submit. bankId is set in the bank
     * dialog and sent as mainbank in requestBranch.
     */
    public static String bankname = "";                           //总行名称
    public static String bankId;

    /**
     * branchName and banknum come from the branch dialog; submit copies banknum into
     * banksysnumber.
     */
    public static String branchName;                            //分行名称
    public static String banknum;

    public static String banksysnumber = "";                    //联行号

    public static String jsk_base64;                             //结算卡正面照片
    public static Bitmap jsk_bitmap;

    public static String wts_base64;                             //委托清算协议书
    public static Bitmap wts_bitmap;

    public static String wtr_front_base64;                       //委托人身份证正面
    public static Bitmap wtr_front_bitmap;

    public static String wtr_back_base64;                        //委托人身份证反面
    public static Bitmap wtr_back_bitmap;

    public static String wtr_sc_base64;                          //委托人手持身份证
    public static Bitmap wtr_sc_bitmap;

    public static String wtr_sq_base64;                          //对私结算授权书
    public static Bitmap wtr_sq_bitmap;
    /**
     * Built on submit as proCode, a dash, then cityId; for example proCode P1 and cityId C7 give
     * P1-C7.
     */
    public static String bank_province_city = "";                          //省份code-城市code

    /**
     * Holds the branches whose names contain the search keyword. It is rebuilt on each search, and
     * item clicks index it while flag_fen is 1.
     */
    private ArrayList<BranchResponseDTO> newchildBankList;
    /**
     * File URI of the most recent camera or gallery temp file. onActivityResult reads it for every
     * TAKE code, so only the file from the latest selectPhoto call is decoded.
     */
    private Uri imageUri;
    /**
     * url and jsonParamsString are shared by all requests of this instance. Each requestData call
     * overwrites url, but it overwrites the JSON body only for PROVINCE and CITY_CODE.
     */
    private String url;
    private String jsonParamsString;
    /**
     * 0 while the bank dialog lists bankResponseDTOList, 1 while it lists filterResultBankList.
     * Item clicks use it to pick the list that matches the clicked position.
     */
    private int headBranchFlag;

    /**
     * Lookup types for requestData. They travel only through requestData and processBusinessWork,
     * never through onActivityResult.
     */
    private static final int PROVINCE = 21;
    private static final int BANKCODE = 22;
    private static final int CITY_CODE = 23;
    /**
     * Latest lookup results, set by processBusinessWork. Each show dialog reads its list directly,
     * so a dialog shows only what the most recent response parsed.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<BankResponseDTO> bankResponseDTOList;
    private ArrayList<BankResponseDTO> filterResultBankList;
    /**
     * Branches for the current city and head bank; each handleDataBranch call replaces the list.
     */
    private List<BranchResponseDTO> childList;
    private List<CityResponseDTO> cityResponseDTOList;
    private String headquarterName;


    /**
     * Adapters are fields because the search click listeners are created before the adapters are
     * assigned and reach the adapter only at click time.
     */
    private ProVinceAdapter proVinceAdapter;
    private BranchSelectAdapter branchSelectAdapter;
    private BankAdapter bankAdapter;
    private CityAdapter cityAdapter;
    /**
     * Plays the same role as headBranchFlag, but for the branch dialog: 1 means positions index
     * newchildBankList, 0 means childList.
     */
    private int flag_fen;
    /**
     * Set true only by a passing submit, together with setting CollectBusinessActivity.isAddPublic
     * to false. Nothing in this class sets it back to false.
     */
    public static boolean isAddPerson = false;

    /**
     * setContentView must come before ButterKnife.bind, and bind before initView, because initView
     * writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_collect_person);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Copies the static form state into the views. Text statics may be null, which a TextView
     * shows as empty. Bitmaps are null-checked, so a slot without a photo keeps whatever image the
     * layout gives it.
     */
    @Override
    public void initView() {
        mTopTitle.setText("个体工用户");
        mEtBusinessRegNumber.setText(yzzz_number);
        mEtBusinessRegName.setText(yzzz_name);
        if (yyzz_bitmap != null) {
            mIvYyzz.setImageBitmap(yyzz_bitmap);
        }
        if (syt_bitmap != null) {
            mIvSyt.setImageBitmap(syt_bitmap);
        }
        if (dpz_bitmap != null) {
            mIvDpz.setImageBitmap(dpz_bitmap);
        }
        if (mtz_bitmap != null) {
            mIvMtz.setImageBitmap(mtz_bitmap);
        }
        mEtSettlementname.setText(settlementname);
        mEtBankCardNumber.setText(id_card);
        mEtPhone.setText(phone);
        mTvProvince.setText(proName);
        mTvCity.setText(cityName);
        mTvHeadBank.setText(bankname);
        mTvBranchBank.setText(branchName);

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
        System.out.println(yzzz_name);
        System.out.println(yzzz_number);
    }

    /**
     * Shows the tip dialog, picks the url and body for the chosen lookup, then posts through
     * XutilsHttp with the userToken header. The success callback parses the body and passes it to
     * processBusinessWork with the same type. The strings varargs are passed along unchanged.
     */
    @Override
    public void requestData(final int type, final String... strings) throws Exception {
        getTipDialog().show();
        // PROVINCE asks for provinces with provinceType settle; the DTO is wrapped in
        // BaseRequestBean and serialized by Gson.
        if (type == PROVINCE) {
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
            CityRequestDTO provinceRequestDTO = new CityRequestDTO();
            provinceRequestDTO.setProvinceType("settle");
            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(provinceRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == BANKCODE) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        } else if (type == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        }
        // The JSON travels as a single form field named requestData, alongside the token header.
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Both callbacks close the tip dialog and make the submit button clickable again
                // before anything else.
                getTipDialog().dismiss();
                mSubmit.setClickable(true);
                LogUtils.d("result.............." + responseInfo.result);
                // A null or empty body is dropped with no message. Malformed JSON or a parse
                // failure inside processBusinessWork only prints a stack trace, so no dialog
                // opens.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        processBusinessWork(mContext, jsonObject, type, strings);

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure logs the message and shows a connection-error toast. The
                // lookup's list field keeps its previous contents.
                getTipDialog().dismiss();
                AppLog.e(TAG, s);
                mSubmit.setClickable(true);
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Treats code 0000 as success. Any other code shows msg in an error dialog, falling back to a
     * toast if showing the dialog throws. On success, response.list is parsed with FastJsonUtils
     * into the list for the given type, and that list's pick dialog opens. A missing code, msg,
     * response or list throws JSONException back to requestData's callback.
     */
    @Override
    public void processBusinessWork(Activity context, JSONObject resp, int type, String... params) throws IOException, JSONException {
        if (!resp.getString("code").equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, resp.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, resp.getString("msg"));
            }
        } else {
            if (type == PROVINCE) {
                JSONArray provinceArray = resp.getJSONObject("response").getJSONArray("list");
                provinceResponseDTOList = FastJsonUtils.getList(provinceArray.toString(), ProvinceResponseDTO.class);
                showProvinceDialog();

            } else if (type == BANKCODE) {
                JSONArray bankArray = resp.getJSONObject("response").getJSONArray("list");
                bankResponseDTOList = FastJsonUtils.getList(bankArray.toString(), BankResponseDTO.class);
                showBankDialog();
            } else if (type == CITY_CODE) {
                JSONArray  cityArray= resp.getJSONObject("response").getJSONArray("list");
                cityResponseDTOList=  FastJsonUtils.getList(cityArray.toString(),CityResponseDTO.class);
                showCityDialog();
            }
        }
    }

    /**
     * Lists cityResponseDTOList in the shared select_dialog layout. A tap stores cityName and
     * cityId in the statics, shows the name and closes the dialog.
     */
    public void showCityDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View center = getLayoutInflater().inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(center);
        final Dialog dlog = dialog.create();
        dlog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dlog.show();
        final ListView listView = (ListView) center.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(CollectPersonActivity.this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName= cityResponseDTOList.get(position).getName();
                cityId= cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                 String code=cityResponseDTOList.get(position).getCityCode();
                 dlog.dismiss();
            }
        });
    }

    /**
     * Lists bankResponseDTOList with keyword search. The search row is shown only when the list
     * has entries; otherwise the no_order view is shown. Each opening resets headBranchFlag to 0
     * and empties filterResultBankList, so a previous search does not carry into the new dialog.
     */
    public void showBankDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View center = getLayoutInflater().inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(center);
        final Dialog dlog = dialog.create();
        dlog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dlog.show();
        final ListView listView = (ListView) center.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) center.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) center.findViewById(R.id.station_key_words);
        TextView search = (TextView) center.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) center.findViewById(R.id.no_order);
        headBranchFlag=0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<BankResponseDTO>();
        } else {
            filterResultBankList.clear();
        }
        if (bankResponseDTOList != null && bankResponseDTOList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }
        // An empty keyword restores the full list. Otherwise, banks whose getBankname contains the
        // keyword (a case-sensitive String.contains match) are copied into filterResultBankList.
        // For example, with three banks and one match, the adapter shows one row and position 0
        // maps to filterResultBankList.get(0). The keyboard is hidden in both cases.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    if (filterResultBankList != null && filterResultBankList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // Assigned after the search listener is set, which still works because that listener reads
        // the field only when clicked.
        bankAdapter = new BankAdapter(CollectPersonActivity.this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag decides which list the clicked position belongs to; reading the other
                // list would store a different bank's name and id.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }
                // Picking a head bank clears the branch text, so submit requires a branch to be
                // picked again for the new bank.
                mTvHeadBank.setText(headquarterName);
                mTvBranchBank.setText("");
                dlog.dismiss();
            }
        });

    }

    /**
     * Same structure as the bank dialog, applied to childList with flag_fen and newchildBankList.
     * flag_fen is reset to 0 on each opening so clicks start against the full list.
     */
    public void showbranchDialog() {
        flag_fen = 0;
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View center = getLayoutInflater().inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(center);
        final Dialog dlog = dialog.create();
        dlog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dlog.show();
        final ListView listView = (ListView) center.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) center.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) center.findViewById(R.id.station_key_words);
        TextView search = (TextView) center.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) center.findViewById(R.id.no_order);

        if (newchildBankList == null) {
            newchildBankList = new ArrayList<BranchResponseDTO>();
        } else {
            newchildBankList.clear();
        }

        if (childList != null && childList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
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
                    // Branches match when getName contains the keyword as a case-sensitive
                    // substring.
                    for (BranchResponseDTO bran : childList) {
                        if (bran.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(bran);
                        }
                    }
                    if (newchildBankList != null && newchildBankList.size() != 0) {
                        no_order.setVisibility(View.GONE);
                    } else {
                        no_order.setVisibility(View.VISIBLE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        branchSelectAdapter = new BranchSelectAdapter(CollectPersonActivity.this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag chooses the list, and the branch's name and getAlliedBankCode become
                // branchName and banknum.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }
                mTvBranchBank.setText(branchName);
                dlog.dismiss();
            }
        });

    }

    /**
     * A tap stores proName and proCode, shows the name and clears the city text. The city list is
     * fetched with proCode, and the cleared text makes submit ask for a city again.
     */
    public void showProvinceDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View center = getLayoutInflater().inflate(R.layout.select_dialog, null);
        dialog.setTitle("选择");
        dialog.setView(center);
        final Dialog dlog = dialog.create();
        dlog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dlog.show();
        final ListView listView = (ListView) center.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(CollectPersonActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                mTvCity.setText("");
                dlog.dismiss();
            }
        });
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
     * One ButterKnife click handler for every listed id, dispatched on view.getId(). Photo slots
     * open the camera/gallery sheet with their pair of request codes, lookups start a request, and
     * submit validates and then stores.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz, R.id.rl_province,
            R.id.city, R.id.bank_select, R.id.branch_select, R.id.fl_jsk, R.id.rl_wts, R.id.fl_wtr_front, R.id.fl_wtr_back,
            R.id.fl_wtr_sc, R.id.fl_sqs, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.fl_yyzz:
                selectPhoto(YYZZ_TAKE, YYZZ_CHOICE);
                break;
            case R.id.fl_syt:
                selectPhoto(SYT_TAKE, SYT_CHOICE);
                break;
            case R.id.fl_dpz:
                selectPhoto(DPZ_TAKE, DPZ_CHOICE);
                break;
            case R.id.rl_mtz:
                selectPhoto(MTZ_TAKE, MTZ_CHOICE);
                break;
            case R.id.rl_province:
                // requestData declares Exception, so each lookup click catches it and only prints
                // the failure.
                try {
                    requestData(PROVINCE);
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
            case R.id.bank_select:
                try {
                    requestData(BANKCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.branch_select:
                // Called directly, with no check here that a city and head bank were picked;
                // cityId and bankId are sent as they stand.
                requestBranch();

                break;
            case R.id.fl_jsk:
                selectPhoto(JSK_TAKE, JSK_CHOICE);
                break;
            case R.id.rl_wts:
                selectPhoto(WTS_TAKE, WTS_CHOICE);
                break;
            case R.id.fl_wtr_front:
                selectPhoto(WTR_FRONT_TAKE, WTR_FRONT_CHOICE);
                break;
            case R.id.fl_wtr_back:
                selectPhoto(WTR_BACK_TAKE, WTR_BACK_CHOICE);


                break;
            case R.id.fl_wtr_sc:
                selectPhoto(WTR_SC_TAKE, WTR_SC_CHOICE);
                break;
            case R.id.fl_sqs:
                selectPhoto(WTR_SQ_TAKE, WTR_SQ_CHOICE);
                break;
            case R.id.submit:
                // Checks run in form order, and the first failure shows its toast and returns, so
                // each tap gives at most one message. Photos are checked by their base64 statics.
                // Province, city, head bank and branch are checked by their TextView text.
                if (TextUtils.isEmpty(mEtBusinessRegName.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入营业执照名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtBusinessRegNumber.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入营业执照号码");
                    return;
                }
                if (TextUtils.isEmpty(yyzz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择营业执照照片");
                    return;
                }
                if (TextUtils.isEmpty(syt_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择收银台照片");
                    return;
                }
                if (TextUtils.isEmpty(dpz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择店铺全景照片");
                    return;
                }
                if (TextUtils.isEmpty(mtz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择门头照照片");
                    return;
                }
                if (TextUtils.isEmpty(mEtSettlementname.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入结算账户名");
                    return;
                }
                if (TextUtils.isEmpty(mEtBankCardNumber.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请输入结算账户卡号");
                    return;
                }
                if (mEtPhone.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入银行预留手机号");
                    return;
                }
                if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户省份");
                    return;
                }
                if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                    return;
                }
                if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                    return;
                }
                if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择分行名称");
                    return;
                }
                if (TextUtils.isEmpty(jsk_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择结算卡照片");
                    return;
                }
                if (TextUtils.isEmpty(wts_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择委托清算协议书照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_front_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_back_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_sc_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择被委托人手持身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(wtr_sq_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择对私结算授权书照片");
                    return;
                }
                // Values are copied into the statics only after every check passes. Trimming
                // happens after the emptiness checks, so a field of only spaces passes validation
                // and is stored as an empty string.
                id_card = mEtBankCardNumber.getText().toString().trim();
                phone = mEtPhone.getText().toString().trim();
                bank_province_city = proCode + "-" + cityId;
                bankname = mTvHeadBank.getText().toString().trim();
                banksysnumber = banknum;
                settlementname = mEtSettlementname.getText().toString().trim();
                yzzz_name = mEtBusinessRegName.getText().toString().trim();
                yzzz_number = mEtBusinessRegNumber.getText().toString().trim();
                // The result is signalled only through these two statics before finish; no result
                // Intent is set.
                CollectBusinessActivity.isAddPublic = false;
                isAddPerson = true;
                finish();
                break;
        }
    }

    /**
     * Fetches branches with a GET to BANK_HOST, sending citycode, mainbank and agentNum query
     * parameters plus the userToken header. agentNum is BaseApplication's stored user value, read
     * with an empty-string default.
     */
    public void requestBranch() {
        getTipDialog().show();
        url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId); //城市编码
        params.addQueryStringParameter("mainbank", bankId); //总行编码
        params.addQueryStringParameter("agentNum", BaseApplication.get("user",""));//代理商编号
        params.addHeader("userToken",BaseApplication.getToken());

        XutilsHttp.get(params, url, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                // A null or empty body is ignored. A JSON error only prints a stack trace, so the
                // branch dialog does not open.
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
                // A failure shows a connection-error toast. Unlike requestData, this path does not
                // change the submit button's clickability.
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Requires a response object with a code string and a top-level data array. The data array is
     * parsed into childList and the branch dialog opens. A missing key throws JSONException, which
     * requestBranch's callback catches.
     */
    public void handleDataBranch(JSONObject result) throws JSONException {
        String code = result.getJSONObject("response").getString("code");
        JSONArray childArray = result.getJSONArray("data");
        childList = FastJsonUtils.getList(childArray.toString(), BranchResponseDTO.class);
        showbranchDialog();

    }


    /**
     * Shows a bottom sheet with two items: position 0 opens the camera with take, and position 1
     * opens the gallery with choice. The sheet is dismissed before either one launches.
     */
    private void selectPhoto(final int take, final int choice) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(take);
                                break;
                            case 1:
                                choicePhoto(choice);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Recreates tempImage.jpg at the external storage root so the camera writes into a fresh file.
     * It stores the file URI in imageUri for onActivityResult and starts the capture with the TAKE
     * code as the request code. If the camera is cancelled, the empty file decodes to null and the
     * result is dropped.
     */
    private void takePhoto(int idcardFrunt) {
        // 指定拍照存储位置的方式调起相机
        File imageFile = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            if (imageFile.exists()) {
                imageFile.delete();
            }
            // A creation failure is only printed; the camera is still launched with the same URI.
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(imageFile);
        Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent1, idcardFrunt);
    }

    /**
     * Also recreates a file, points imageUri at it and passes that URI as EXTRA_OUTPUT to a
     * GET_CONTENT image picker. The CHOICE result path reads the picked item from the returned
     * Intent, not from this file.
     */
    private void choicePhoto(int idcardBack) {
        File imageFile = new File(Environment.getExternalStorageDirectory(),
                "outputImage.jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            // A failure to create the file is swallowed, and the picker still opens.
            imageFile.createNewFile();
        } catch (IOException e) {
        }
        imageUri = Uri.fromFile(imageFile);

        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, idcardBack);
    }

    /**
     * Routes by request code only, and resultCode is not checked, so cancellations reach the null
     * checks. CHOICE codes go to handleImageOnKitkat, which does nothing when data is null. TAKE
     * codes decode imageUri's file with compressBitmap, then set the ImageView, the base64 string
     * and the static bitmap. A null bitmap returns from the whole method, which skips no other
     * slot because at most one code matches per call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode);
        if (requestCode == YYZZ_CHOICE) {
            handleImageOnKitkat(data, YYZZ_CHOICE);
        }
        if (requestCode == YYZZ_TAKE) {
            Bitmap bitmap = null;
            try {
                if (imageUri != null) {
                    // imageUri is a file URI, so java.net.URI plus File turn it back into a
                    // filesystem path. A malformed URI is caught and only printed.
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            saveBitmap(bitmap);
            mIvYyzz.setImageBitmap(bitmap);
            // submit validates the base64 string, and initView shows the bitmap again on the next
            // opening.
            yyzz_base64 = BitmapUtils.bitmapToBase64(bitmap);
            yyzz_bitmap = bitmap;
        }

        // Each remaining slot repeats the same CHOICE and TAKE handling with its own ImageView and
        // statics.
        if (requestCode == SYT_CHOICE) {
            handleImageOnKitkat(data, SYT_CHOICE);
        }
        if (requestCode == SYT_TAKE) {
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
            mIvSyt.setImageBitmap(bitmap);
            syt_base64 = BitmapUtils.bitmapToBase64(bitmap);
            syt_bitmap = bitmap;
        }

        if (requestCode == DPZ_CHOICE) {
            handleImageOnKitkat(data, DPZ_CHOICE);
        }
        if (requestCode == DPZ_TAKE) {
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
            mIvDpz.setImageBitmap(bitmap);
            dpz_base64 = BitmapUtils.bitmapToBase64(bitmap);
            dpz_bitmap = bitmap;
        }

        if (requestCode == MTZ_CHOICE) {
            handleImageOnKitkat(data, MTZ_CHOICE);
        }
        if (requestCode == MTZ_TAKE) {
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
            mIvMtz.setImageBitmap(bitmap);
            mtz_base64 = BitmapUtils.bitmapToBase64(bitmap);
            mtz_bitmap = bitmap;
        }

        if (requestCode == JSK_CHOICE) {
            handleImageOnKitkat(data, JSK_CHOICE);
        }
        if (requestCode == JSK_TAKE) {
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
            mIvJsk.setImageBitmap(bitmap);
            jsk_base64 = BitmapUtils.bitmapToBase64(bitmap);
            jsk_bitmap = bitmap;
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
            wts_bitmap = bitmap;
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
            wtr_front_bitmap = bitmap;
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
            wtr_back_bitmap = bitmap;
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
            wtr_sc_bitmap = bitmap;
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
            wtr_sq_bitmap = bitmap;
        }

    }

    public void saveBitmap(Bitmap mBitmap) {

    }

    /**
     * Resolves the picked item's Uri to a filesystem path, then passes it to displayImage with the
     * CHOICE code. The KitKat annotation matches DocumentsContract, which the platform first
     * offers at that API level.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int idcardFruntChoice) {
        String imagePath = null;
        if (data != null) {
            Uri uri = data.getData();
            // Media-provider document ids have the form type:number; the part after the colon
            // becomes an _ID selection on external images, so image:42 queries _id=42.
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    if (docId.startsWith("raw:")) {
                        imagePath = docId.substring(4);
                    } else if (!TextUtils.isEmpty(docId) && TextUtils.isDigitsOnly(docId)) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse
                                ("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    }
                }
            } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
            displayImage(imagePath, idcardFruntChoice);
        }
    }

    /**
     * Queries the Uri with the given selection and returns the DATA column of the first row. It
     * returns null when there is no cursor, the column is absent or there are no rows. The cursor
     * is closed before returning.
     */
    private String getImagePath(Uri uri, String select) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, select, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Decodes only the bounds first, then sets inSampleSize to the larger of ceil(width/480) and
     * ceil(height/480) and decodes again. For a 4000x3000 photo the ratios are 9 and 7, so 9 is
     * requested, which the decoder may round down to 8, giving 500x375. A 400x300 image keeps
     * sample size 1. An unreadable file reports -1 sizes, both ratios become 0, and the second
     * decode returns null, which callers treat as no photo.
     */
    private Bitmap compressBitmap(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读取图片尺寸，不加载像素
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);
        float hh = 480f;//这里设置高度为480f
        float ww = 480f;//这里设置宽度为480f
        float imgWidth = newOpts.outWidth;
        float imgHeight = newOpts.outHeight;
        //按宽、高中较大的缩放比计算
        int widthRatio = (int) Math.ceil(imgWidth / ww);
        int heightRatio = (int) Math.ceil(imgHeight / hh);
        //设置缩放比例
        newOpts.inSampleSize = 1;
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                newOpts.inSampleSize = widthRatio;
            } else {
                newOpts.inSampleSize = heightRatio;
            }
        }
        // Cleared so that the second decode returns pixels instead of bounds only.
        newOpts.inJustDecodeBounds = false;
        //得到缩放后的bitmap对象
        bitmap = BitmapFactory.decodeFile(path, newOpts);
        return bitmap;
    }

    /**
     * Maps either code of a slot pair to that slot's ImageView; any other code yields null.
     */
    private ImageView getView(int type) {
        ImageView vp = null;
        switch (type) {
            case YYZZ_CHOICE:
            case YYZZ_TAKE:
                vp = mIvYyzz;
                break;
            case SYT_CHOICE:
            case SYT_TAKE:
                vp = mIvSyt;
                break;
            case DPZ_CHOICE:
            case DPZ_TAKE:
                vp = mIvDpz;
                break;
            case MTZ_CHOICE:
            case MTZ_TAKE:
                vp = mIvMtz;
                break;
            case JSK_CHOICE:
            case JSK_TAKE:
                vp = mIvJsk;
                break;
            case WTS_CHOICE:
            case WTS_TAKE:
                vp = mIvWts;
                break;
            case WTR_FRONT_CHOICE:
            case WTR_FRONT_TAKE:
                vp = mIvWtrFront;
                break;
            case WTR_BACK_CHOICE:
            case WTR_BACK_TAKE:
                vp = mIvWtrBack;
                break;
            case WTR_SC_CHOICE:
            case WTR_SC_TAKE:
                vp = mIvWtrSc;
                break;
            case WTR_SQ_CHOICE:
            case WTR_SQ_TAKE:
                vp = mIvSqs;
                break;
        }
        return vp;
    }

    /**
     * A null path does nothing, and an undecodable file shows a format-error toast and leaves the
     * slot unchanged. Otherwise the slot's ImageView shows the bitmap, and the matching base64
     * string and static bitmap are replaced. Both TAKE and CHOICE codes are accepted, though this
     * class calls it only with CHOICE codes.
     */
    private void displayImage(String imagePath, int idcardFruntChoice) {
        System.out.println("zhixing");
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
            } else {
                ImageView vp = getView(idcardFruntChoice);
                vp.setImageBitmap(bitmap);
                switch (idcardFruntChoice) {
                    case YYZZ_CHOICE:
                    case YYZZ_TAKE:
                        yyzz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        yyzz_bitmap = bitmap;
                        break;

                    case SYT_CHOICE:
                    case SYT_TAKE:
                        syt_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        syt_bitmap = bitmap;
                        break;

                    case DPZ_CHOICE:
                    case DPZ_TAKE:
                        dpz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        dpz_bitmap = bitmap;
                        break;

                    case MTZ_CHOICE:
                    case MTZ_TAKE:
                        mtz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        mtz_bitmap = bitmap;
                        break;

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

}
