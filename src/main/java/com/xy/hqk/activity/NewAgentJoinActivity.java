/*
 * Drives a two-step form for registering a new agent: ll_step1 collects identity and
 * settlement-card data, and ll_feilv (the fee step) opens only after the server accepts a
 * four-element check of name, ID number, phone and card number. Each field is typed in, picked
 * from a dialog, or filled by recognizing a photo taken with the camera, a scanner activity or the
 * gallery. onActivityResult routes each request code to display, local OCR (scanIdByCC,
 * scanCardByCC) or server recognition, and keeps every image as a base64 string for upload.
 * Lookups and the final submit go through requestData, whose reply processBusinessWork parses by
 * the same type code before opening a selection dialog or chaining the next request. Fee settings
 * live in static fields of SDActivity, YDActivity and ExbandFeeActivity; submit converts them from
 * percentages to fractions in place, converts them back after the reply, and onDestroy clears
 * them.
 */
package com.xy.hqk.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.BankAdapter;
import com.xy.hqk.adapter.BranchSelectAdapter;
import com.xy.hqk.adapter.CardStringAdapter;
import com.xy.hqk.adapter.CityAdapter;
import com.xy.hqk.adapter.ProVinceAdapter;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentRequestBean;
import com.xy.hqk.entity.BankCardRequestDTO;
import com.xy.hqk.entity.BankCardResponseDTO;
import com.xy.hqk.entity.BankInformationRequestDTO;
import com.xy.hqk.entity.BankInformationResposeDTO;
import com.xy.hqk.entity.BankResponseDTO;
import com.xy.hqk.entity.BankValidationResponseDTO;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BranchResponseDTO;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
import com.xy.hqk.entity.IdCardResponseDTO;
import com.xy.hqk.entity.IndustryNumResponseDTO;
import com.xy.hqk.entity.LiquidationTypeRequestDTO;
import com.xy.hqk.entity.LiquidationTypeResponseDTO;
import com.xy.hqk.entity.NewAgentUpdateData;
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.entity.SearchAgentFeeResponseDTO;
import com.xy.hqk.entity.SuperiorAgentFee;
import com.xy.hqk.entity.UploadRequestDTO;
import com.xy.hqk.scan.CameraActivity;
import com.xy.hqk.scan.IDCameraActivity;
import com.xy.hqk.utils.Base64Utils;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.CopyUtils;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.StringTools;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.fenvatia.android.engine.OcrEngine;
import com.fenvatia.android.vo.IDCard;
import com.fenvatia.cc.bank.card.controler.OcrManager;
import com.fenvatia.cc.bank.card.vo.BankCardInfo;
import com.fenvatia.cc.idcard.vo.IdCardInfo;
import com.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增代理界面（含身份证、银行卡识别填充）
 */
public class NewAgentJoinActivity extends BaseActivity{

    /**
     * Bound with findViewById in onCreate, after ViewUtils.inject has filled the annotated fields.
     */
    private LinearLayout ll_checked;


    /**
     * 解结算类型
     */
    @ViewInject(R.id.tv_liquidation_type)
    TextView tv_liquidation_type;

    /**
     * 图片
     */
    @ViewInject(R.id.iv_id_front)
    ImageView iv_id_front;

    /**
     * These four image views also hold the upload state: filterPersern and filter treat a null
     * drawable as a missing photo, so a slot counts as filled as soon as any bitmap is set on it,
     * whichever route set it.
     */
    @ViewInject(R.id.iv_id_back)
    ImageView iv_id_back;

    @ViewInject(R.id.iv_card_front)
    ImageView iv_card_front;

    @ViewInject(R.id.iv_card_back)
    ImageView iv_card_back;

    @ViewInject(R.id.et_id_number)
    EditText et_id_number;//身份证号码

    @ViewInject(R.id.et_name)
    EditText et_name;//姓名
    @ViewInject(R.id.et_phone)
    EditText et_phone;//手机号
    @ViewInject(R.id.tv_city)
    TextView tv_city;//开户城市

    @ViewInject(R.id.tv_province)
    TextView tv_province;//开户省份

    @ViewInject(R.id.tv_head_bank)
    TextView tv_head_bank;//总行名称

    @ViewInject(R.id.tv_branch_bank)
    TextView tv_branch_bank;//分行名称

    @ViewInject(R.id.bt_check)
    Button bt_check;

    /**
     * Filled by typing, by the bank card scanner result, by local OCR of a gallery image or by
     * server recognition; BankOnFocusChanageListener warns when it loses focus while empty, and
     * submit sends its text encoded with Des3Util.encode as clr_merc.
     */
    @ViewInject(R.id.et_bank_card_number)
    EditText et_bank_card_number;

    @ViewInject(R.id.titleTextView)
    TextView top_title;


    /**
     * Looked up in initView instead of injected; the reply callbacks of the check button and of
     * requestData set it clickable again after each answer.
     */
    private Button bt_submit;

    /**
     * Start and end of the ID card's validity period, set by the date pickers or by recognition of
     * the card back; both must be non-empty to pass filterPersern and filter, and submit sends
     * their text unchanged as person_idstart and person_idend.
     */
    @ViewInject(R.id.valid_kaishi)
    TextView valid_kaishi;
    @ViewInject(R.id.valid_jieshu)
    TextView valid_jieshu;
    /**
     * Shows the area chosen in ProvinceListActivity as names joined with '-'; the matching codes
     * are kept separately in province_city.
     */
    @ViewInject(R.id.select_business_area)
    TextView select_business_area;//开户区域

    /**
     * The hints of this field and of the next four fee inputs are rewritten from the limits in the
     * SEARCH_AGENT_CODE reply, with a generic hint when a limit is null or empty.
     */
    @ViewInject(R.id.et_debit_cards_fees)
    EditText et_debit_cards_fees;

    @ViewInject(R.id.et_debit_card_caps)
    EditText et_debit_card_caps;

    @ViewInject(R.id.et_fenrun_bili)
    EditText et_fenrun_bili;

    @ViewInject(R.id.et_use_cost)
    EditText et_use_cost;

    @ViewInject(R.id.et_terminals_num)
    EditText et_terminals_num;

    /**
     * A TextView, not an EditText: it only shows the "mcc-jylb" text of the entry chosen in
     * showIndustryNumDialog, while the code itself goes to mcc_cd.
     */
    @ViewInject(R.id.et_industry_number)
    TextView et_industry_number;
    @ViewInject(R.id.et_debit_card_fees)
    EditText et_debit_card_fees;
    @ViewInject(R.id.tv_debit_card)
    TextView tv_debit_card;//是否APP开户
    /**
     * view_daiji and rela_TO are shown only while the chosen settlement type label contains "T0";
     * showLiquidationTypeDialog toggles them together.
     */
    @ViewInject(R.id.view_daiji)
    View view_daiji;

    @ViewInject(R.id.rela_TO)
    RelativeLayout rela_TO;
    @ViewInject(R.id.rl_fujiafei)
    RelativeLayout rl_fujiafei;
    @ViewInject(R.id.et_fujiefei)
    EditText et_fujiefei;
    /**
     * Indicator images refreshed in onRestart after returning from SDActivity or YDActivity,
     * switching between the on and off drawables depending on whether the fee values in those
     * activities' static fields are filled.
     */
    @ViewInject(R.id.sd_light)
    ImageView sd_light;
    @ViewInject(R.id.yd_light)
    ImageView yd_light;
    /**
     * Filled from the first 15-digit run of the scanned licence text; submit reads this field, not
     * tax_cert_id, and sends an empty string when it is blank.
     */
    @ViewInject(R.id.et_business_reg_number)
    EditText et_business_reg_number;
    @ViewInject(R.id.et_business_reg_name)
    EditText et_business_reg_name;
    /**
     * Values parsed from the scanned business licence in onActivityResult. Submit sends
     * customertype, registeredaddress, startbusinessdate and normalbusinessdate from these fields,
     * replacing null with an empty string, while name and registration number come from the edit
     * texts.
     */
    private String commerce_name;
    private String tax_cert_id;
    private String customertype;
    private String registeredaddress;
    /**
     * naturebusiness receives the key of the settlement type picked in showLiquidationTypeDialog,
     * and mcc_cd the code of the industry entry picked in showIndustryNumDialog.
     */
    private String naturebusiness;
    private String mcc_cd;
    private String startbusinessdate;
    private String normalbusinessdate;
    /**
     * 第一步信息
     */
    @ViewInject(R.id.ll_step1)
    LinearLayout ll_step1;

    /**
     * Second step of the form; while it is visible, toBack and onBackPressed switch back to
     * ll_step1 instead of closing the activity.
     */
    @ViewInject(R.id.ll_feilv)
    LinearLayout ll_feilv;

    /**
     * 请求码
     */
    private static final int IDCARD_FROUNT = 111;
    /**
     * Image request codes come in pairs: the plain code starts the camera or a scanner activity
     * and the CHOICE code starts the gallery; getView and displayImage map both codes of a pair to
     * the same ImageView and base64 field.
     */
    private static final int IDCARD_FROUNT_CHOICE = 1111;
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int INFORMATION_CODE = 4;
    private static final int IDCARD_BACK = 20;
    private static final int IDCARD_BACK_CHOICE = 22;
    private static final int CARD_FROUNT = 3;
    private static final int CARD_FROUNT_CHOICE = 33;
    private static final int CARD_BACK = 4;
    private static final int CARD_BACK_CHOICE = 44;
    /**
     * SUBMIT_CODE, PROVINCE, CITY_CODE, INFORMATION_CODE, BANKCARD_CODE, bankCode, SEARCH_QS_TYPE,
     * INDUSTRY_NUM, SEARCH_AGENT_CODE and the literals 1 and 2 select branches in requestData and
     * processBusinessWork; within those two methods the values are all distinct, which the ==
     * comparisons rely on.
     */
    private static final int SUBMIT_CODE = 6;
    private static final int bankCode = 7;

    /**
     * 银行卡信息校验码
     */
    private static final int BANKCARD_CODE = 5;

    /**
     * 身份证照片验证
     */
    private static final int IDCARD_HAND = 5;
    private static final int IDCARD_HAND_CHOICE = 55;

    /**
     * 相册选图请求码
     */
    private static final int IMAGE_REQUEST_CODE = 3;

    private static final int SEARCH_QS_TYPE = 10;
    private static final int INDUSTRY_NUM = 11;
    private static final int SEARCH_AGENT_CODE = 12;
    /**
     * Screen size in pixels, measured in initView and read only by startPhotoZoom to set the crop
     * aspect and output size.
     */
    private int width;
    private int height;

    /**
     * 身份证正反面照片
     */
    private Bitmap thePhotoTook;

    /**
     * 拍照上传类
     */
    private File IDTempFile = new File(Environment.getExternalStorageDirectory(),
            getPhotoFileName());

    /**
     * Created lazily by getTipDialog and reused: it is shown before each network call and
     * dismissed in that call's success and failure callbacks.
     */
    private QMUITipDialog tipDialog;

    /**
     * Replaced on each PROVINCE reply; the province dialog indexes it by the clicked position.
     */
    List<ProvinceResponseDTO> provinceResponseDTOList;

    /**
     * 服务器联网地址
     */
    String url;
    /**
     * City code from the city dialog or from the INFORMATION_CODE reply; it is sent as citycode in
     * the branch lookup and forms the second half of bank_province_city.
     */
    String cityId;
    /**
     * File URI set by takePhoto(int) and choicePhoto before the intent starts; the CARD_BACK and
     * IDCARD_HAND results read the image back through it rather than from the returned intent.
     */
    private Uri imageUri;
    ProVinceAdapter proVinceAdapter;
    CityAdapter cityAdapter;
    BankAdapter bankAdapter;
    private List<CityResponseDTO> cityResponseDTOList;
    private String cityName;
    private String proName;
    /**
     * Filled by the bankCode reply and kept for the activity's life: bankSelectOnclick only asks
     * the server again while this list is null or empty.
     */
    private List<BankResponseDTO> bankResponseDTOList;

    /**
     * Subset of bankResponseDTOList matching the last search text; item clicks read from it only
     * while headBranchFlag is 1, because the adapter then shows this list and positions refer to
     * it.
     */
    private List<BankResponseDTO> filterResultBankList;

