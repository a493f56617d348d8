/*
 * Collects a corporate settlement account on an Android screen: card number, account name, phone,
 * province, city, head bank, branch and a required photo. Each picker row starts a server request.
 * For province, city and head bank, requestData posts the request and processBusinessWork parses
 * the list from response.list and opens a selection dialog. For the branch, requestBranch issues a
 * GET and handleDataBranch opens the dialog. Choices go into public static fields, which outlive
 * the activity, and initView reads them back when the screen reopens. The order matters: province
 * before city, because the city request sends proCode; city and head bank before branch, because
 * the branch request sends cityId and bankId. Submit validates the fields, copies the result into
 * more statics, sets the two account-type flags and finishes.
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
 * Implements the BaseActivity hooks (initView, requestData, processBusinessWork, getDialog,
 * filter) for this screen, plus ButterKnife click handling and the camera and gallery result flow.
 */
public class BusinessPublicActivity extends BaseActivity {

    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;

    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    TextView mCityTag; // bound by its _ViewBinding
    @BindView(R.id.head_bank_tag)
    TextView mHeadBankTag;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.et_settlementname)
    TextView mEtSettlementname;
    @BindView(R.id.phone_tag)
    TextView mPhoneTag;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fl_img)
    FrameLayout mFlCardFront;
    @BindView(R.id.iv_card_front)
    ImageView mIvCardFront;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;

    /**
     * Static, so the last decoded photo survives after this activity finishes; initView puts it
     * back into the image frame when the screen opens again.
     */
    public static Bitmap khxkz_bitmap;

    /**
     * Set from the head-bank dialog or an INFORMATION_CODE response, and sent as the mainbank
     * query parameter of requestBranch.
     */
    public static String bankId;
    /**
     * Holds the selected branch's allied bank code, or the value from an INFORMATION_CODE
     * response; submit copies it into banksysnumber.
     */
    public static String banknum;
    /**
     * Set by the province dialog. The city request sends it as provinceCode, and it forms the
     * first half of bank_province_city on submit.
     */
    public static String proCode = "";
    /**
     * Display name of the chosen branch, restored into the branch row by initView.
     */
    public static String branchName = "";
    public static String proName = "";
    public static String cityName = "";
    /**
     * City code from the city dialog, used as the citycode query of requestBranch and as the
     * second half of bank_province_city.
     */
    public static String cityId = "";
    /**
     * This field, phone and settleName are written from the trimmed inputs on submit; initView
     * refills the card number and phone fields from them.
     */
    public static String id_card = "";
    public static String phone = "";
    public static String settleName = "";
    /**
     * This field and the next two are assigned only in the submit path, after every validation
     * check has passed.
     */
    public static String bank_province_city = "";
    public static String headquartersbank = "";
    public static String branchkname = "";
    public static String banksysnumber = "";
    public static String settlementname = "";
    /**
     * Base64 of the compressed photo. Submit is refused while it is null or empty, so it must be
     * written together with khxkz_bitmap.
     */
    public static String khxkz_base64 = "";
    public static String mBankname = "";


    /**
     * Each list below is replaced by the latest server response before its dialog opens. The
     * dialog click handlers index into these fields, so they always read the list the adapter was
     * built from.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    private List<BankResponseDTO> bankResponseDTOList;
    /**
     * Full branch list from handleDataBranch; newchildBankList holds the rows matching a branch
     * search.
     */
    private List<BranchResponseDTO> childList;
    private ArrayList<BranchResponseDTO> newchildBankList;
    /**
     * Head-bank rows matching the current search keyword; used in place of bankResponseDTOList
     * while headBranchFlag is 1.
     */
    private List<BankResponseDTO> filterResultBankList;
    private List<LiquidationTypeResponseDTO> responseDTOList;

    private ProVinceAdapter proVinceAdapter;
    private CityAdapter cityAdapter;
    private BankAdapter bankAdapter;

    /**
     * File Uri handed to the camera or gallery as EXTRA_OUTPUT. For KH_TAKE, onActivityResult
     * reads the picture back from this Uri, so it must still be set when the result arrives.
     */
    private Uri imageUri;
    private String cityCodeOne;
    private String proCodeOne;
    /**
     * Request body for the next post. Types that build no body (BANKCODE, SUNMIT_CODE,
     * INDUSTRY_NUM) send whatever value the previous request left here, and before any body has
     * been built it is still null.
     */
    private String jsonParamsString;
    /**
     * Shared by requestData and requestBranch; each call overwrites it before posting.
     */
    private String url;
    private BankInformationResposeDTO bankInformationResposeDTO;
    /**
     * Set true on submit while BusinessPersonActivity.isBusinessPerson is set false, so the flags
     * record that the last saved settlement data came from this corporate screen.
     */
    public static boolean isBusinessPublic = false;
    private String headquarterName;
    private String currentPhotoName;

    /**
     * Request type codes passed to requestData and handed back unchanged to processBusinessWork,
     * which branches on them. They only need to differ from each other.
     */
    private static final int INFORMATION_CODE = 4;
    private static final int SUNMIT_CODE = 6;
    private static final int BANKCARD_CODE = 5;
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int BANKCODE = 7;
    private static final int SEARCH_QS_TYPE = 10;
    private static final int INDUSTRY_NUM = 11;
    private static final int HUODONG_TYPE = 16;

    private static final int IMAGE_REQUEST_CODE = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_public);
        // Binding must come after setContentView and before initView, because initView writes into
        // the bound views; in any other order the @BindView fields would still be null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Every input is refilled from the static fields, so leaving and reopening the screen
        // shows the previous choices. Empty-string defaults leave the rows blank on first use.
        mTopTitle.setText("对公账户");
        if (khxkz_bitmap != null) {
            mIvCardFront.setImageBitmap(khxkz_bitmap);
        }
        mEtBankCardNumber.setText(id_card);
        mEtPhone.setText(phone);
        mTvProvince.setText(proName);
        mTvCity.setText(cityName);
        mTvHeadBank.setText(mBankname);
        mTvBranchBank.setText(branchName);
        // A "name" extra, when present, replaces both the shown settlement name and the static
        // settleName. Without it the field stays blank even if settleName already holds a value,
        // because no other line fills it.
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            settleName = name;
            mEtSettlementname.setText(name);
        }

    }


    /**
     * 各网络请求的发起
     *
     * @param type   网络请求类型
     * @param values 请求数据所需参数
     */
    @Override
    public void requestData(final int type, String... values) throws Exception {
        // The progress dialog is shown before the post; both the success and failure callbacks
        // dismiss it.
        getTipDialog().show();
        if (type == PROVINCE) {
            // Province lists are requested with provinceType "settle", wrapped in BaseRequestBean
            // and serialised to JSON by Gson.
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceType("settle");
            BaseRequestBean<CityRequestDTO> baseBean = new BaseRequestBean<>(cityRequestDTO);
            this.jsonParamsString = new Gson().toJson(baseBean);
        } else if (type == CITY_CODE) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // Relies on proCode having been set by the province dialog. Before any province is
            // chosen it sends the empty default.
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> baseBean = new BaseRequestBean<>(cityRequestDTO);
            this.jsonParamsString = new Gson().toJson(baseBean);
        } else if (type == BANKCODE) {
            // No body is built for this type, so jsonParamsString keeps its previous value.
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        } else if (type == SUNMIT_CODE) {
            url = URLManager.BASE_URL + "pmsmerchantinfo/update.action";
        } else if (type == SEARCH_QS_TYPE) {
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO liquidationTypeRequestDTO = new LiquidationTypeRequestDTO();
            liquidationTypeRequestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> baseBean = new BaseRequestBean<>(liquidationTypeRequestDTO);
            this.jsonParamsString = new Gson().toJson(baseBean);
        } else if (type == INDUSTRY_NUM) {
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        }
        // The JSON goes as a single form field named requestData, with the login token from
        // BaseApplication in the userToken header.
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        LogUtils.d("提交参数  " + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // Both callbacks make the submit button clickable again, whatever the request type
                // was.
                mBtSubmit.setClickable(true);
                LogUtils.d("result.............." + responseInfo.result);
                // An empty or null body is ignored. A body that is not valid JSON, or one missing
                // a key that processBusinessWork needs, ends in a logged JSONException with no
                // message to the user.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        // The original type and values are passed through, so processBusinessWork
                        // knows which list the response belongs to.
                        processBusinessWork(mContext, jsonObject, type, values);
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

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... values) throws IOException, JSONException {
        // Any code other than "0000" shows the server's msg and skips all list handling. If the
        // alert dialog cannot be shown, the same msg falls back to a toast.
        if (!json.getString("code").equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, json.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, json.getString("msg"));
            }

        } else if (type == INFORMATION_CODE) {
            // Copies a saved bank record into the province, city and head-bank rows and into the
            // statics that the branch request and submit read. The branch row and branch name are
            // left untouched.
            JSONObject response = json.getJSONObject("response");
            bankInformationResposeDTO = FastJsonUtils.getBean(response.toString(), BankInformationResposeDTO.class);
            mTvProvince.setText(bankInformationResposeDTO.getProvince());
            mTvCity.setText(bankInformationResposeDTO.getCity());
            cityName = bankInformationResposeDTO.getCity();
            cityId = bankInformationResposeDTO.getCityCode();
            mBankname = bankInformationResposeDTO.getBankname();
            mTvHeadBank.setText(mBankname);
            banknum = bankInformationResposeDTO.getBanknum();
            bankId = bankInformationResposeDTO.getBankid();
            proCode = bankInformationResposeDTO.getProvinceCode();
            banknum = bankInformationResposeDTO.getBanknum();

        } else if (type == PROVINCE) {
            // Each list response is read from response.list, stored in its field and then shown.
            // The store has to come first, because the dialog builds its adapter and click handler
            // from the field.
            JSONObject jsonObject = json.getJSONObject("response");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
            showProvinceDialog();

        } else if (type == CITY_CODE) {
            JSONObject jsonObject = json.getJSONObject("response");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
            showCityDialog();
        } else if (type == BANKCODE) {
            JSONObject jsonObject = json.getJSONObject("response");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
            showBankDialog();
        }
    }

    /**
     * 显示所在城市的对话框
     */
    public void showCityDialog() {
        // The city, bank, branch and province dialogs all inflate the same select_dialog layout.
        // This one shows no search bar logic and lists every city unfiltered.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes cityResponseDTOList directly, because the adapter shows
                // that list in the same order and there is no filtering.
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                mTvCity.setText(cityResponseDTOList.get(position).getName());
                String cityCode = cityResponseDTOList.get(position).getCityCode();
                cityCodeOne = cityCode;
                dialog.dismiss();
            }
        });

    }

    /**
     * 显示所在总行的对话框
     */
    public void showBankDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
        // A fresh adapter always starts on the full list, so the flag is reset. The item click
        // uses the flag to decide which list a row position refers to.
        headBranchFlag = 0;
        // The filter list is created once and then cleared and reused, so results from an earlier
        // dialog never leak into this one.
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }
        // The search bar appears only when there is at least one bank; otherwise only the
        // empty-result view is shown.
        if (bankResponseDTOList != null && bankResponseDTOList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword puts the full list back. Any other keyword keeps banks whose
                // name contains it as a case-sensitive substring; for example, the keyword "工商"
                // keeps only names that include those two characters.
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
                    // After this swap, row positions refer to filterResultBankList, which is why
                    // headBranchFlag was set to 1 above.
                    bankAdapter.setDatas(filterResultBankList);
                }
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // The search listener reads the bankAdapter field only when it is clicked, so assigning
        // the field here, after that listener was registered, still works.
        bankAdapter = new BankAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a filter applied, tapping row 1 reads filterResultBankList.get(1), which is
                // the second match and not the second bank overall. Reading the full list here
                // would pick the wrong bank.
                if (headBranchFlag == 1) {
                    mBankname = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    mBankname = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }
                mTvHeadBank.setText(mBankname);
                dialog.dismiss();
            }
        });
    }


    /**
     * 0 while the bank adapter shows the full list, 1 while it shows filterResultBankList.
     */
    private int headBranchFlag;

    BranchSelectAdapter branchSelectAdapter;

    /**
     * 显示分行的对话框
     */
    public void showbranchDialog() {
        // Same scheme as showBankDialog: flag_fen is 0 while the adapter holds childList and 1
        // while it holds the filtered newchildBankList.
        flag_fen = 0;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        Dialog dialog = builder.create();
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
        if (childList != null && childList.size() != 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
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
                        newchildBankList = new ArrayList<>();
                    } else {
                        newchildBankList.clear();
                    }
                    // Matches on the branch name as a case-sensitive substring.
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
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (flag_fen == 1) {
                    // The chosen branch's allied bank code replaces banknum, including any value
                    // set by an INFORMATION_CODE response. Submit later copies it into
                    // banksysnumber.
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

    /**
     * 0 while the branch adapter shows childList, 1 while it shows newchildBankList.
     */
    private int flag_fen;

    @Override
    public Dialog getDialog() {
        // Returns no dialog. The pickers build their own AlertDialogs, and progress is shown
        // through getTipDialog.
        return null;
    }


    /**
     * 显示所在省份的对话框
     */
    public void showProvinceDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores both the name and the code of the chosen province. The code is what the
                // next city request sends as provinceCode.
                proName = provinceResponseDTOList.get(position).getProvinceName();
                mTvProvince.setText(provinceResponseDTOList.get(position).getProvinceName());
                String provinceCode = provinceResponseDTOList.get(position).getProvinceCode();
                proCode = provinceCode;
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean filter() {
        return false;
    }

    @OnClick({R.id.top_back_btn, R.id.bank_select, R.id.bt_submit, R.id.city
            , R.id.fl_img, R.id.rl_province, R.id.branch_select, R.id.top_back_tv})
    public void onViewClicked(View view) {
        // Back controls close the screen. Every picker row fetches its list from the server again
        // on each tap, and its dialog opens only after a "0000" response.
        switch (view.getId()) {
            case R.id.top_back_tv:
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
            case R.id.bt_submit:
                // Checks run in order and only the first empty item is reported. For example, with
                // a name entered but no card number, only the card-number toast appears and
                // nothing is saved. The checks read the displayed text, not the stored codes.
                if (mEtSettlementname.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "结算户名不能为空");
                } else if (mEtBankCardNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入结算卡号");
                } else if (mTvProvince.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户省份");
                } else if (mTvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                } else if (mTvHeadBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                } else if (mTvBranchBank.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择分行名称");
                } else if (TextUtils.isEmpty(khxkz_base64)) {
                    ToastUtil.ToastShort(mContext, "请选择开户许可证照片");
                }
                else {
                    // Trimmed input values are saved only once every check has passed.
                    id_card = mEtBankCardNumber.getText().toString().trim();
                    settleName = mEtSettlementname.getText().toString().trim();
                    phone = mEtPhone.getText().toString().trim();
                    // Joins the two codes with a hyphen. A province code "11" and city code "1101"
                    // give "11-1101". An unchosen city contributes its empty default, which gives
                    // "11-".
                    bank_province_city = proCode + "-" + cityId;
                    System.out.println(proCode + cityCodeOne);
                    headquartersbank = mTvHeadBank.getText().toString().trim();
                    branchkname = mTvBranchBank.getText().toString().trim();
                    banksysnumber = banknum;
                    // The results stay in the statics and the two flags, and the activity finishes
                    // without returning an Intent.
                    BusinessPersonActivity.isBusinessPerson = false;
                    isBusinessPublic = true;
                    finish();
                }
                break;
            case R.id.city:
                try {
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fl_img:
                // Bottom-sheet position 0 opens the camera and position 1 opens the gallery. Their
                // request codes tell onActivityResult which path to take.
                new QMUIBottomSheet.BottomListSheetBuilder(BusinessPublicActivity.this)
                        .addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        takePhoto(KH_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(KH_CHOICE);
                                        break;
                                }
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.rl_province:
                try {
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.branch_select:
                // Sends whatever cityId and bankId currently hold, so the city and head bank
                // should be chosen first.
                requestBranch();
                break;
        }
    }


    /**
     * KH_TAKE and KH_CHOICE serve both as startActivityForResult request codes and as selectors
     * for getView.
     */
    private final int KH_TAKE = 0;

    private final int KH_CHOICE = 1;

    /**
     * 启动相机拍照
     */
    private void takePhoto(int flag) {
        // A fixed file in external storage is deleted and recreated, so the camera writes into an
        // empty file. If creation fails, the error is only logged and the camera is still
        // launched.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Saved in imageUri so onActivityResult can find the picture after the camera returns.
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, flag);
    }

    /**
     * 从本地选择图片
     */
    private void choicePhoto(int flag) {
        // Prepares its own file and passes it as EXTRA_OUTPUT. The KH_CHOICE result, however, is
        // read from the data Uri of the returned Intent, not from this file.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();

        }
        try {
            outputImage.createNewFile();

        } catch (IOException e) {

        }
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, flag);

    }

    /**
     * Starts an ACTION_PICK image chooser under IMAGE_REQUEST_CODE; onActivityResult has no case
     * for that code.
     */
    public void selectPicFromLocal() {
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_PICK);
        startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
    }


    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal, so the name is IMG_ followed by the yyyyMMdd_HHmmss timestamp
        // and ".jpg".
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // resultCode is not checked. After a cancelled capture, the recreated file is empty,
        // compressBitmap returns null and the method returns early, leaving the previous photo in
        // place.
        switch (requestCode) {
            case KH_TAKE:
                try {
                    File outputImage = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(outputImage.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    // The Base64 text is what the submit check requires; the static bitmap is what
                    // initView shows later.
                    khxkz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    khxkz_bitmap = bitmap;
                    ImageView imageView = getView(KH_TAKE);
                    imageView.setImageBitmap(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case KH_CHOICE:
                // data is null when the gallery is cancelled, and handleImageOnKitkat then does
                // nothing.
                handleImageOnKitkat(data, KH_CHOICE);
                break;
        }
    }


    /**
     * 对相册的图片进行处理
     *
     * @param data
     */
    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int flag) {
        // Resolves the picked Uri to a filesystem path by one of three routes: a media document, a
        // downloads document, or a plain content Uri. Any other Uri leaves the path null.
        String imagePath = null;
        if (data != null) {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id has the form type:number. For example, "image:42" yields
                    // id "42" and the selection "_id=42" against the external images table.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // The downloads document id must parse as a long. A non-numeric id throws
                        // NumberFormatException, which is caught here and leaves imagePath null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri.getScheme() != null) {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    imagePath = getImagePath(uri, null);
                }
            }
            // A null path makes displayImage return silently, with no message to the user.
            displayImage(imagePath, flag);
        }
    }

    /**
     * 根据Uri和表达式获取图片的真是路径
     *
     * @param uri
     * @param selection
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // The path comes from the DATA column of the first row. It is null when the query returns
        // no cursor, the column is absent or there are no rows, and the cursor is closed in every
        // non-null case.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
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
     * 把图片显示在UI上
     *
     * @param imagePath
     */
    private void displayImage(String imagePath, int flag) {
        // A path that cannot be decoded gives a toast. On success, the Base64 text and the bitmap
        // are updated together, so the submit check and initView stay consistent.
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            ImageView imageView;
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
            } else {
                imageView = getView(flag);
                khxkz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                khxkz_bitmap = bitmap;
                imageView.setImageBitmap(bitmap);
            }

        }
    }

    /**
     * 压缩图片
     *
     * @param pathName
     * @return
     */
    private Bitmap compressBitmap(String pathName) {
// 获取图片的宽和高，并不把图片加载到内存中
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this pass returns null but fills in outWidth and outHeight.
        // For an unreadable file both are -1, the ratios become 0, the sample size stays 1 and the
        // second decode returns null.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        float ww = 480f;
        float hh = 480f;

        float originWidth = options.outWidth;
        float originHeight = options.outHeight;

        // Each side is measured against a 480-pixel target and the larger ratio wins. A 3000x4000
        // photo gives ceil(6.25)=7 and ceil(8.33)=9, so inSampleSize becomes 9.
        int widthRatio = (int) Math.ceil(originWidth / ww);
        int heightRatio = (int) Math.ceil(originHeight / hh);


        options.inSampleSize = 1;

        // An image already within 480x480 gives ratios of at most 1, so it is decoded at full
        // size.
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio;
            } else {
                options.inSampleSize = heightRatio;
            }
        }

        options.inJustDecodeBounds = false;
        // Second pass: the real decode with the chosen sample size.
        bitmap = BitmapFactory.decodeFile(pathName, options);
        return bitmap;
    }


    private ImageView getView(int i) {
        ImageView imageView = null;
        // Both photo paths map to the same image frame; any other code returns null.
        switch (i) {

            case KH_TAKE:
            case KH_CHOICE:
                imageView = mIvCardFront;
                break;


        }
        return imageView;
    }


    /**
     * 请求分行的列表
     */
    public void requestBranch() {

        getTipDialog().show();
        // Unlike requestData, this is a GET to BANK_HOST with query parameters, and its failure
        // path does not touch the submit button.
        url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        AppLog.e(TAG, "citycode-----------------" + cityId);
        // agentNum is the stored "user" value from BaseApplication, or an empty string when none
        // is stored.
        params.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    JSONObject jsonObject;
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
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * 对银行列表信息进行处理
     *
     * @param json
     */
    public void handleDataBranch(JSONObject json) throws JSONException {
        // The branch list is read from the top-level data array, not from response.list as in
        // processBusinessWork. A missing response object or data array throws JSONException, which
        // the callback in requestBranch catches, and then no dialog opens.
        String messageStr = json.getJSONObject("response").getString("code");
        JSONArray jsonArray = json.getJSONArray("data");
        childList = FastJsonUtils.getList(jsonArray.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }


}