    private List<LiquidationTypeResponseDTO> responseDTOList;//解结算类型
    /**
     * Receives "02" or "00" from the types array, at the same index as the label chosen from
     * strings.
     */
    private String transCardType;//是否APP开户
    private String headquarterName;
    /**
     * Head bank id from the bank dialog or the INFORMATION_CODE reply; requestBranch sends it as
     * mainbank.
     */
    private String bankId;
    /**
     * Province code from the province dialog or the INFORMATION_CODE reply; the city lookup sends
     * it as provinceCode and submit uses it as the first half of bank_province_city.
     */
    String proCode;
    /**
     * Branches returned by requestBranch; replaced on every lookup, so a branch list always
     * belongs to the city and head bank of that lookup.
     */
    private List<BranchResponseDTO> childList;

    private List<BranchResponseDTO> newchildBankList;

    private List<IndustryNumResponseDTO> industryDTOList;//行业编号


    private String branchName;
    /**
     * Allied bank code of the chosen branch, or the bank number from the INFORMATION_CODE reply;
     * submit sends it as banksysnumber.
     */
    private String banknum;

    /**
     * 拍照上传obj
     */
    private String idCardImage;
    /**
     * Base64 images for server recognition: onActivityResult fills idCardImage when allType is 1
     * and bankImage when it is 2, and requestData sends the matching one.
     */
    private String bankImage;
    /**
     * Body of the next request; scanCard, the check button and each request-building branch of
     * requestData overwrite it before posting.
     */
    String jsonParamsString;
    /**
     * Set by takePhoto(String, int) to the file name written under DCIM; the RESULT_FOR_ID branch
     * of onActivityResult rebuilds the same path from it, so both must use the same directory.
     */
    private String currentPhotoName;
    /**
     * REQUEST_TO_CAMERA is the code startPhotoZoom starts the crop with, and RESULT_FOR_ID the
     * code takePhoto(String, int) uses for captures sent to server recognition.
     */
    private int REQUEST_TO_CAMERA = 4097;
    private int REQUEST_TO_CROP = 4098;
    private int RESULT_FOR_ID = 4099;
    /**
     * 拍照网络请求接口请求code
     */
    private int MY_SCAN_REQUEST_CODE = 100;
    /**
     * Request code for CaptureActivity; its result carries the recognized licence text in the
     * "result" extra, parsed field by field in onActivityResult.
     */
    private int YINGYEZHIZHAO_CODE = 2;

    /**
     * c端用户的id，用于验证
     */
    private String biaoshiId;

    /**
     * cardStringAdapter is replaced by each of the settlement type, industry and debit card
     * dialogs, so the industry search handler works on whichever adapter was created last.
     */
    BranchSelectAdapter branchSelectAdapter;
    CardStringAdapter cardStringAdapter;
    private IdCardResponseDTO idCardResponseDTO;
    private BankCardResponseDTO bankCardResponseDTO;
    private BankInformationResposeDTO bankInformationResposeDTO;


    /**
     * Parallel arrays: showDebitCardDialog shows strings and stores types at the clicked index, so
     * the first option yields "02" and the second "00"; their lengths and order must stay aligned.
     */
    String[] strings = {"\u662f", "\u5426"};
    String[] types = {"02", "00"};

    /**
     * ocr 图像识别引擎
     */
    private OcrEngine ocrEngine;
    /**
     * Local bank card recognizer used by scanCardByCC; created once in onCreate with this activity
     * as context.
     */
    private OcrManager ocrManager;

    private int DATE_REGISTER = 0;
    private int DATE_GET_CERT = 1;
    /**
     * flag, headBranchFlag and flag_fen tell the industry, bank and branch dialogs whether the
     * adapter currently shows the full list (0) or the filtered list (1), so that item positions
     * are read from the same list the user sees.
     */
    private int flag = 0;
    private int headBranchFlag = 0;
    private int flag_fen = 0;

    private String IDNumber = "";
    private String IDName = "";
    private String valid_period;
    private String time;
    /**
     * Base64 of the four photos, filled by displayImage or by the scanner branches of
     * onActivityResult; submit sends them as idCard_f, idCard_b, bankCard_f and bankCard_b.
     */
    private String id_front_base64;
    private String id_back_base64;
    private String card_front_base64;
    private String card_back_base64;
    /**
     * Province and city text captured when a BANKCARD_CODE reply succeeds; submit writes them back
     * into tv_province and tv_city if those have been emptied since.
     */
    private String mTv_province_temp;
    private String mTv_city_temp;
    /**
     * Codes of the area picked in ProvinceListActivity joined with '-', sent as province_city on
     * submit.
     */
    private String province_city;

    /**
     * 记录扫描类别：1 为身份证 2 为银行卡
     */
    int allType = 0;
    /**
     * Filled by parseAgentJson; setTypeColor and setTypeColorCancle loop over its size and index
     * mTextViews and mIcons with the same index, so those two lists must be at least as long.
     */
    public List<SuperiorAgentFee.ResponseBean> mSuperiorAgentFees;
    /**
     * Spinner shown during local OCR; showProgressBar replaces it with a new dialog each time and
     * dismissDialog closes the current one.
     */
    private ProgressDialog dialog;
    private String AGENT_FEE;
    private SuperiorAgentFee.ResponseBean mSuperiorAgentFee;
    private String mFujiefei;
    double daijikaFeilv;
    double jieFDFeilv;
    double jiejikaFeilv;
    SearchAgentFeeResponseDTO.ResponseBean searchAgentFeeResponseDTO;
    /**
     * 钱包相关
     */
    public ArrayList<TextView> mTextViews = new ArrayList<>();
    public ArrayList<ImageView> mIcons = new ArrayList<>();
    public static boolean isADDcommon = false;
    public static boolean isADDstandard = false;
    public static boolean isADDprefer = false;
    public static boolean isADDgeneral = false;
    public static boolean isADDoneYard = false;
    public static boolean isADDcusComm = false;

    /**
     * Static list recreated empty in every onCreate.
     */
    public static ArrayList<Boolean> addBoolean;
    private List<IndustryNumResponseDTO> newChildList;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_agent_join);
        // Fills the @ViewInject fields and binds the @OnClick methods; it must follow
        // setContentView and precede initView, which reads top_title, bt_check and
        // et_bank_card_number.
        ViewUtils.inject(this);
        // Registers this activity in the application-wide list kept by BaseApplication.
        BaseApplication.activityList.add(this);
        ll_checked = (LinearLayout) findViewById(R.id.ll_checked);
        addBoolean = new ArrayList<>();

        // The two OCR objects are created once per activity and then reused by every local
        // recognition; the null checks keep an existing instance.
        if (NewAgentJoinActivity.this.ocrEngine == null) {
            NewAgentJoinActivity.this.ocrEngine = new OcrEngine();
        }
        if (NewAgentJoinActivity.this.ocrManager == null) {
            NewAgentJoinActivity.this.ocrManager = new OcrManager(this);
        }
        initView();

    }



    /**
     * Sends a base64 image for server recognition with OkGo and fills the form from the decoded
     * reply. A type of "card1" requests the bankcard action and any other value idcard; on the
     * reply, "id1" fills the ID number and name, "id2" the validity dates and "card1" the card
     * number.
     */
    public void  scanCard(String base64, String type){
        this.getTipDialog().show();
        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
        uploadRequestDTO.setBase64(base64);

        if (type.equals("card1")){
            uploadRequestDTO.setAction("bankcard");
        }else {
            uploadRequestDTO.setAction("idcard");
        }

        uploadRequestDTO.setExt("png");
        uploadRequestDTO.setAgentNum(BaseApplication.get("user",""));

        new BaseRequestBean<>(uploadRequestDTO);
        // The JSON here is the bare UploadRequestDTO, whereas requestData serializes a
        // BaseRequestBean around its DTO.
        String jsonParamsString = new Gson().toJson(uploadRequestDTO);
        System.out.println(jsonParamsString);

        try {
            // The body is the Des3Util-encoded JSON in a multipart requestData field; unlike
            // requestData, no userToken header is added to this request.
            PostRequest request = OkGo.post(URLManager.BASE_URL + "Pmsimage/findImageInfo.action")
                    .params("requestData", Des3Util.encode(jsonParamsString))
                    .isMultipart(true);


            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    NewAgentJoinActivity.this.getTipDialog().dismiss();
                    System.out.println(s);

                    // The reply is JSON whose responseData holds the encoded result; after
                    // decoding, code "0000" means success and anything else shows msg, while a
                    // parse error or missing key falls into the catch and shows the failure toast.
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String jsonResult = Des3Util.decode(responseData);

                        JSONObject resultObject = new JSONObject(jsonResult);

                        if (resultObject.get("code").equals("0000")) {

                            JSONObject response1 = (JSONObject) resultObject.get("response");

                            if (type.equals("id1")){
                                // A value of "[]" marks a field the server could not read; that
                                // field is cleared and a toast asks for manual input, while a
                                // recognized value replaces the current text.
                                if (!response1.getString("cardno").equals("[]")){
                                    et_id_number.setText(response1.getString("cardno"));
                                }else {
                                    ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165");
                                    et_id_number.setText("");
                                }

                                if (!response1.getString("name").equals("[]")){
                                    et_name.setText(response1.getString("name"));
                                }else {
                                    ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165");
                                    et_name.setText("");
                                }
                            }
                            if (type.equals("id2")){
                                if (!response1.getString("valid_period").equals("[]")){
                                    // Only a period containing '-' is used: "A-B" puts A in the
                                    // start field and B in the end field, and "A-B-C" still uses
                                    // only A and B; a value without '-' leaves both fields as they
                                    // were and shows nothing.
                                    if (response1.getString("valid_period").contains("-")){
                                        valid_kaishi.setText(response1.getString("valid_period").split("-")[0]);
                                        valid_jieshu.setText(response1.getString("valid_period").split("-")[1]);
                                    }
                                }else {
                                    ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165");
                                    valid_kaishi.setText("");
                                }
                            }
                            if (type.equals("card1")){
                                if (!response1.getString("cardno").equals("[]")){
                                    et_bank_card_number.setText(response1.getString("cardno"));
                                }else {
                                    ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165");
                                    et_bank_card_number.setText("");
                                }
                            }
                        }else {
                            ToastUtil.ToastShort(NewAgentJoinActivity.this,resultObject.getString("msg"));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u8f93\u5165");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // On a network error the tip dialog is closed and a generic server error toast
                    // is shown; the form is left unchanged.
                    NewAgentJoinActivity.this.getTipDialog().dismiss();
                    ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u670d\u52a1\u5668\u5f02\u5e38,\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转协议
     */
    @OnClick(R.id.ll_agreement)
    public void ll_agreement(View view) throws IOException {
        startActivityForResult(new Intent(mContext, AgreementActivity.class), IDCARD_FROUNT);
    }

    /**
     * Both the camera and external storage write permissions must be granted; the image buttons
     * open the permission dialog instead of the picker when either is missing.
     */
    private boolean checkPermission(){
        int result1 = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        int result2 = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Explains the need for the permissions before asking. Declining only shows a toast; agreeing
     * closes the dialog and posts the system request 300 ms later with request code 0.
     */
    private void requestPermission() {
        final QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
        messageDialogBuilder.setTitle("\u6388\u6743\u63d0\u9192");
        messageDialogBuilder.setMessage("\u8bc1\u4ef6\u8bc6\u522b\u529f\u80fd\u9700\u8981\u83b7\u53d6\u76f8\u673a\u548c\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u540c\u610f\uff1f");

        messageDialogBuilder.addAction("\u4e0d\u540c\u610f", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                ToastUtil.ToastShort(mContext,"\u6388\u6743\u5931\u8d25\uff0c\u8bc6\u522b\u529f\u80fd\u53ef\u80fd\u65e0\u6cd5\u4f7f\u7528");
            }
        }).addAction(0, "\u540c\u610f", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
                    }
                },300);
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Counts denied entries; any denial shows a toast pointing to the settings, and the action
        // that triggered the request is not resumed, so the user has to tap the image again.
        int nums = 0;
        for (int granted : grantResults) {
            if (granted == PackageManager.PERMISSION_DENIED)
                nums++;
        }

        if (nums != 0) {
            ToastUtil.ToastShort(this,"\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u8bf7\u5230\u8bbe\u7f6e\u4e2d\u6253\u5f00");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The mobile payment light is on only when all three YDActivity fees are non-empty.
        if (!TextUtils.isEmpty(YDActivity.thunderFee) && !TextUtils.isEmpty(YDActivity.wechatFee) && !TextUtils.isEmpty(YDActivity.alipayFee)) {

            yd_light.setImageResource(R.drawable.light_on);
        } else {
            yd_light.setImageResource(R.drawable.light_off);
        }


        // The card payment light is changed only while ExbandFeeActivity.saveMap has entries; it
        // needs all four SDActivity values, and with an empty map it keeps its previous image.
        if (ExbandFeeActivity.saveMap != null && ExbandFeeActivity.saveMap.size() != 0) {
            if (!TextUtils.isEmpty(SDActivity.wrFee) && !TextUtils.isEmpty(SDActivity.profitFee)
                    && !TextUtils.isEmpty(SDActivity.coldFee) && !TextUtils.isEmpty(SDActivity.coldProfitFee)) {
                sd_light.setImageResource(R.drawable.light_on);
            } else {
                sd_light.setImageResource(R.drawable.light_off);
            }
        }

    }

    /**
     * Restores the entry whose label equals typeName to black, normal weight and the edit icon;
     * matching is by exact text, so a label that appears twice changes every matching row.
     */
    private void setTypeColorCancle(String typeName) {
        for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
            TextView textView = mTextViews.get(i);
            ImageView imageView = mIcons.get(i);
            if (textView.getText().equals(typeName)) {
                textView.setTextColor(Color.BLACK);
                imageView.setImageResource(R.drawable.edit);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Marks the entry whose label equals typeName with the yes icon and bold text; unlike
     * setTypeColorCancle it leaves the text colour as it is.
     */
    private void setTypeColor(String typeName) {
        for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
            TextView textView = mTextViews.get(i);
            ImageView imageView = mIcons.get(i);
            if (textView.getText().equals(typeName)) {
                imageView.setImageResource(R.drawable.yes);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

    }

    /**
     * A code other than "0000" shows msg in an error dialog and stops; if that first JSON read
     * throws, the exception is only logged and the Gson parse still runs. An empty response list
     * leaves mSuperiorAgentFees empty and shows a toast.
     */
    private void parseAgentJson(String agentFee) {
        try {
            JSONObject jsonObject = new JSONObject(agentFee);
            String code = jsonObject.getString("code");
            if (!code.equals("0000")) {
                ErrorDialogUtil.showDialog(mContext, jsonObject.getString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SuperiorAgentFee superiorAgentFee = new Gson().fromJson(agentFee, SuperiorAgentFee.class);
        mSuperiorAgentFees = superiorAgentFee.getResponse();
        if (mSuperiorAgentFees.size() == 0) {
            ToastUtil.ToastShort(mContext, "\u6682\u65e0\u8d39\u7387");
        }
    }

    /**
     * Undoes the division by 100 that the SUBMIT_CODE request applies in place to every
     * ParentFeeListBean in ExbandFeeActivity.saveMap, so the fee screen shows percentages again: a
     * stored "0.006" is multiplied to 0.6 and formatted with "#.#####" as "0.6". It has to run
     * once per submit attempt, since each extra run multiplies the values by another 100.
     */
    private void resetFee() {

        for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> constDTOListEntry : ExbandFeeActivity.saveMap.entrySet()) {
            ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> constDTOS = constDTOListEntry.getValue();
            for (int i = 0; i < constDTOS.size(); i++) {
                constDTOS.get(i).setProfitratio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(constDTOS.get(i).getProfitratio()) * 100)));
                constDTOS.get(i).setT1debitcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(constDTOS.get(i).getT1debitcardfee()) * 100)));
                constDTOS.get(i).setT1creditcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(constDTOS.get(i).getT1creditcardfee()) * 100)));
            }
        }
    }

    @Override
    public void initView() {

        top_title.setText("\u56e2\u961f\u62d3\u5c55");

        // Screen metrics are read here once; width and height later size the crop request in
        // startPhotoZoom.
        DisplayMetrics metric = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metric);
        bt_submit = (Button) findViewById(R.id.bt_submit);
        width = metric.widthPixels; // 屏幕宽度（像素）
        height = metric.heightPixels; // 屏幕高度（像素）

        // Warns on blur when the card number is empty; it does not block leaving the field.
        et_bank_card_number.setOnFocusChangeListener(new BankOnFocusChanageListener());
        /**********
         * 结算卡验证
         */
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filterPersern checks photos and first-step fields in order and stops at the
                // first problem, so the request below is only built when every check passes.
                if (filterPersern()) {
                    try {
                        getTipDialog().show();

                        url = URLManager.BASE_URL + "sysuser/checkFourElements.action";

                        // The request asks the server to match the four elements ID number, name,
                        // phone (trimmed) and card number for the logged-in agent, with the user
                        // type set to "agent".
                        BankCardRequestDTO bankCardRequestDTO = new BankCardRequestDTO();
                        bankCardRequestDTO.setAction("bankcard_four");
                        bankCardRequestDTO.setUserIdCardNum(et_id_number.getText().toString());
                        bankCardRequestDTO.setUserName(et_name.getText().toString());
                        bankCardRequestDTO.setUserPhone(et_phone.getText().toString().trim());
                        bankCardRequestDTO.setUserBankCardNum(et_bank_card_number.getText().toString());
                        bankCardRequestDTO.setAgentNum(BaseApplication.get("user", ""));
                        bankCardRequestDTO.setUserType("agent");

                        jsonParamsString = new Gson().toJson(bankCardRequestDTO);
                        System.out.println(jsonParamsString);

                        /******
                         * 秘钥加密
                         **/
                        RequestParams params = new RequestParams();
                        params.addBodyParameter("requestData", Des3Util.encode(jsonParamsString));
                        params.addHeader("userToken", BaseApplication.getToken());
                        XutilsHttp.post(params, url, new RequestCallBack<String>() {

                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                getTipDialog().dismiss();
                                NewAgentJoinActivity.this.bt_submit.setClickable(true);
                                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                                        System.out.println("jsonObject" + jsonObject);

                                        try {
                                            //解密
                                            String data = Des3Util.decode(jsonObject.getString("responseData"));
                                            // Only code "0000" moves the form to the fee step; any
                                            // other code shows the server message and the user
                                            // stays on the first step. This reply is handled here
                                            // rather than in processBusinessWork, so its
                                            // BANKCARD_CODE branch, which chains into the submit,
                                            // is not reached from this button.
                                            if (new JSONObject(data).getString("code").equals("0000")) {

                                                ll_step1.setVisibility(View.GONE);
                                                ll_feilv.setVisibility(View.VISIBLE);

                                            } else {
                                                ToastUtil.ToastShort(mContext, new JSONObject(data).getString("msg"));
                                            }
                                            System.out.println(data);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {
                                // A transport failure closes the tip dialog, logs msg and shows a
                                // connection error toast; the form stays on the first step.
                                getTipDialog().dismiss();
                                AppLog.e(TAG, msg);
                                ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u670d\u52a1\u5668\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });

    }

    /**
     * Recursively disables every child of viewGroup: nested groups are made unclickable and
     * searched further, except that a ListView is disabled without descending into its rows.
     * EditText and Button are tested before TextView because both extend TextView and would
     * otherwise fall into the last branch.
     */
    public static void disableSubControls(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View v = viewGroup.getChildAt(i);
            if (v instanceof ViewGroup) {
                v.setClickable(false);
                v.setClickable(false);
                if (v instanceof ListView) {
                    ((ListView) v).setClickable(false);
                    ((ListView) v).setEnabled(false);
                } else {
                    disableSubControls((ViewGroup) v);
                }
            } else {
                if (v instanceof EditText) {
                    ((EditText) v).setEnabled(false);
                    ((EditText) v).setClickable(false);

                } else if (v instanceof Button) {
                    ((Button) v).setEnabled(false);

                } else if (v instanceof TextView) {
                    ((TextView) v).setEnabled(false);
                    ((TextView) v).setClickable(false);

                }

            }
        }
    }

    /**
     * Returns true only when all four photos are present and the ID number, name, both validity
     * dates, phone, province, city, head bank and branch are non-empty; the first failing check
     * shows its own toast and the rest are skipped.
     */
    private boolean filterPersern() {
        boolean isLegal = false;
        if (iv_id_front.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167!");
        } else if (iv_id_back.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u53cd\u9762\u7167!");
        } else if (iv_card_front.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u94f6\u884c\u5361\u6b63\u9762\u7167!");
        } else if (iv_card_back.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u94f6\u884c\u5361\u53cd\u9762\u7167!");
        } else if (et_id_number.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
        } else if (et_name.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u8f93\u5165\u59d3\u540d");
        } else if (valid_kaishi.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u9009\u62e9\u8eab\u4efd\u8bc1\u6709\u6548\u671f\u9650\u5f00\u59cb\u65e5\u671f");
        } else if (valid_jieshu.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u9009\u62e9\u8eab\u4efd\u8bc1\u6709\u6548\u671f\u9650\u7ed3\u675f\u65e5\u671f");
        } else if (et_phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u8f93\u5165\u94f6\u884c\u9884\u7559\u624b\u673a\u53f7");
        } else if (tv_province.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u9009\u62e9\u5f00\u6237\u7701\u4efd");
        } else if (tv_city.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u9009\u62e9\u5f00\u6237\u57ce\u5e02");
        } else if (tv_head_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u9009\u62e9\u603b\u884c\u540d\u79f0");
        } else if (tv_branch_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bf7\u9009\u62e9\u5206\u884c\u540d\u79f0");
        } else {
            isLegal = true;
        }
        return isLegal;
    }

    /**
     * Closes the soft keyboard for the whole window; the date pickers call it so the keyboard is
     * closed before the picker appears.
     */
    private void hideSoftKey() {

        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null)
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    private void hideSofeKey() {

        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null)
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }


    @Override
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("\u6b63\u5728\u52a0\u8f7d...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * 拉起支行
     */
    public void requestBranch() {

        // Sends a GET to BANK_HOST with the city code, head bank id and agent number as query
        // parameters plus the userToken header; cityId and bankId must already be set by the city
        // and bank selections or by the INFORMATION_CODE reply.
        getTipDialog().show();
        String url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        AppLog.e(TAG, "citycode-----------------" + cityId);
        params.addHeader("userToken", BaseApplication.getToken());
        System.out.println(url);
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                // The reply bypasses processBusinessWork, so its code is not checked for "0000"; a
                // body that is not JSON or lacks the expected keys throws a JSONException that is
                // only logged, and no dialog opens.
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
                ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u670d\u52a1\u5668\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
            }
        });
    }

    public void handleDataBranch(JSONObject json) throws JSONException {
        // The read value is discarded, but the call throws when response or its code is missing,
        // which stops before childList is replaced.
        json.getJSONObject("response").getString("code");
        JSONArray jsonArray = json.getJSONArray("data");
        childList = FastJsonUtils.getList(jsonArray.toString(), BranchResponseDTO.class);
        showbranchDialog();

    }


    public void showbranchDialog() {
        // Each opening starts unfiltered: flag_fen returns to 0 and the previous filter results
        // are cleared, so item positions match childList until the user searches.
        flag_fen = 0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);

        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        // With no branches, the search row is hidden and the empty view shown; the dialog still
        // opens.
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
                // An empty search restores the full list. Otherwise the filter keeps branches
                // whose name contains the text as a case-sensitive substring: with branches [A1,
                // B2, A3] and text "A", the list becomes [A1, A3] and flag_fen becomes 1.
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
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });


        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads from the list the adapter is showing: after the search above, position 1
                // is A3 from newchildBankList, whereas the same position in childList would be B2.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }
                // The chosen branch name goes to the form and banknum keeps its allied bank code
                // for the submit.
                tv_branch_bank.setText(branchName);
                dialog.dismiss();

            }
        });

    }

    /**
     * Lists the provinces from the last PROVINCE reply without a search box; choosing one stores
     * its name and code, and setTv_province has already cleared the city and branch before the
     * lookup.
     */
    public void showProvinceDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(NewAgentJoinActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                tv_province.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                dialog.dismiss();
            }
        });
    }

    /**
     * Lists the settlement types from the last SEARCH_QS_TYPE reply; the chosen value is shown and
     * its key stored in naturebusiness.
     */
    public void showLiquidationTypeDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        cardStringAdapter = new CardStringAdapter(this, null, responseDTOList, null, 2);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tv_liquidation_type.setText(responseDTOList.get(position).getValue());
                naturebusiness = responseDTOList.get(position).getKey();


                // A label containing "T0" reveals the T0 rows and presets the use cost to
                // "0.0002"; any other label hides them and clears that cost, so switching away
                // from a T0 type discards an edited value.
                if (tv_liquidation_type.getText().toString().contains("T0")){
                    rela_TO.setVisibility(View.VISIBLE);
                    et_use_cost.setText("0.0002");
                    view_daiji.setVisibility(View.VISIBLE);
                }else {
                    rela_TO.setVisibility(View.GONE);
                    et_use_cost.setText("");
                    view_daiji.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
    }

    public void showIndustryNumDialog() {
        // Each opening starts unfiltered, with flag reset to 0 and previous filter results
        // cleared.
        flag = 0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);

        if (newChildList == null) {
            newChildList = new ArrayList<>();
        } else {
            newChildList.clear();
        }
        if (industryDTOList == null || industryDTOList.size() == 0) {
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same filtering rule as the branch dialog, matching on getJylb: an empty text
                // restores industryDTOList, otherwise flag becomes 1 and only entries whose jylb
                // contains the text are shown.
                if (station_key_words.getText().toString().equals("")) {
                    flag = 0;
                    cardStringAdapter.setDatas(industryDTOList);
                } else {
                    flag = 1;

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
                    if (newChildList == null || newChildList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);

                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    cardStringAdapter.setDatas(newChildList);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });

        cardStringAdapter = new CardStringAdapter(this, null, null, industryDTOList, 3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is read from the filtered list when flag is 1; the text becomes
                // "mcc-jylb", for example "5411-X" for mcc "5411" and jylb "X", while mcc_cd keeps
                // only the code.
                if (flag == 1) {

                    et_industry_number.setText(newChildList.get(position).getMcccode() + "-" + newChildList.get(position).getJylb());
                    mcc_cd = newChildList.get(position).getMcccode();
                } else {
                    et_industry_number.setText(industryDTOList.get(position).getMcccode() + "-" +
                            industryDTOList.get(position).getJylb());
                    mcc_cd = industryDTOList.get(position).getMcccode();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Offers the two fixed options from strings; the choice sets the label and, through the
     * parallel types array, transCardType.
     */
    public void showDebitCardDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        cardStringAdapter = new CardStringAdapter(this, strings, null, null, 1);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tv_debit_card.setText(strings[position]);
                transCardType = types[position];
                dialog.dismiss();
            }
        });
    }

    /**
     * Lists the cities from the last CITY_CODE reply; choosing one stores its name and code, and
     * setTv_city has already cleared the branch before the lookup.
     */
    public void showCityDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(NewAgentJoinActivity.this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                tv_city.setText(cityResponseDTOList.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    public void showBankDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("\u9009\u62e9");
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.listView);
        RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);

        final LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);

        // Each opening starts unfiltered, with headBranchFlag reset to 0 and previous filter
        // results cleared.
        headBranchFlag = 0;

        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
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
                // An empty search restores the full bank list; otherwise headBranchFlag becomes 1
                // and only banks whose name contains the text are listed.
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

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);

            }
        });


        bankAdapter = new BankAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name and id are read from the filtered list when headBranchFlag is 1, so
                // position 0 after a search is the first match, not the first bank overall.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(position).getBankname();
                    bankId = filterResultBankList.get(position).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(position).getBankname();
                    bankId = bankResponseDTOList.get(position).getBankid();
                }

                tv_head_bank.setText(headquarterName);
                dialog.dismiss();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int i) {
        String imagePath = null;
        if (data != null) {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // A non-numeric downloads id throws NumberFormatException, which is
                        // logged, leaving imagePath null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
            displayImage(imagePath, i); // 根据图片路径显示图片
        }

    }

    /**
     * Returns the DATA column of the first row the query yields, or null when the query returns no
     * cursor, the column is absent or no row exists; the cursor is always closed before returning.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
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
     * 图片压缩
     *
     * @param pathName
     * @return
     */
    private Bitmap compressBitmap(String pathName) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        //只解析图片的高度和宽度，不实际解析图片
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        //需要的大小
        int targetWidth = 480;
        int targetHeight = 480;
        float imgWidth = opts.outWidth;
        float imgHeight = opts.outHeight;
        int widthRatio = (int) Math.ceil(imgWidth / targetWidth);
        int heightRatio = (int) Math.ceil(imgHeight / targetHeight);
        //默认是1，表示不缩放
        opts.inSampleSize = 1;
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                opts.inSampleSize = widthRatio;
            } else {
                opts.inSampleSize = heightRatio;
            }
        }
        //实际解析图片
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, opts);
    }

    /**
     * Maps a request code to the ImageView it fills; both codes of each pair lead to the same
     * view, the literal 2 shares the ID back slot, and any other code returns null.
     */
    private ImageView getView(int type) {
        ImageView iconView = null;
        switch (type) {
            case 2:
            case IDCARD_BACK_CHOICE:
                iconView = iv_id_back;
                break;
            case CARD_FROUNT:
            case CARD_FROUNT_CHOICE:
                iconView = iv_card_front;
                break;
            case CARD_BACK:
            case CARD_BACK_CHOICE:
                iconView = iv_card_back;
                break;
            case IDCARD_FROUNT:
            case IDCARD_FROUNT_CHOICE:
                iconView = iv_id_front;
                break;
            default:
                break;
        }
        return iconView;
    }

    /**
     * Scales the picked image to fit 1920 by 1080 with Base64Utils.compressBitmap, shows it,
     * writes it to the internal photo.jpg, and stores its base64 in the field that getView's slot
     * belongs to. A null path does nothing; a failed decode shows a format error toast and leaves
     * the previous image and base64 in place.
     */
    private void displayImage(String imagePath, int type) {
        if (imagePath != null) {
            Bitmap bitmap = Base64Utils.compressBitmap(imagePath, 1920, 1080);
            ImageView view = getView(type);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                saveBitmap(bitmap);
            } else {
                ToastUtil.ToastShort(mContext, "\u7167\u7247\u683c\u5f0f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\uff01");
                return;
            }


            switch (type) {
                case CARD_FROUNT_CHOICE:
                case CARD_FROUNT:
                    card_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    break;
                case CARD_BACK:
                case CARD_BACK_CHOICE:
                    card_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    break;
                case IDCARD_BACK_CHOICE:
                case 2:
                    id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    break;
                case IDCARD_FROUNT:
                case IDCARD_FROUNT_CHOICE:
                    id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    break;
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to photo.jpg in the app's internal files
     * directory, replacing the previous file each time; a compress failure shows the format error
     * toast, and IO errors are only logged.
     */
    public void saveBitmap(Bitmap mBitmap) {
        String savePath = getFilesDir().getPath();
        File filePic;
        try {
            filePic = new File(savePath, "photo.jpg");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                //压缩图片
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u7167\u7247\u683c\u5f0f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\uff01");
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private String getImagePath(Intent data) {
        String imagePath = null;
        if (data == null) {
            imagePath = "";
        } else {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
        }

        return imagePath;
    }

    @OnClick(R.id.rela_liquidation_type)
    public void rela_liquidation_type(View view) throws IOException {

        // The dialog opens only after the SEARCH_QS_TYPE reply arrives; processBusinessWork shows
        // it.
        requestData(SEARCH_QS_TYPE);

    }
    @OnClick(R.id.rl_sd)
    public void rl_sd(View view) throws IOException {
        // Started without a result code: the fee values come back through static fields of
        // SDActivity and YDActivity, which onRestart reads to update the indicator lights.
        startActivity(new Intent(this, SDActivity.class));
    }
    @OnClick(R.id.rl_yd)
    public void rl_yd(View view) throws IOException {
        startActivity(new Intent(this, YDActivity.class));
    }


    @OnClick(R.id.select_business_area)
    public void select_business_area(View view) throws IOException {
        // The chosen area returns under URLManager.REQUEST_FROM_PROVINCE and is handled at the end
        // of onActivityResult.
        Intent intent = new Intent(this,ProvinceListActivity.class);
        startActivityForResult(intent, URLManager.REQUEST_FROM_PROVINCE);
    }

    @OnClick(R.id.valid_kaishi)
    public void valid_kaishi(View view) throws IOException {
        // Closing the keyboard is wrapped so that a failure there never stops the picker from
        // opening.
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Picker limited to year, month and day, starting at today's date; the selection is
        // formatted by getTime and written to the start field.
        TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String times = getTime(date);
                valid_kaishi.setText(times);

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("\u53d6\u6d88")
                .setSubmitText("\u786e\u5b9a")
                .setLabel("\u5e74", "\u6708", "\u65e5", "", "", "")
                .isCenterLabel(false)
                .build();
        Calendar instance = Calendar.getInstance();
        pvTimes.setDate(instance);

        pvTimes.show();
    }

    @OnClick(R.id.valid_jieshu)
    public void valid_jieshu(View view) throws IOException {
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String times = getTime(date);
                valid_jieshu.setText(times);

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("\u53d6\u6d88")
                .setSubmitText("\u786e\u5b9a")
                .setLabel("\u5e74", "\u6708", "\u65e5", "", "", "")
                .isCenterLabel(false)
                .build();
        Calendar instance = Calendar.getInstance();
        pvTimes.setDate(instance);

        pvTimes.show();
    }


    /***********银行卡输入框焦点改变事件监听器************/
    private class BankOnFocusChanageListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasfocus) {
            // Only the loss of focus with an empty field triggers the warning; nothing is cleared
            // or blocked.
            if (!hasfocus) {
                if (et_bank_card_number.getText().toString().equals("")) {
                    ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u7ed3\u7b97\u5361\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                }
            }
        }
    }

    @OnClick(R.id.rela_debit_card)
    public void rela_debit_card(View view) throws IOException {

        showDebitCardDialog();

    }

    @OnClick(R.id.rela_industry_number)
    public void rela_industry_number(View view) throws IOException {

        // Industry codes are fetched on every tap; the dialog opens from the reply.
        requestData(INDUSTRY_NUM);

    }

    @OnClick(R.id.tv_province)
    public void setTv_province(View view) throws IOException {
        // A new province makes the previous city and branch meaningless, so both are cleared
        // before the province list is fetched.
        tv_city.setText("");
        tv_branch_bank.setText("");
        requestData(PROVINCE);

    }

    @OnClick(R.id.tv_city)
    public void setTv_city(View view) throws IOException {
        // The branch depends on the city, so it is cleared first; the city list needs a province,
        // because the request sends proCode.
        tv_branch_bank.setText("");

        if (tv_province.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u5f00\u6237\u7701\u4efd");
        } else {
            requestData(CITY_CODE);
        }

    }

    @OnClick(R.id.bankSelectOnclick)
    public void bankSelectOnclick(View view) throws IOException {
        // A new head bank invalidates the branch, which is cleared; the bank list is fetched only
        // once and later shown from bankResponseDTOList.
        tv_branch_bank.setText("");

        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            requestData(bankCode);
        } else {
            showBankDialog();
        }

    }

    @OnClick(R.id.branchSelectOnclick)
    public void branchSelectOnclick(View view) {

        // A branch lookup needs both a city and a head bank; the request sends cityId and bankId,
        // set by those selections or by the INFORMATION_CODE reply.
        if (tv_city.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u5f00\u6237\u57ce\u5e02");
        } else if (tv_head_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u603b\u884c\u540d\u79f0");
        } else {
            requestBranch();
        }

    }

    /**
     * 营业执照识别代码
     */
    @OnClick(R.id.rl_business_reg_number)
    private void scanBusinessLincense(View view) {
        // CaptureActivity returns the recognized licence text, which onActivityResult splits by
        // label into the registration number, name, type, address and dates.
        Intent openCameraIntent = new Intent(this, CaptureActivity.class);
        startActivityForResult(openCameraIntent, YINGYEZHIZHAO_CODE);
    }

    @OnClick(R.id.titleRelativeLytLeftImgBtn)
    private void toBack(View view) {
        // While the fee step is showing, the title back button returns to the first step; from the
        // first step it closes the activity.
        if (ll_step1.getVisibility() == View.GONE) {
            ll_step1.setVisibility(View.VISIBLE);
            ll_feilv.setVisibility(View.GONE);
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        //第二页时返回第一页
        if (ll_step1.getVisibility() == View.GONE) {
            ll_step1.setVisibility(View.VISIBLE);
            ll_feilv.setVisibility(View.GONE);
        } else {//第一页时候
            super.onBackPressed();
        }
    }

    /**
     * 拍照代码
     */
    @OnClick(R.id.scanIDCardOnclick)
    private void scanID(View view) {
        // allType records which image is being captured, so the result branch stores the base64 in
        // idCardImage and sends it as request type 1.
        allType = 1;
        selectPicDilog("idCardImg.png",0);
    }

    @OnClick(R.id.scan_bank_card)
    private void scan_bank_card(View view) {
        allType = 2;
        selectPicDilog("idBankImg.png",1);
    }

    /**
     * The first sheet item captures with the camera into the named DCIM file and returns under
     * RESULT_FOR_ID; the second picks from the gallery and returns under IMAGE_REQUEST_CODE. Both
     * results are sent for server recognition as requestData(allType).
     */
    private void selectPicDilog(String name,int index) {//index 0 身份证 1 银行卡
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("\u62cd\u7167")
                .addItem("\u4ece\u56fe\u5e93\u9009\u53d6")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(name, index);
                                break;
                            case 1:
                                selectPicFromLocal();
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 提交代码
     */
    @OnClick(R.id.bt_submit)
    private void submit(View view) throws IOException {
        // Province and city may have been emptied since the BANKCARD_CODE reply stored them; the
        // saved values are written back before filter checks the form.
        if (tv_province.getText().toString().equals("")){
            tv_province.setText(mTv_province_temp);
        }
        if (tv_city.getText().toString().equals("")){
            tv_city.setText(mTv_city_temp);
        }
        boolean isLegal;
        isLegal = filter();

        // filter checks the form and the static fee settings; the submit request is built and sent
        // only when it returns true.
        if (isLegal) {
            requestData(SUBMIT_CODE);
        }
    }

    /**
     * 拍照 从相册选取身份证
     */
    @OnClick(R.id.id_front)
    public void id_front(View view) {
        // Without both permissions the explanation dialog opens and no picker is shown on this
        // tap.
        if (!checkPermission()) {
            requestPermission();
        }else {
            new QMUIBottomSheet.BottomListSheetBuilder(this)
                    .addItem("\u9009\u53d6\u76f8\u518c")
                    .addItem("\u89c6\u9891\u8bc6\u522b")
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            // The first item picks from the gallery and is recognized locally; the
                            // second starts IDCameraActivity, whose result comes back under
                            // IDCARD_FROUNT with resultCode 200 and an idcardinfo extra.
                            switch (position) {
                                case 0:
                                    choicePhoto(IDCARD_FROUNT_CHOICE);
                                    break;
                                case 1:
                                    Intent idksIntent = new Intent(NewAgentJoinActivity.this, IDCameraActivity.class);//身份证
                                    idksIntent.putExtra("typeFront", 0);
                                    startActivityForResult(idksIntent, IDCARD_FROUNT);
                                    break;
                            }
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * 拍照 从相册选取 身份证反面
     */
    @OnClick(R.id.id_back)
    public void id_back(View view) {
        if (!checkPermission()) {
            requestPermission();
        }else {
            new QMUIBottomSheet.BottomListSheetBuilder(this)
                    .addItem("\u9009\u53d6\u76f8\u518c")
                    .addItem("\u89c6\u9891\u8bc6\u522b")
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            // Same flow as the front side: the gallery result goes to
                            // IDCARD_BACK_CHOICE, and the scanner starts with the same typeFront
                            // value 0 but returns under IDCARD_BACK, whose branch reads only the
                            // validity field.
                            switch (position) {
                                case 0:
                                    choicePhoto(IDCARD_BACK_CHOICE);
                                    break;
                                case 1:
                                    Intent idksIntent = new Intent(NewAgentJoinActivity.this, IDCameraActivity.class);//身份证
                                    idksIntent.putExtra("typeFront", 0);
                                    startActivityForResult(idksIntent, IDCARD_BACK);
                                    break;
                            }
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * 拍照 从相册选取 储蓄卡
     */
    @OnClick(R.id.card_front)
    public void card_front(View view) {
        if (!checkPermission()) {
            requestPermission();
        }else {
            new QMUIBottomSheet.BottomListSheetBuilder(this)
                    .addItem("\u9009\u53d6\u76f8\u518c")
                    .addItem("\u89c6\u9891\u8bc6\u522b")
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            // The first item picks from the gallery and runs local bank card OCR;
                            // the second starts CameraActivity, whose result returns under
                            // CARD_FROUNT with resultCode 200 and a bankcardinfo extra.
                            switch (position) {
                                case 0:
                                    choicePhoto(CARD_FROUNT_CHOICE);
                                    break;
                                case 1:
                                    Intent idksIntent = new Intent(NewAgentJoinActivity.this, CameraActivity.class);//银行卡
                                    startActivityForResult(idksIntent, CARD_FROUNT);
                                    break;
                            }
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * 拍照 从相册选取 储蓄卡反面
     */
    @OnClick(R.id.card_back)
    public void card_back(View view) {

        if (!checkPermission()) {
            requestPermission();
        }else {
            new QMUIBottomSheet.BottomListSheetBuilder(this)
                    .addItem("\u62cd\u7167")
                    .addItem("\u4ece\u56fe\u5e93\u9009\u53d6")
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            // The card back has no recognition step: the camera photo or the
                            // gallery image is only shown and converted to base64.
                            switch (position) {
                                case 0:
                                    takePhoto(CARD_BACK);
                                    break;
                                case 1:
                                    choicePhoto(CARD_BACK_CHOICE);
                                    break;
                            }
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * 相机和选择 相册
     *
     * @param requestCode
     */
    private void takePhoto(int requestCode) {
        // Recreates tempImage.jpg on external storage so the camera writes into an empty file;
        // imageUri keeps its location for the result branch, because the image is read from that
        // file rather than from the returned intent.
        File currentImagePath = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            if (currentImagePath.exists())
                currentImagePath.delete();
            currentImagePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(currentImagePath);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    private void choicePhoto(int requestCode) {

        /**
         * 创建输出的File对象
         */
        final File currentImagePath = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (currentImagePath.exists())
            currentImagePath.delete();

        try {
            currentImagePath.createNewFile();
        } catch (IOException e) {
        }

        // ACTION_GET_CONTENT returns the chosen image's URI in the result intent, which
        // handleImageOnKitkat and getImagePath(Intent) resolve.
        imageUri = Uri.fromFile(currentImagePath);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Handles every started activity's result by request code: a first if covers the image codes,
     * each handled by its own inner if, then an else-if chain covers server-recognition captures,
     * gallery picks for them, the licence scanner and the area picker. Scanner activities report
     * success with resultCode 200 and a serializable extra, while gallery picks are resolved to a
     * path, displayed, and, where recognition applies, passed to local OCR.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == IDCARD_FROUNT || requestCode == IDCARD_FROUNT_CHOICE || requestCode == IDCARD_BACK
                || requestCode == IDCARD_BACK_CHOICE || requestCode == CARD_FROUNT || requestCode == CARD_FROUNT_CHOICE
                || requestCode == CARD_BACK || requestCode == CARD_BACK_CHOICE && resultCode == RESULT_OK) {

            // The gallery image is displayed first, then the same intent is resolved again to a
            // path for local recognition of the number and name.
            if (requestCode == IDCARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, IDCARD_FROUNT_CHOICE); // 根据图片路径显示图片
                String imagePath = getImagePath(data);
                scanIdByCC(imagePath,1);
            }
            if (requestCode == IDCARD_FROUNT && resultCode ==200) {
                try {
                    if (data != null) {
                        IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("idcardinfo");
                        if (idCardInfo != null) {
                            try {
                                // The recognition text is decoded as GBK, its first and last
                                // characters are removed and it is split on ','. Every piece
                                // containing "Name" or "Num" gives the third ':'-separated part
                                // with quotes and '}' removed; a piece with fewer parts throws,
                                // and the catch shows the failure toast.
                                String res = new String(idCardInfo.getCharInfo(), "gbk");
                                idCardInfo.isCopyIDCard();//是否复印
                                res = res.substring(1, res.length() - 1);
                                String[] split = res.split(",");
                                for (String s :
                                        split) {
                                    System.out.println(s);
                                    if (s.contains("Name")) {
                                        String[] name = s.split(":");
                                        et_name.setText(name[2].replace("\"", "").replace("}", ""));
                                    }
                                    if (s.contains("Num")) {
                                        String[] num = s.split(":");
                                        et_id_number.setText(num[2].replace("\"", "").replace("}", ""));
                                    }
                                }

                                //使用bitmap进行展示图片
                                Bitmap bitmap = BitmapFactory.decodeFile(idCardInfo.getImgPath());
                                id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                                iv_id_front.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                            }
                        } else {
                            ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                        }
                    } else {
                        ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == IDCARD_BACK && resultCode ==200) {
                try {
                    if (data != null) {
                        IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("idcardinfo");
                        if (idCardInfo != null) {
                            try {
                                String res = new String(idCardInfo.getCharInfo(), "gbk");
                                idCardInfo.isCopyIDCard();//是否复印
                                res = res.substring(1, res.length() - 1);
                                String[] split = res.split(",");
                                for (String s :
                                        split) {
                                    System.out.println(s);
                                    // The third ':'-separated part of the validity piece is
                                    // cleaned and split on '-', and dots become dashes:
                                    // "X.Y.Z-P.Q.R" sets the start to "X-Y-Z" and the end to
                                    // "P-Q-R".
                                    if (s.contains("Valid")) {
                                        String[] name = s.split(":");
                                        String start = name[2].replace("\"", "").replace("}", "").split("-")[0];
                                        String end = name[2].replace("\"", "").replace("}", "").split("-")[1];
                                        valid_kaishi.setText(start.replace(".","-"));
                                        valid_jieshu.setText(end.replace(".","-"));
                                    }
                                }

                                //使用bitmap进行展示图片
                                Bitmap bitmap = BitmapFactory.decodeFile(idCardInfo.getImgPath());
                                id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                                iv_id_back.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                            }
                        } else {
                            ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                        }
                    } else {
                        ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The gallery image is displayed, then recognized locally with type 2 to fill the
            // validity dates.
            if (requestCode == IDCARD_BACK_CHOICE) {
                handleImageOnKitkat(data, IDCARD_BACK_CHOICE); // 根据图片路径显示图片
                String imagePath = getImagePath(data);
                scanIdByCC(imagePath,2);
            }
            if (requestCode == IDCARD_HAND) {

                try {
                    // The file URI string is converted back to a File path before decoding at
                    // about 480 pixels; a failed decode returns from onActivityResult at once.
                    Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                    if (bitmap == null) {
                        return;
                    }

                    BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == IDCARD_HAND_CHOICE) {
                handleImageOnKitkat(data, IDCARD_HAND_CHOICE); // 根据图片路径显示图片
            }

            if (requestCode == CARD_FROUNT && resultCode ==200) {
                if (data != null) {
                        // The scanner delivers the recognized card number and a saved image; the
                        // image fills the card front slot and its base64, and the number fills the
                        // settlement card field.
                        BankCardInfo bankCardInfo = (BankCardInfo) data.getSerializableExtra("bankcardinfo");

                        //使用bitmap进行展示图片
                        Bitmap bitmap = BitmapFactory.decodeFile(bankCardInfo.getImgPath());
                        iv_card_front.setImageBitmap(bitmap);
                        card_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        et_bank_card_number.setText(bankCardInfo.getNum());
                } else {
                    ToastUtil.ToastShort(this, "\u8bc6\u522b\u5931\u8d25");
                }
            }
            // The gallery image is displayed, then recognized locally to fill only the card
            // number.
            if (requestCode == CARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, CARD_FROUNT_CHOICE); // 根据图片路径显示图片
                String imagePath = getImagePath(data);
                scanCardByCC(imagePath);
            }
            if (requestCode == CARD_BACK) {
                try {
                    // Reads the photo that takePhoto(int) asked the camera to write to imageUri,
                    // downscaled to about 480 pixels; a failed decode returns from
                    // onActivityResult without changing the slot.
                    Bitmap bitmap = compressBitmap(new File(new URI(imageUri.toString())).getPath());
                    if (bitmap == null) {
                        return;
                    }
                    iv_card_back.setImageBitmap(bitmap);
                    card_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    saveBitmap(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == CARD_BACK_CHOICE) {
                handleImageOnKitkat(data, CARD_BACK_CHOICE); // 根据图片路径显示图片
            }
        }

        // The capture was written to DCIM under currentPhotoName; allType decides whether it
        // becomes idCardImage or bankImage, and requestData(allType) then sends it for server
        // recognition, with biaoshiId attached when one is known.
        if (requestCode == RESULT_FOR_ID && resultCode == Activity.RESULT_OK) {
            if (StringTools.hasSdcard()) {
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File tempFile = new File(path, currentPhotoName);
                if (allType == 1) {

                    Bitmap bitmap = StringTools.getimage(tempFile.getAbsolutePath());
                    AppLog.e(TAG, "tempFile:" + tempFile.length() + "," + tempFile.getAbsolutePath());
                    idCardImage = StringTools.bitmapToBase64(bitmap);
                } else if (allType == 2) {

                    Bitmap bitmap = StringTools.getimage(tempFile.getAbsolutePath());
                    AppLog.e(TAG, "tempFile:" + tempFile.length() + "," + tempFile.getAbsolutePath());
                    bankImage = StringTools.bitmapToBase64(bitmap);
                }

                getTipDialog().show();
                try {
                    requestData(allType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else if (data != null && data.getData() != null && requestCode == IMAGE_REQUEST_CODE) {

            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            if (allType == 1) {
                idCardImage = StringTools.bitmapToBase64(StringTools.getimage(picturePath));
            } else if (allType == 2) {
                bankImage = StringTools.bitmapToBase64(StringTools.getimage(picturePath));
            }
            getTipDialog().show();
            try {
                requestData(allType);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        /**
         * 营业执照码
         */
        else if (requestCode == YINGYEZHIZHAO_CODE && data != null) {
            String result = data.getStringExtra("result");
            AppLog.e(TAG, "result--------" + result);
            // When the registration label is present, the text between its first and second
            // occurrence is used; otherwise the whole text is. In either case the first 15-digit
            // run of its first line is taken, so "ID 912345678901234567" yields "912345678901234".
            if (result.contains("\u6ce8\u518c\u53f7")) {
                String zhuceStr = result.split("\u6ce8\u518c\u53f7")[1];
                String[] zhucehaoArray = zhuceStr.split("\n");
                Pattern pattern = Pattern.compile("\\d{15}");
                Matcher matcher = pattern.matcher(zhucehaoArray[0]);
                if (matcher.find()) {
                    tax_cert_id = matcher.group();
                    et_business_reg_number.setText(matcher.group());
                }
            } else {
                /** 从首行提取15位号码 */
                String zhuceStr = result;
                String[] zhucehaoArray = zhuceStr.split("\n");
                Pattern pattern = Pattern.compile("\\d{15}");
                Matcher matcher = pattern.matcher(zhucehaoArray[0]);
                if (matcher.find()) {
                    tax_cert_id = matcher.group();
                    et_business_reg_number.setText(matcher.group());
                }
            }
            // The name, type and address follow the same pattern: text after the label, its first
            // line, then the first run of CJK ideographs, so any digits or punctuation stop the
            // match.
            if (result.contains("\u540d\u79f0")) {
                String nameStr = result.split("\u540d\u79f0")[1];
                String[] nameArray = nameStr.split("\n");
                Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher matcher = pattern.matcher(nameArray[0]);
                if (matcher.find()) {
                    commerce_name = matcher.group(0);
                    et_business_reg_name.setText(matcher.group(0));
                }
            }
            if (result.contains("\u7c7b\u578b")) {
                String customerTypeStr = result.split("\u7c7b\u578b")[1];
                String[] customerTypeArray = customerTypeStr.split("\n");
                Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher matcher = pattern.matcher(customerTypeArray[0]);
                if (matcher.find()) {
                    customertype = matcher.group(0);
                }
            }
            if (result.contains("\u4f4f\u6240")) {
                String registeredaddressStr = result.split("\u4f4f\u6240")[1];
                String[] registeredaddressArray = registeredaddressStr.split("\n");
                Pattern pattern = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher matcher = pattern.matcher(registeredaddressArray[0]);
                if (matcher.find()) {
                    registeredaddress = matcher.group(0);
                }
            }

            // The founding date needs four digits, a dash, two digits, a dash and two digits on
            // the line after its label; other date layouts leave startbusinessdate unchanged.
            if (result.contains("\u6210\u7acb\u65e5\u671f")) {
                String startbusinessdateStr = result.split("\u6210\u7acb\u65e5\u671f")[1];
                String[] startbusinessdateArray = startbusinessdateStr.split("\n");
                Pattern pattern = Pattern.compile("([0-9]{4}-[0-9]{2}-[0-9]{2})");
                Matcher matcher = pattern.matcher(startbusinessdateArray[0]);
                if (matcher.find()) {
                    startbusinessdate = matcher.group(0);
                    AppLog.e(TAG, "\u6210\u7acb\u65e5\u671f-----" + startbusinessdate);
                }
            }

            // The business term is taken as the part after the separator character on its first
            // line, and only when that line contains the separator and something follows it.
            if (result.contains("\u8425\u4e1a\u671f\u9650")) {
                String normalbusinessdateStr = result.split("\u8425\u4e1a\u671f\u9650")[1];
                String[] normalbusinessdateArray = normalbusinessdateStr.split("\n");
                if (normalbusinessdateArray.length > 0 && normalbusinessdateArray[0].contains("\u81f3")) {
                    String[] endDriverDateArray = normalbusinessdateArray[0].split("\u81f3");
                    if (endDriverDateArray.length > 1) {
                        normalbusinessdate = endDriverDateArray[1];
                        AppLog.e(TAG, "\u8425\u4e1a\u671f\u9650-----" + endDriverDateArray[1]);
                    }
                }
            }
        }
        else if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == Activity.RESULT_OK) {
            // Names and codes are joined with '-' in the same order, skipping null parts: province
            // "P" and city "C" without a county give "P-C", and provinceId "11" with cityID "1101"
            // gives "11-1101".
            StringBuilder sb = new StringBuilder("");
            if (data.getStringExtra("province") != null)
                sb.append(data.getStringExtra("province"));
            if (data.getStringExtra("city") != null) {
                sb.append("-");
                sb.append(data.getStringExtra("city"));
            }
            if (data.getStringExtra("county") != null) {
                sb.append("-");
                sb.append(data.getStringExtra("county"));
            }
            select_business_area.setText(sb.toString());

            StringBuilder sbCode = new StringBuilder("");
            if (data.getStringExtra("provinceId") != null)
                sbCode.append(data.getStringExtra("provinceId"));
            if (data.getStringExtra("cityID") != null) {
                sbCode.append("-");
                sbCode.append(data.getStringExtra("cityID"));
            }
            if (data.getStringExtra("countyId") != null) {
                sbCode.append("-");
                sbCode.append(data.getStringExtra("countyId"));
            }
            province_city = sbCode.toString();
        }
    }

    /******
     *  ocrManager 用于识别银行卡，ocrEngine 用于识别身份证。
     *
     * type = 1 为身份证正面 2 为身份证反面
     **/

    private void scanIdByCC(String imagePath,int type) {

        // Recognition runs on a new thread because the engine works synchronously on the image
        // file, writing the cropped card and head images to fixed paths on external storage; the
        // result is applied on the UI thread, and the spinner stays up until then.
        if (imagePath != null && !imagePath.isEmpty()) {

            showProgressBar();

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    String headImage = "/sdcard/aidheadtest.jpg";//要截取的头像文件
                    String cutImage = "/sdcard/aidtest.jpg";//加框、裁剪后的图片存放路径
                    System.out.println(imagePath);

                    final IDCard idCard = ocrEngine.recognize(getApplicationContext(), imagePath, cutImage, headImage);

                    NewAgentJoinActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Only status 1 counts as success; any other status shows the failure
                            // toast and leaves the fields unchanged.
                            int ret = idCard.getRecogStatus();//识别结果
                            if (ret == 1) {//识别成功
                                try {
                                    System.out.println(idCard.toString());
                                    if (type == 1) {
                                        try {
                                            new String(idCard.getCharInfo(), "gbk");
                                            et_id_number.setText(idCard.getCardNo());
                                            et_name.setText(idCard.getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bc6\u522b\u5931\u8d25");
                                        }
                                    }else if (type == 2){
                                        // The period is split on '-' and dots become dashes, so
                                        // "X.Y-P.Q" sets "X-Y" and "P-Q"; a period without '-'
                                        // gives one element, strings[1] throws, and the outer
                                        // catch shows the failure toast.
                                        String[] strings = idCard.getPeriod().split("-");
                                        if (strings.length == 0){
                                            ToastUtil.ToastShort(NewAgentJoinActivity.this,"\u8bc6\u522b\u5931\u8d25");
                                        }else {
                                            valid_kaishi.setText(strings[0].replace(".","-"));
                                            valid_jieshu.setText(strings[1].replace(".","-"));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bc6\u522b\u5931\u8d25");
                                }
                            } else {
                                ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bc6\u522b\u5931\u8d25");
                            }
                            // Closes the spinner on both success and failure, since every path
                            // above finishes before this call.
                            dismissDialog();
                        }
                    });
                }
            }.start();
        }
    }
    /**
     * Recognizes a bank card number locally on a worker thread, writing the cropped card to a
     * fixed path, and fills only et_bank_card_number on the UI thread; status 1 is success, and
     * any other status or an exception shows the failure toast.
     */
    private void scanCardByCC(String imagePath) {
        String cutImage = "/sdcard/abc_img.jpg";

        if (imagePath != null && !imagePath.isEmpty()) {

            showProgressBar();

            new Thread() {

                @Override
                public void run() {
                    super.run();
                    System.out.println(imagePath);

                    //启动识别算法，imagePath为要识别的图片的绝对路径
                    final BankCardInfo bankCardInfo = ocrManager.recognBC(imagePath, cutImage);

                    NewAgentJoinActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                if (bankCardInfo.getRecStatus() != 1) {
                                    ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bc6\u522b\u5931\u8d25");
                                } else {
                                    System.out.println(bankCardInfo.getNum());
                                    et_bank_card_number.setText(bankCardInfo.getNum());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u8bc6\u522b\u5931\u8d25");
                            }
                            dismissDialog();
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * Closes the spinner from the latest showProgressBar call, if one has been shown.
     */
    private void dismissDialog() {

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The spinner cannot be cancelled by back or an outside touch, so it stays until dismissDialog
     * runs after recognition.
     */
    private void showProgressBar() {
        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("\u6b63\u5728\u8bc6\u522b\u3002\u3002\u3002");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds the URL and JSON body for the given type, posts the body as the plain requestData
     * parameter with the userToken header, and passes the parsed reply to processBusinessWork with
     * the same type. The tip dialog shows until the reply or failure callback.
     */
    @Override
    public void requestData(int type, String... strings) throws IOException {
        getTipDialog().show();
        // Types 1 and 2 send the base64 image kept in idCardImage or bankImage for server
        // recognition, wrapped in a BaseRequestBean.
        if (type == 1) {//身份证识别
            url = URLManager.BASE_URL + "Pmsimage/findImageInfo.action";
            UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
            uploadRequestDTO.setBase64(idCardImage);
            uploadRequestDTO.setAction("idcard.scan");
            uploadRequestDTO.setExt("png");
            // biaoshiId comes from an earlier reply; when present it is included in the request.
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }

            BaseRequestBean<UploadRequestDTO> requestBean = new BaseRequestBean<>(uploadRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == 2) {//银行卡识别
            url = URLManager.BASE_URL + "Pmsimage/findImageInfo.action";
            UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
            uploadRequestDTO.setBase64(bankImage);
            uploadRequestDTO.setAction("bankcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }

            BaseRequestBean<UploadRequestDTO> requestBean = new BaseRequestBean<>(uploadRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == PROVINCE) {//查询省份
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";

            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // Provinces are requested with the province type "settle".
            cityRequestDTO.setProvinceType("settle");

            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == CITY_CODE) {//查询城市
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";

            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // proCode must be set by the province dialog or the INFORMATION_CODE reply before this
            // lookup.
            cityRequestDTO.setProvinceCode(proCode);

            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == bankCode) {//查询总行名称
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";

        } else if (type == INFORMATION_CODE) {//银行卡相关信息
            // Looks up the bank details of the card number in the form; the reply fills province,
            // city, head bank and their codes.
            url = URLManager.BASE_URL + "Pmsimage/findInformation.action";

            BankInformationRequestDTO requestDTO = new BankInformationRequestDTO();
            requestDTO.setAction("bankcard_one");
            requestDTO.setBankcardno(et_bank_card_number.getText().toString());

            BaseRequestBean<BankInformationRequestDTO> requestBean = new BaseRequestBean<>(requestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == BANKCARD_CODE) {//结算卡验证

            // Same four-element check as the button set up in initView, but wrapped in a
            // BaseRequestBean and sent without Des3Util encoding; a successful reply chains
            // directly into SUBMIT_CODE.
            url = URLManager.BASE_URL + "sysuser/checkFourElements.action";

            BankCardRequestDTO bankCardRequestDTO = new BankCardRequestDTO();
            bankCardRequestDTO.setAction("bankcard_four");
            bankCardRequestDTO.setUserIdCardNum(et_id_number.getText().toString());
            bankCardRequestDTO.setUserName(et_name.getText().toString());
            bankCardRequestDTO.setUserPhone(et_phone.getText().toString().trim());
            bankCardRequestDTO.setUserBankCardNum(et_bank_card_number.getText().toString());
            bankCardRequestDTO.setAgentNum(BaseApplication.get("user", ""));

            BaseRequestBean<BankCardRequestDTO> requestBean = new BaseRequestBean<>(bankCardRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);

        } else if (type == SUBMIT_CODE) {//提交申请
            // Gathers the whole form into one NewAgentUpdateData: licence data, identity, bank
            // details, the four base64 images and the fee settings.
            url = URLManager.BASE_URL + "pmsagentinfo/addAgent.action";
            NewAgentUpdateData agentUpdateData = new NewAgentUpdateData();

            if (biaoshiId != null && !biaoshiId.equals("")) {
                agentUpdateData.setId(biaoshiId);
            } else {
                agentUpdateData.setId("");
            }
            if (biaoshiId != null && !biaoshiId.equals("")) {
                agentUpdateData.setId(biaoshiId);
            } else {
                agentUpdateData.setId("");
            }
            if (!et_business_reg_name.getText().toString().equals("")) {
                agentUpdateData.setAgent_name(et_business_reg_name.getText().toString());
            } else {
                agentUpdateData.setAgent_name("");
            }
            if (!et_business_reg_number.getText().toString().equals("")) {
                agentUpdateData.setTax_cert_id(et_business_reg_number.getText().toString());
            } else {
                agentUpdateData.setTax_cert_id("");
            }
            //企业信息
            if (customertype != null) {
                agentUpdateData.setCustomertype(customertype);
            } else {
                agentUpdateData.setCustomertype("");
            }
            if (registeredaddress != null) {
                agentUpdateData.setRegisteredaddress(registeredaddress);
            } else {
                agentUpdateData.setRegisteredaddress("");
            }
            if (startbusinessdate != null) {
                agentUpdateData.setStartbusinessdate(startbusinessdate);
            } else {
                agentUpdateData.setStartbusinessdate("");
            }
            if (normalbusinessdate != null) {
                agentUpdateData.setNormalbusinessdate(normalbusinessdate);
            } else {
                agentUpdateData.setNormalbusinessdate("");
            }
            //以上企业信息
            if (!et_name.getText().toString().equals("")) {
                agentUpdateData.setCorporation_name(et_name.getText().toString());
            } else {
                agentUpdateData.setCorporation_name("");
            }
            try {
                // The ID number, phone and card number are Des3Util-encoded individually inside
                // the otherwise plain JSON; if encoding throws, the field stays unset.
                agentUpdateData.setCrp_id_no(Des3Util.encode(et_id_number.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty phone is sent as an empty string rather than encoded.
            if (!et_phone.getText().toString().trim().equals("")) {
                try {
                    agentUpdateData.setCorporation_phone(Des3Util.encode(et_phone.getText().toString().trim()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                agentUpdateData.setCorporation_phone("");
            }
            agentUpdateData.setPerson_idstart(valid_kaishi.getText().toString());
            agentUpdateData.setPerson_idend(valid_jieshu.getText().toString());
            if (!tv_head_bank.getText().toString().equals("")) {
                agentUpdateData.setHeadquartersbank(tv_head_bank.getText().toString());
            } else {
                agentUpdateData.setHeadquartersbank("");
            }
            if (!tv_branch_bank.getText().toString().equals("")) {
                agentUpdateData.setBankname(tv_branch_bank.getText().toString());
            } else {
                agentUpdateData.setBankname("");
            }
            agentUpdateData.setBanksysnumber(banknum);
            // Sent as "proCode-cityId", for example "11-1101" for province code "11" and city code
            // "1101", and only when both text fields are non-empty; otherwise an empty string.
            if (!tv_province.getText().toString().equals("") && !tv_city.getText().toString().equals("")) {
                agentUpdateData.setBank_province_city(proCode + "-" + cityId);
            } else {
                agentUpdateData.setBank_province_city("");
            }

            try {
                agentUpdateData.setClr_merc(Des3Util.encode(et_bank_card_number.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            agentUpdateData.setFourInfoFrom("hxAgent");
            // Fields left null, such as province_city when no area was picked, are left out of the
            // JSON, since Gson skips nulls by default.
            agentUpdateData.setProvince_city(province_city);
            agentUpdateData.setAgentNum(BaseApplication.get("user", ""));
            agentUpdateData.setIdCard_f(id_front_base64);
            agentUpdateData.setIdCard_b(id_back_base64);
            agentUpdateData.setBankCard_f(card_front_base64);
            agentUpdateData.setBankCard_b(card_back_base64);

            NewAgentUpdateData.SdPayBean sdPayBean = new NewAgentUpdateData.SdPayBean();
            // Fees are kept as percentages and sent as fractions: a wrFee of "0.6" is divided to
            // 0.006 and formatted with up to five decimals as "0.006". filter has already checked
            // that wrFee and profitFee are non-empty, so Double.valueOf has text to parse.
            sdPayBean.setWrntFee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(SDActivity.wrFee)/100)));
            sdPayBean.setWrntProfitRatio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(SDActivity.profitFee)/100)));

            ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean> feeListBeans = new ArrayList<>();
            // Each saveMap entry becomes a FeeListBean keyed by its product type, and its fee
            // beans are divided by 100 in place, so the lists held by ExbandFeeActivity change
            // too; resetFee multiplies them back after the reply.
            for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> constDTOListEntry : ExbandFeeActivity.saveMap.entrySet()) {
                NewAgentUpdateData.SdPayBean.FeeListBean feeListBean = new NewAgentUpdateData.SdPayBean.FeeListBean();
                feeListBean.setProTypeKey(constDTOListEntry.getKey());
                ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> constDTOS = constDTOListEntry.getValue();
                for (int i = 0; i < constDTOS.size(); i++) {
                    constDTOS.get(i).setProfitratio(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(constDTOS.get(i).getProfitratio())/100)));
                    constDTOS.get(i).setT1debitcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(constDTOS.get(i).getT1debitcardfee())/100)));
                    constDTOS.get(i).setT1creditcardfee(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(constDTOS.get(i).getT1creditcardfee())/100)));
                }
                feeListBean.setParentFeeList(constDTOS);
                feeListBeans.add(feeListBean);
            }
            sdPayBean.setFeeList(feeListBeans);
            //移动支付收费标准
            NewAgentUpdateData.YdPayBean ydPayBean = new NewAgentUpdateData.YdPayBean();
            // A non-numeric mobile payment fee throws at that conversion, leaving it and the
            // conversions after it unset while the submit continues.
            try {
                ydPayBean.setWx_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.wechatFee)/100)));
                ydPayBean.setZfb_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.alipayFee)/100)));
                ydPayBean.setYun_pay(new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(YDActivity.thunderFee)/100)));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            agentUpdateData.setYdPay(ydPayBean);
            agentUpdateData.setSdPay(sdPayBean);

            // The submit body uses AgentRequestBean as its wrapper instead of BaseRequestBean.
            AgentRequestBean<NewAgentUpdateData> updateBeanBaseRequestBean = new AgentRequestBean<>(agentUpdateData);
            String s = new Gson().toJson(updateBeanBaseRequestBean);
            LogUtils.d("\u63d0\u4ea4" + s);
            jsonParamsString = s;
        } else if (type == SEARCH_QS_TYPE) {//查询清算方式

            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";

            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            // Settlement types are requested under the dictionary type "clear_type".
            requestDTO.setType("clear_type");

            BaseRequestBean<LiquidationTypeRequestDTO> requestBean = new BaseRequestBean<>(requestDTO);
            jsonParamsString = new Gson().toJson(requestBean);

        } else if (type == INDUSTRY_NUM) {//查询行业编号
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        } else if (type == SEARCH_AGENT_CODE) {
            url = URLManager.BASE_URL + "pmsagentinfo/findAgentFee.action";
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        AppLog.e(TAG, "params\uff1a" + jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {


            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                NewAgentJoinActivity.this.bt_submit.setClickable(true);
                LogUtils.d(responseInfo.result);
                // An empty reply body only closes the dialog; a body that is not JSON throws a
                // JSONException that is only logged.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);


                        processBusinessWork(NewAgentJoinActivity.this, jsonObject, type);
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
                AppLog.e(TAG, msg);

                // A failed transport still re-enables the submit button, and for a submit the fee
                // values are converted back to percentages so a retry starts from the same
                // numbers.
                NewAgentJoinActivity.this.bt_submit.setClickable(true);
                ToastUtil.ToastShort(NewAgentJoinActivity.this, "\u670d\u52a1\u5668\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
                if (type == SUBMIT_CODE) {
                    resetFee();
                }

            }
        });

    }




    /**
     * Acts on a reply by type: a code other than "0000" shows msg, ends the session for "A0798"
     * and otherwise keeps response.id in biaoshiId; a success fills fields, opens the matching
     * selection dialog or chains the next request.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {
        // The in-place fee conversion is undone first for every submit reply, success or error, so
        // the shared fee lists always return to percentages.
        if (type == SUBMIT_CODE) {
            resetFee();
        }
        String code = json.getString("code");
        if (!code.equals("0000")) {
            String msg = json.getString("msg");
            try {
                // The error dialog is tried first, and if it throws the message falls back to a
                // toast.
                ErrorDialogUtil.showAlertDialog(mContext, msg);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, msg);
            }

            if (code.equals("A0798")) {
                DialogUtils.sessionUnable(activity);
            } else {
                if (!json.isNull("response")) {
                    try {
                        JSONObject object = json.getJSONObject("response");

                        // An error reply may still carry an id, which later recognition requests
                        // and the submit send back.
                        if (!object.isNull("id")) {
                            biaoshiId = object.getString("id");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

        } else {
            /****以下为返回信息****/
            if (type == 1) {
                JSONObject response = json.getJSONObject("response");
                // The id from the recognition reply becomes biaoshiId; cardno and name replace the
                // fields unless null or "[]".
                idCardResponseDTO = FastJsonUtils.getBean(response.toString(), IdCardResponseDTO.class);

                biaoshiId = idCardResponseDTO.getId();

                if (idCardResponseDTO.getCardno() != null && !idCardResponseDTO.getCardno().equals("[]")) {
                    et_id_number.setText(idCardResponseDTO.getCardno());
                }

                if (idCardResponseDTO.getName() != null && !idCardResponseDTO.getName().equals("[]")) {
                    et_name.setText(idCardResponseDTO.getName());
                }
                valid_period = response.getString("valid_period");
                // A period without '-' returns here, leaving both date fields as they were; "A-B"
                // fills start A and end B, and "A" alone would not reach the split.
                if (valid_period != null && !idCardResponseDTO.getValid_period().equals("[]")) {
                    if (!valid_period.contains("-")) {
                        return;
                    }
                    String[] split = valid_period.split("-");
                    valid_kaishi.setText(split[0]);
                    if (split.length > 1) {
                        valid_jieshu.setText(split[1]);
                    }
                }
            } else if (type == 2) {
                JSONObject response = json.getJSONObject("response");
                bankCardResponseDTO = FastJsonUtils.getBean(response.toString(), BankCardResponseDTO.class);

                // The recognized card number replaces the field, and a non-null number triggers
                // the INFORMATION_CODE lookup that fills the bank fields.
                biaoshiId = bankCardResponseDTO.getId();
                et_bank_card_number.setText(bankCardResponseDTO.getCardno());
                if (bankCardResponseDTO.getCardno() != null) {
                    requestData(INFORMATION_CODE);
                }
            } else if (type == BANKCARD_CODE) {
                JSONObject response = json.getJSONObject("response");
                System.out.println(response);
                BankValidationResponseDTO businessDTO = FastJsonUtils.getBean(response.toString(), BankValidationResponseDTO.class);

                // Province and city are saved before the submit so that submit can restore them if
                // the fields are emptied later.
                mTv_province_temp=tv_province.getText().toString().trim();
                mTv_city_temp=tv_city.getText().toString().trim();
                LogUtils.d("\u7701\u4efd.."+mTv_province_temp);
                LogUtils.d("\u57ce\u5e02..."+mTv_city_temp);
                requestData(SUBMIT_CODE);

            } else if (type == INFORMATION_CODE) {

                JSONObject response = json.getJSONObject("response");
                bankInformationResposeDTO = FastJsonUtils.getBean(response.toString(), BankInformationResposeDTO.class);

                // The bank lookup fills province, city and head bank text together with their
                // codes, bankId and banknum, leaving the branch field as it was.
                tv_province.setText(bankInformationResposeDTO.getProvince());
                tv_city.setText(bankInformationResposeDTO.getCity());
                cityName = bankInformationResposeDTO.getCity();
                cityId = bankInformationResposeDTO.getCityCode();
                bankId = bankInformationResposeDTO.getBankid();
                tv_head_bank.setText(bankInformationResposeDTO.getBankname());
                proCode = bankInformationResposeDTO.getProvinceCode();
                banknum = bankInformationResposeDTO.getBanknum();

            } else if (type == SUBMIT_CODE) {
                // A successful submit shows msg as a toast and then a dialog built from the
                // response value; both dialog actions end with finish, the copy action after
                // copying that value and showing a short tip for 800 ms.
                final String msg = json.getString("msg");
                ToastUtil.ToastShort(mContext, msg);
                final QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
                messageDialogBuilder.setTitle("\u4ee3\u7406\u4fe1\u606f");
                final String response = json.getString("response");
                messageDialogBuilder.setMessage("\u60a8\u7684\u4ee3\u7406\u53f7\u4e3a" + response + ", \u9ed8\u8ba4\u5bc6\u7801123456");

                messageDialogBuilder.addAction("\u8fd4\u56de", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                }).addAction(0, "\u590d\u5236", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, final int index) {
                        dialog.dismiss();
                        CopyUtils.setCopy(mContext,response);

                        final QMUITipDialog.Builder tipDialogBuilder = new QMUITipDialog.Builder(mContext)
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                .setTipWord("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
                        final QMUITipDialog tipDialog = tipDialogBuilder.create();
                        tipDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tipDialog.dismiss();
                                finish();
                            }
                        }, 800);
                    }
                }).show();
            } else if (type == PROVINCE) {

                JSONObject jsonObjectres = json.getJSONObject("response");
                JSONArray jsonArray = jsonObjectres.getJSONArray("list");
                // The list replaces the previous provinces, and the dialog opens right away.
                provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
                showProvinceDialog();//选择省份界面

            } else if (type == CITY_CODE) {

                JSONObject jsonObjectres = json.getJSONObject("response");
                JSONArray jsonArray = jsonObjectres.getJSONArray("list");
                cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
                showCityDialog();//选择城市界面

            } else if (type == bankCode) {

                JSONObject jsonObjectres = json.getJSONObject("response");

                JSONArray jsonArray = jsonObjectres.getJSONArray("list");
                bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
                showBankDialog();

            } else if (type == SEARCH_QS_TYPE) {
                JSONObject jsonObjectres = json.getJSONObject("response");
                JSONArray jsonArray = jsonObjectres.getJSONArray("list");
                responseDTOList = FastJsonUtils.getList(jsonArray.toString(), LiquidationTypeResponseDTO.class);
                // The dialog opens whenever the list parsed to a non-null value.
                if (responseDTOList != null && !responseDTOList.equals("")) {
                    showLiquidationTypeDialog();
                }
            } else if (type == INDUSTRY_NUM) {
                JSONObject jsonObjectres = json.getJSONObject("response");
                JSONArray jsonArray = jsonObjectres.getJSONArray("list");
                industryDTOList = FastJsonUtils.getList(jsonArray.toString(), IndustryNumResponseDTO.class);
                showIndustryNumDialog();
            } else if (type == SEARCH_AGENT_CODE) {
                parseAgentJson(AGENT_FEE);

                json.getJSONObject("response");
                SearchAgentFeeResponseDTO searchAgentFeeResponseDTO1 = new Gson().fromJson(json.toString(), SearchAgentFeeResponseDTO.class);

                // Only the first element of the response list is used; each fee hint shows that
                // limit, or a generic prompt when the limit is null or empty.
                searchAgentFeeResponseDTO = searchAgentFeeResponseDTO1.getResponse().get(0);

                if (searchAgentFeeResponseDTO.getDebitCardFee() == null || searchAgentFeeResponseDTO.getDebitCardFee().equals("")) {
                    et_debit_card_fees.setHint("\u8bf7\u8f93\u5165\u501f\u8bb0\u5361\u8d39\u7387");
                } else {
                    et_debit_card_fees.setHint("\u501f\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4f4e\u4e8e" + searchAgentFeeResponseDTO.getDebitCardFee());
                }
                if (searchAgentFeeResponseDTO.getDebitCardFixed() == null || searchAgentFeeResponseDTO.getDebitCardFixed().equals("")) {
                    et_debit_card_caps.setHint("\u8bf7\u8f93\u5165\u501f\u8bb0\u5361\u5c01\u9876");

                } else {
                    et_debit_card_caps.setHint("\u501f\u8bb0\u5361\u5c01\u9876\u4e0d\u80fd\u4f4e\u4e8e" + searchAgentFeeResponseDTO.getDebitCardFixed() + "\u5143");
                }
                if (searchAgentFeeResponseDTO.getCreditCardFee() == null || searchAgentFeeResponseDTO.getCreditCardFee().equals("")) {
                    et_debit_cards_fees.setHint("\u8bf7\u8f93\u5165\u8d37\u8bb0\u5361\u8d39\u7387");

                } else {
                    et_debit_cards_fees.setHint("\u8d37\u8bb0\u5361\u8d39\u7387\u4e0d\u80fd\u4f4e\u4e8e" + searchAgentFeeResponseDTO.getCreditCardFee());
                }
                if (searchAgentFeeResponseDTO.getProfit_radio() == null || searchAgentFeeResponseDTO.getProfit_radio().equals("")) {
                    et_fenrun_bili.setHint("\u8bf7\u8f93\u5165T1\u6536\u76ca\u6bd4\u4f8b");

                } else {
                    et_fenrun_bili.setHint("T1\u6536\u76ca\u6bd4\u4f8b\u4e0d\u80fd\u9ad8\u4e8e" + searchAgentFeeResponseDTO.getProfit_radio());
                }
                if (searchAgentFeeResponseDTO.getT0MinFee() == null || searchAgentFeeResponseDTO.getT0MinFee().equals("")) {
                    et_use_cost.setHint("\u8bf7\u8f93\u5165T0\u4f7f\u7528\u6210\u672c");

                } else {
                    et_use_cost.setHint("T0\u4f7f\u7528\u6210\u672c\u4e0d\u80fd\u4f4e\u4e8e" + searchAgentFeeResponseDTO.getT0MinFee());
                }
                if (searchAgentFeeResponseDTO.getT0SingleMinFee() == null || searchAgentFeeResponseDTO.getT0SingleMinFee().equals("")) {
                    et_terminals_num.setHint("\u8bf7\u8f93\u5165T0\u5355\u7b14\u6536\u8d39\u989d");

                } else {
                    et_terminals_num.setHint("T0\u5355\u7b14\u6536\u8d39\u989d\u4e0d\u80fd\u4f4e\u4e8e" + searchAgentFeeResponseDTO.getT0SingleMinFee() + "\u5143");
                }

            }
        }


    }

    /**
     * Returns true only when identity fields, the four photos, phone, bank fields and the fee
     * settings all pass, with at least one entry in ExbandFeeActivity.saveMap, all three mobile
     * payment fees and the two card fees from SDActivity non-empty; the first failing check shows
     * its toast and the rest are skipped.
     */
    @Override
    public boolean filter() {
        boolean isLegal = false;
        if (et_id_number.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
        } else if (et_name.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u8f93\u5165\u59d3\u540d");
        } else if (valid_kaishi.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u8eab\u4efd\u8bc1\u6709\u6548\u671f\u9650\u5f00\u59cb\u65e5\u671f");
        } else if (valid_jieshu.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u8eab\u4efd\u8bc1\u6709\u6548\u671f\u9650\u7ed3\u675f\u65e5\u671f");
        } else if (iv_id_front.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167!");
        } else if (iv_id_back.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u53cd\u9762\u7167!");
        } else if (iv_card_front.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u94f6\u884c\u5361\u6b63\u9762\u7167!");
        } else if (iv_card_back.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "\u8bf7\u4e0a\u4f20\u94f6\u884c\u5361\u53cd\u9762\u7167!");
        } else if (et_phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u8f93\u5165\u94f6\u884c\u9884\u7559\u624b\u673a\u53f7");
        } else if (tv_province.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u5f00\u6237\u7701\u4efd");
        } else if (tv_city.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u5f00\u6237\u57ce\u5e02");
        } else if (tv_head_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u603b\u884c\u540d\u79f0");
        } else if (tv_branch_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u5206\u884c\u540d\u79f0");
        } else if (ExbandFeeActivity.saveMap == null) {
            ToastUtil.ToastShort(this, "\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u5165\u7f51\u7c7b\u578b");
        } else if (ExbandFeeActivity.saveMap.size() == 0) {
            ToastUtil.ToastShort(this, "\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u5165\u7f51\u7c7b\u578b");
        } else if (TextUtils.isEmpty(YDActivity.wechatFee) || TextUtils.isEmpty(YDActivity.alipayFee) || TextUtils.isEmpty(YDActivity.thunderFee)) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u79fb\u52a8\u652f\u4ed8\u8d39\u7387");
        } else if (TextUtils.isEmpty(SDActivity.wrFee) || TextUtils.isEmpty(SDActivity.profitFee)) {
            ToastUtil.ToastShort(this, "\u8bf7\u9009\u62e9\u5237\u5361\u652f\u4ed8\u8d39\u7387");
        } else {

            isLegal = true;
        }
        return isLegal;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Captures into DCIM/filename and remembers the name in currentPhotoName so the RESULT_FOR_ID
     * branch can find the file; without external storage it only shows a toast.
     */
    private void takePhoto(String filename, int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (StringTools.hasSdcard()) {
            currentPhotoName = filename;
            File dir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(dir, filename)));
            startActivityForResult(intent, RESULT_FOR_ID);
        } else {
            ToastUtil.ToastShort(this, "\u672a\u627e\u5230\u5b58\u50a8\u5361\uff0c\u65e0\u6cd5\u5b58\u50a8\u7167\u7247");
        }
    }

    /**
     * ACTION_PICK on images returns the chosen URI under IMAGE_REQUEST_CODE, where its DATA column
     * gives the file path.
     */
    public void selectPicFromLocal() {
        Intent intent = new Intent();

        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_PICK这个Action */
        intent.setAction(Intent.ACTION_PICK);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    /**
     * The quoted 'IMG' is literal text, followed by the date and time of the call and ".jpg";
     * IDTempFile calls this during field initialization, so the name is fixed when the activity
     * object is built.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Decodes only the bounds first, then picks inSampleSize from whichever of the two ratios is
     * larger: with a 3000 by 2000 image, bWidth 1000 and bHeight 500, 2000 / 500 = 4 is not less
     * than 3000 / 1000 = 3, so inSampleSize is 4. A missing file returns null.
     */
    @SuppressWarnings("unused")
	private Bitmap getBitmap(String path, int uiWidth, int uiHeight) {
        Bitmap bm = null;
        File file = new File(path);
        if (file.exists()) {
            BitmapFactory.Options ops = new BitmapFactory.Options();
            // 此开关打开时，不加载图片，仅返回图片的宽高
            ops.inJustDecodeBounds = true;
            ops.inSampleSize = 1;
            BitmapFactory.decodeFile(path, ops);
            int oHeight = ops.outHeight;
            int oWidth = ops.outWidth;

            int bHeight = uiWidth;
            int bWidth = uiHeight;

            // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
            if ((float) oHeight / bHeight < (float) oWidth / bWidth) {
                ops.inSampleSize = (int) Math.ceil((float) oWidth / bWidth);
            } else {
                ops.inSampleSize = (int) Math.ceil((float) oHeight / bHeight);
            }
            ops.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(path, ops);
        }

        return bm;
    }

    /**
     * 调用系统的裁剪
     *
     * @param uri 图片uri
     */
    private void startPhotoZoom(Uri uri) {
        // The crop aspect and output size follow the screen with height first: on a 1080 by 1920
        // screen, aspectX is 1920, aspectY 1080, outputX 640 and outputY 360, and return-data asks
        // for the cropped bitmap in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", this.height);
        intent.putExtra("aspectY", this.width);

        // outputX outputY 是裁剪图片宽高
        int outputX_token = height / 3;
        intent.putExtra("outputX", outputX_token);
        int outputY_token = width / 3;
        intent.putExtra("outputY", outputY_token);

        intent.putExtra("return-data", true);

        startActivityForResult(intent, REQUEST_TO_CAMERA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The fee settings live in static fields shared with SDActivity, YDActivity,
        // ExbandFeeActivity and AgreementActivity; they are cleared here so the next registration
        // starts empty, which requires ExbandFeeActivity.saveMap to be non-null at this point.
        ExbandFeeActivity.saveMap.clear();
        SDActivity.profitFee="";
        SDActivity.wrFee="";
        SDActivity.coldFee="";
        SDActivity.coldProfitFee="";
        YDActivity.alipayFee="";
        YDActivity.wechatFee="";
        YDActivity.thunderFee="";
        AgreementActivity.base64="";

    }
}
