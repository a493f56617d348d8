/*
 * Runs a single form screen that registers a new sub-agent. The user photographs an ID card and a
 * bank card, and server-side scans fill the identity and bank fields. A check of ID number, name,
 * phone and card number then locks the personal section and reveals the fee-type panel, and a
 * final submit posts everything to the addAgent endpoint. Nearly every server call goes through
 * requestData, which picks a URL and JSON body by an integer type code; the reply is routed by the
 * same code into processBusinessWork, which fills fields, opens picker dialogs or chains a
 * follow-up request. Picker state such as proCode, cityId, bankId and banknum is shared between
 * the dialogs, the bank-info reply and the submit body. Photos come back through onActivityResult,
 * are downscaled, shown in their preview and kept as base64 strings that the submit reads. The
 * public static feeTypes and addBoolean lists outlive the instance, so onCreate recreates them and
 * onDestroy clears them.
 */
package com.xy.hqk.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.xy.hqk.entity.AgentUpdateData;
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
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.entity.SearchAgentFeeResponseDTO;
import com.xy.hqk.entity.SuperiorAgentFee;
import com.xy.hqk.entity.UploadRequestDTO;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.CopyUtils;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ReboundScrollView;
import com.xy.hqk.utils.StringTools;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.CommentTipDialog;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentJoinActivity extends BaseActivity {

    /**
     * One Boolean per fee-type row, in the same order as mSuperiorAgentFees, mTextViews and
     * mIcons. parseAgentJson appends false for each row it builds, and onRestart and filter read
     * the values. Being public static, it outlives this instance, so onCreate replaces it with a
     * fresh list and onDestroy sets it to null.
     */
    public static ArrayList<Boolean> addBoolean;
    /**
     * Static per-type flags that onDestroy resets to false; no other code in this class reads or
     * writes them.
     */
    public static boolean isADDcommon = false;
    public static boolean isADDstandard = false;
    public static boolean isADDprefer = false;
    public static boolean isADDgeneral = false;
    public static boolean isADDoneYard = false;
    public static boolean isADDcusComm = false;
    /**
     * Fee entries sent in the submit body. The submit path divides each card fee and the T0
     * minimum fee by 100 before serialising, and multiplies them back if the submit fails. The
     * list therefore holds percentages except while a submit is in flight or after one has
     * succeeded. Public static, recreated in onCreate and nulled in onDestroy.
     */
    public static List<AgentUpdateData.FeeTypesBean> feeTypes;
    @ViewInject(R.id.iv_card_front)
    ImageView iv_card_front;
    @ViewInject(R.id.iv_card_back)
    ImageView iv_card_back;
    @ViewInject(R.id.iv_id_front)
    ImageView iv_id_front;
    @ViewInject(R.id.iv_id_back)
    ImageView iv_id_back;

    @ViewInject(R.id.test_feilv)
    LinearLayout mTest_feilv;

    @ViewInject(2131232015)
    TextView top_title;
    @ViewInject(R.id.et_business_reg_name)
    EditText et_business_reg_name;
    @ViewInject(R.id.et_business_reg_number)
    EditText et_business_reg_number;
    @ViewInject(R.id.et_id_number)
    EditText et_id_number;
    @ViewInject(R.id.et_debit_card_fees)
    EditText et_debit_card_fees;
    @ViewInject(R.id.et_debit_cards_fees)
    EditText et_debit_cards_fees;
    @ViewInject(R.id.et_debit_card_caps)
    EditText et_debit_card_caps;
    @ViewInject(R.id.et_fenrun_bili)
    EditText et_fenrun_bili;
    @ViewInject(R.id.et_terminals_num)
    EditText et_terminals_num;
    @ViewInject(R.id.tv_liquidation_type)
    TextView tv_liquidation_type;
    @ViewInject(2131231098)
    EditText et_name;
    @ViewInject(R.id.et_industry_number)
    TextView et_industry_number;
    @ViewInject(R.id.tv_head_bank)
    TextView tv_head_bank;
    @ViewInject(R.id.tv_branch_bank)
    TextView tv_branch_bank;
    @ViewInject(R.id.et_bank_card_number)
    EditText et_bank_card_number;
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    @ViewInject(R.id.bt_check)
    Button bt_check;
    @ViewInject(R.id.valid_kaishi)
    TextView valid_kaishi;
    @ViewInject(R.id.valid_jieshu)
    TextView valid_jieshu;
    @ViewInject(R.id.tv_debit_card)
    TextView tv_debit_card;
    @ViewInject(R.id.tv_province)
    TextView tv_province;
    @ViewInject(R.id.tv_city)
    TextView tv_city;
    @ViewInject(R.id.et_use_cost)
    EditText et_use_cost;
    @ViewInject(R.id.view_daiji)
    View view_daiji;
    @ViewInject(R.id.rela_TO)
    RelativeLayout rela_TO;
    @ViewInject(R.id.select_business_area)
    TextView select_business_area;
    @ViewInject(R.id.et_fujiefei)
    EditText et_fujiefei;
    @ViewInject(R.id.rl_fujiafei)
    RelativeLayout rl_fujiafei;
    @ViewInject(R.id.ll_feilv)
    LinearLayout ll_feilv;
    /**
     * url and jsonParamsString are scratch fields: requestData sets them for the chosen type and
     * hands them to the HTTP call in the same invocation, so their values only matter within one
     * call.
     */
    String url;
    String jsonParamsString;
    private String bankImage;
    private BankCardResponseDTO bankCardResponseDTO;
    private BankInformationResposeDTO bankInformationResposeDTO;
    private IdCardResponseDTO idCardResponseDTO;
    private String valid_period;
    private String idCardImage;
    /**
     * Server-issued record id, taken from the ID-card and bank-card scan replies and from the
     * response of a failed call. It is echoed as the id of later scan requests and of the submit
     * body, which sends an empty string when none has been seen.
     */
    private String biaoshiId;
    BranchSelectAdapter branchSelectAdapter;
    private List<BranchResponseDTO> childList;
    private List<BranchResponseDTO> newchildBankList;
    private String branchName;
    private QMUITipDialog tipDialog;
    private String bankId;
    private List<BankResponseDTO> bankResponseDTOList;
    private List<BankResponseDTO> filterResultBankList;
    BankAdapter bankAdapter;
    private String headquarterName;
    String proCode;
    private String proName;
    ProVinceAdapter proVinceAdapter;
    List<ProvinceResponseDTO> provinceResponseDTOList;
    private List<CityResponseDTO> cityResponseDTOList;
    CityAdapter cityAdapter;
    String cityId;
    private String cityName;
    private String transCardType;
    private List<LiquidationTypeResponseDTO> responseDTOList;
    private String naturebusiness;
    private List<IndustryNumResponseDTO> industryDTOList;
    private List<IndustryNumResponseDTO> newChildList;
    private String mcc_cd;
    CardStringAdapter cardStringAdapter;
    double daijikaFeilv;
    double jiejikaFeilv;
    double jieFDFeilv;
    private String customertype;
    private String normalbusinessdate;
    private String registeredaddress;
    private String startbusinessdate;
    private File IDTempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
    private String currentPhotoName;
    private int REQUEST_TO_CAMERA = 4097;
    private int REQUEST_TO_CROP = 4098;
    /**
     * Request code for the camera capture started by takePhoto(String, int); that photo is written
     * to DCIM under currentPhotoName and sent for scanning rather than shown in a preview.
     */
    private int RESULT_FOR_ID = 4099;
    private String tax_cert_id;
    private String commerce_name;
    private int MY_SCAN_REQUEST_CODE = 100;
    /**
     * Request code for the CaptureActivity licence scan; onActivityResult reads the scanned text
     * from the "result" extra and parses the registration number, name, type, address and dates
     * out of it.
     */
    private int YINGYEZHIZHAO_CODE = 4100;
    private String IDNumber = "";
    private String IDName = "";
    /**
     * Modes for dateSetDialog: DATE_REGISTER writes the picked date into the ID validity start
     * field, DATE_GET_CERT into the end field.
     */
    private int DATE_REGISTER = 0;
    private int DATE_GET_CERT = 1;
    /**
     * flag, headBranchFlag and flag_fen belong to the industry, head-bank and branch pickers. Each
     * records whether the list on screen is the search-filtered copy (1) or the full list (0), so
     * the item-click handler indexes the matching list. Each dialog resets its flag to 0 when
     * opened.
     */
    private int flag = 0;
    private int headBranchFlag = 0;
    private int flag_fen = 0;
    private int width, height;
    // 银行卡
    private static final int BANKCARD_CODE = 5;
    /**
     * Type codes for requestData and processBusinessWork; types 1 and 2, taken from allType, are
     * the ID-card and bank-card scans. Some share values with the photo request codes below
     * (INFORMATION_CODE and CARD_BACK are both 4). They do not clash, because request types and
     * activity request codes are dispatched in separate methods.
     */
    private static final int INFORMATION_CODE = 4;
    private static final int SUNMIT_CODE = 6;
    private static final int bankCode = 7;
    private static final int PROVINCE = 8;
    private static final int CITY_CODE = 9;
    private static final int SEARCH_QS_TYPE = 10;
    private static final int INDUSTRY_NUM = 11;
    // 代理费率接口
    private static final int SEARCH_AGENT_CODE = 12;
    // 流转码，用于处理返回的照片
    // 身份证正面
    private static final int IDCARD_FROUNT = 111;
    // 身份证反面
    private static final int IDCARD_BACK = 2;
    // 银行卡反面
    private static final int CARD_BACK = 4;
    // 银行卡正面
    private static final int CARD_FROUNT = 3;
    // 拿手上的身份证
    private static final int IDCARD_HAND = 5;
    // 身份证正面
    private static final int IDCARD_FROUNT_CHOICE = 1111;
    // 身份证反面
    private static final int IDCARD_BACK_CHOICE = 22;
    // 银行卡反面
    private static final int CARD_BACK_CHOICE = 44;
    // 银行卡正面
    private static final int CARD_FROUNT_CHOICE = 33;
    // 拿手上的身份证
    private static final int IDCARD_HAND_CHOICE = 55;
    /**
     * Request code for picking an image from the gallery in the scan flow; onActivityResult
     * resolves its file path through the MediaStore DATA column.
     */
    private static final int IMAGE_REQUEST_CODE = 4101;
    /**
     * File URI that takePhoto(int) and choicePhoto(int) set before launching. The camera branches
     * of onActivityResult read the capture back from it, so it must not be replaced between
     * starting a capture and receiving its result.
     */
    private Uri imageUri;
    private Bitmap thePhotoTook;
    /**
     * Base64 of the four preview photos, set when a photo lands in its slot and sent as IdCard_f,
     * IdCard_b, BankCard_f and BankCard_b on submit; a slot never filled stays null.
     */
    private String id_front_base64;
    private String id_back_base64;
    private String card_front_base64;
    private String card_back_base64;
    /**
     * Routing number of the chosen branch, set by the branch picker or by the bank-info reply, and
     * sent as Banksysnumber on submit.
     */
    private String banknum;
    /**
     * Which scan flow the shared camera or gallery result belongs to: 1 for the ID card, 2 for the
     * bank card. It doubles as the requestData type, so these values must stay equal to those type
     * codes.
     */
    int allType = 0;
    /**
     * Province and city text captured when the bank check succeeds; submit writes them back into
     * the fields if they have since become empty.
     */
    private String mTv_province_temp;
    private String mTv_city_temp;
    private ReboundScrollView fast_scrllview;

    private LinearLayout ll_checked;
    private SuperiorAgentFee.ResponseBean mSuperiorAgentFee;
    private String AGENT_FEE;
    /**
     * Fee types available from the superior agent, parsed by parseAgentJson. It is null until that
     * reply arrives, and filter treats null, an empty list or an empty debit fee on the first
     * entry as fees not yet configured.
     */
    public List<SuperiorAgentFee.ResponseBean> mSuperiorAgentFees;
    SearchAgentFeeResponseDTO.ResponseBean searchAgentFeeResponseDTO;
    private String mFujiefei;
    /**
     * Business-area id path built from the province picker result, the province, city and county
     * ids joined with hyphens, and sent as Province_city on submit.
     */
    private String province_city;
    private Button submit;
    /**
     * Labels of the debit-card picker and the codes stored for them, matched by index: picking
     * strings[0] stores types[0].
     */
    String[] strings = {"是", "否"};
    String[] types = {"02", "00"};
    /**
     * Scrolls the page down slowly. The bank-check success path posts it 500 ms after making the
     * fee panel visible, bringing that panel into view.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            fast_scrllview.getMeasuredHeight();
            //向下滚动
            fast_scrllview.smoothScrollBySlow(0, 500, 1200);
        }
    };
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

    /**
     * Hides the soft keyboard for the whole window; called before the date pickers open so the
     * keyboard does not cover them.
     */
    private void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Opens a year-month-day picker starting at today and writes the picked date, formatted by
     * getTime, into the ID validity start field; valid_jieshu does the same for the end field.
     */
    @OnClick(R.id.valid_kaishi)
    public void valid_kaishi(View view) throws IOException {
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimePickerView pvTimes = new TimePickerView.Builder(mContext,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        valid_kaishi.setText(time);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build();
        Calendar instances = Calendar.getInstance();
        pvTimes.setDate(instances);
        pvTimes.show();
    }

    @OnClick(R.id.valid_jieshu)
    public void valid_jieshu(View view) throws IOException {
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimePickerView pvTimes = new TimePickerView.Builder(mContext,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        valid_jieshu.setText(time);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build();
        Calendar instances = Calendar.getInstance();
        pvTimes.setDate(instances);
        pvTimes.show();
    }

    /**
     * Fetches the settlement-type dictionary on every click; processBusinessWork opens
     * showLiquidationTypeDialog with the reply.
     */
    @OnClick(R.id.rela_liquidation_type)
    public void rela_liquidation_type(View view) throws IOException {
        requestData(SEARCH_QS_TYPE);
    }

    /**
     * Opens ProvinceListActivity; the REQUEST_FROM_PROVINCE branch of onActivityResult handles its
     * result, filling select_business_area and province_city.
     */
    @OnClick(R.id.select_business_area)
    public void select_business_area(View view) throws IOException {
        Intent intent = new Intent(this, ProvinceListActivity.class);
        startActivityForResult(intent, URLManager.REQUEST_FROM_PROVINCE);
    }

    @OnClick(R.id.rela_debit_card)
    public void rela_debit_card(View view) throws IOException {
        showDebitCardDialog();
    }

    @OnClick(R.id.rela_industry_number)
    public void rela_industry_number(View view) throws IOException {
        // 所属行业编号
        requestData(INDUSTRY_NUM);
    }

    /**
     * A new province invalidates the city and branch chosen under the old one, so both are cleared
     * before the province list is fetched. proCode itself is only replaced once a province is
     * picked.
     */
    @OnClick(R.id.tv_province)
    public void setTv_province(View view) throws IOException {
        tv_city.setText("");
        tv_branch_bank.setText("");
        requestData(PROVINCE);

    }

    /**
     * Clears the branch because it depends on the city, then fetches the cities for proCode. The
     * guard checks the province text, so a province filled by the bank-info reply also counts.
     */
    @OnClick(R.id.tv_city)
    public void setTv_city(View view) throws IOException {
        tv_branch_bank.setText("");
        if (tv_province.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择开户省份");
        } else {
            requestData(CITY_CODE);
        }
    }

    /**
     * The head-bank list is fetched once and cached in bankResponseDTOList; later clicks reopen
     * the dialog from the cache. The branch is cleared since it belonged to the previous bank.
     */
    @OnClick(R.id.rela_Bank_name)
    public void bankSelectOnclick(View view) throws IOException {
        tv_branch_bank.setText("");
        if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
            requestData(bankCode);
        } else {
            showBankDialog();
        }
    }

    /**
     * A branch lookup sends cityId and bankId, so the city and head-bank fields must be filled
     * first. The check is on the visible text, which the pickers or the bank-info reply set
     * together with those ids.
     */
    @OnClick(R.id.rela_branch_bank)
    public void branchSelectOnclick(View view) {
        if (tv_city.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择开户城市");
            return;
        }
        if (tv_head_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择总行名称");
            return;
        }
        requestBranch();
    }


    /**
     * Starts the licence scanner; the YINGYEZHIZHAO_CODE branch of onActivityResult parses its
     * text result.
     */
    @OnClick(R.id.scan_business_licence)
    private void scanBusinessLincense(View v) {
        Intent openCameraIntent = new Intent(this, CaptureActivity.class);
        startActivityForResult(openCameraIntent, YINGYEZHIZHAO_CODE);
    }

    @OnClick(R.id.back_agent_join)
    private void toBack(View v) {
        finish();
    }

    /**
     * Marks the shared scan result as an ID card before offering camera or gallery.
     * onActivityResult then stores the image as idCardImage, and requestData(1) sends it for
     * scanning; scan_bank_card does the same with 2 and bankImage.
     */
    @OnClick(R.id.scan_id)
    private void scanID(View v) {
        allType = 1;
        selectPicDilog("idCardImg.png", 0);
    }

    @OnClick(R.id.scan_bank_card)
    private void scan_bank_card(View v) {
        allType = 2;
        selectPicDilog("idBankImg.png", 1);
    }

    /**
     * Bottom sheet for the scan flow: position 0 captures with the camera into DCIM under name,
     * position 1 picks from the gallery.
     */
    private void selectPicDilog(String name, int index) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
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
     * Makes the button unclickable for the attempt to block a double submit. It is re-enabled when
     * filter rejects the form or when any reply arrives, and processBusinessWork disables it for
     * good after a successful submit. Empty province and city fields are refilled from the values
     * saved at the bank check before filtering.
     */
    @OnClick(R.id.submit)
    private void submit(View v) throws IOException {
        submit.setClickable(false);
        if (tv_province.getText().toString().equals("")) {
            tv_province.setText(mTv_province_temp);
        }
        if (tv_city.getText().toString().equals("")) {
            tv_city.setText(mTv_city_temp);
        }
        if (filter()) {
            requestData(SUNMIT_CODE);
        } else {
            submit.setClickable(true);
        }
    }

    /**
     * The four photo slots (ID front and back, bank card front and back) share this sheet. Each
     * passes its own camera code and a distinct gallery code, so onActivityResult and getView can
     * tell which preview and base64 field a result belongs to.
     */
    @OnClick(R.id.id_front)
    public void id_front(View view) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(IDCARD_FROUNT);
                                break;
                            case 1:
                                choicePhoto(IDCARD_FROUNT_CHOICE);
                                break;
                        }
                    }
                })
                .build()
                .show();

    }

    @OnClick(R.id.id_back)
    public void id_back(View view) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(IDCARD_BACK);
                                break;
                            case 1:
                                choicePhoto(IDCARD_BACK_CHOICE);
                                break;
                        }
                    }
                })
                .build()
                .show();

    }

    @OnClick(R.id.card_front)
    public void card_front(View view) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                takePhoto(CARD_FROUNT);
                                break;
                            case 1:
                                choicePhoto(CARD_FROUNT_CHOICE);
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.card_back)
    public void card_back(View view) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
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

    /**
     * Recreates an empty tempImage.jpg on external storage and asks the camera to write there;
     * onActivityResult later decodes the file through imageUri. Deleting first means an earlier
     * capture cannot be read again: if the camera writes nothing, the empty file decodes to null
     * and the slot is left unchanged.
     */
    private void takePhoto(int requestCode) {
        // 创建file对象，用于存储拍照后的图片
        File imageFile = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            if (imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(imageFile);
        // 打开相机应用程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定照片输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Prepares outputImage.jpg and imageUri, then opens a content picker for images. The picked
     * image comes back as data.getData() and is resolved by handleImageOnKitkat, so the gallery
     * branches do not read this file.
     */
    private void choicePhoto(int requestCode) {
        // 创建file对象，用于存储选取的图片
        File imageFile = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
        }
        imageUri = Uri.fromFile(imageFile);
        // 打开图库程序
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("image/*");
        // 指定图片输出路径
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent1, requestCode);
    }

    /**
     * Order matters here. ViewUtils.inject must run before initView touches the injected views,
     * and the static feeTypes and addBoolean lists must exist before the fee request's reply
     * reaches parseAgentJson. The fee-type request starts at once, and the permission check is
     * deferred by 300 ms.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_join);
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);
        feeTypes = new ArrayList<>();
        fast_scrllview = (ReboundScrollView) findViewById(R.id.fast_scrllview);
        ll_checked = (LinearLayout) findViewById(R.id.ll_checked);
        addBoolean = new ArrayList<>();
        initView();

        try {
            requestData(SEARCH_AGENT_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        }, 300);

    }

    /**
     * When either permission is missing, only the camera is requested here (code 0). Storage is
     * requested from onRequestPermissionsResult once the camera is granted, giving one prompt at a
     * time.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    /**
     * Code 0 is the camera request and code 1 the storage request. A denial of either finishes the
     * screen, because the photo capture and the temp files on external storage need both.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.ToastShort(mContext, "请先授予相机权限");
                finish();
            } else {
                // 取得相机权限后，再请求存储权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }

        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.ToastShort(mContext, "请先授予SD卡权限!");
                finish();
            }
        }
    }

    /**
     * Runs when the screen comes back into view, for example after FeeActivity opened from a fee
     * row, and repaints every row from addBoolean. True rows get the tick icon and bold text,
     * false rows the edit icon and normal text. If the fee list has not arrived yet,
     * mSuperiorAgentFees is null and the outer catch absorbs the resulting exception.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            if (mSuperiorAgentFees.size() != 0) {
                for (int i = 0; i < addBoolean.size(); i++) {
                    Boolean aBoolean = addBoolean.get(i);
                    if (aBoolean) {
                        try {
                            setTypeColor(mSuperiorAgentFees.get(i).getTypeName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            setTypeColorCancle(mSuperiorAgentFees.get(i).getTypeName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the row by its displayed type name rather than by index and resets its text colour,
     * icon and weight. It relies on mTextViews and mIcons being at least as long as
     * mSuperiorAgentFees.
     */
    private void setTypeColorCancle(String type) {
        for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
            TextView childAt = mTextViews.get(i);
            ImageView imageView = mIcons.get(i);

            if (childAt.getText().equals(type)) {
                childAt.setTextColor(Color.BLACK);
                imageView.setImageResource(R.drawable.edit);
                childAt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    /**
     * Marks the row whose text equals type with the tick icon and bold text, leaving its text
     * colour unchanged.
     */
    private void setTypeColor(String type) {
        for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
            TextView childAt = mTextViews.get(i);
            ImageView imageView = mIcons.get(i);

            if (childAt.getText().equals(type)) {
                imageView.setImageResource(R.drawable.yes);
                childAt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Builds one clickable row per fee type inside mTest_feilv. A code other than "0000" shows the
     * server message and stops; a body that is not JSON only logs and falls through to the Gson
     * parse. Each row's TextView, its icon and a false flag are appended to mTextViews, mIcons and
     * addBoolean at the same index as the fee entry, which onRestart and filter depend on.
     */
    private void parseAgentJson(String s) {

        try {
            JSONObject jsonObject = new JSONObject(s);
            if (!jsonObject.getString("code").equals("0000")) {
                ErrorDialogUtil.showDialog(mContext, jsonObject.getString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSuperiorAgentFees = new Gson().fromJson(s, SuperiorAgentFee.class).getResponse();

        if (mSuperiorAgentFees.size() == 0) {
            ToastUtil.ToastShort(mContext, "暂无费率");
        } else {
            for (int i = 0; i < mSuperiorAgentFees.size(); i++) {
                final SuperiorAgentFee.ResponseBean responseBean = mSuperiorAgentFees.get(i);
                View inflate = LayoutInflater.from(this).inflate(R.layout.agent_head, null);
                TextView headname = (TextView) inflate.findViewById(R.id.head_name);
                ImageView icon = (ImageView) inflate.findViewById(R.id.icon);
                // Captured per iteration so each row's click opens FeeActivity with its own entry,
                // index and type name.
                final int finalI = i;
                headname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AgentJoinActivity.this, FeeActivity.class);
                        intent.putExtra("data", responseBean);
                        intent.putExtra("position", finalI);
                        intent.putExtra("typename", responseBean.getTypeName());
                        startActivity(intent);
                    }
                });
                mTextViews.add(headname);
                mIcons.add(icon);
                addBoolean.add(false);
                headname.setText(responseBean.getTypeName());
                mTest_feilv.addView(inflate);
            }
        }
    }

    private String castChinese(String strings) {
        String s = "";
        switch (strings) {
            case "common":
                s = "普通类";
                break;
            case "standard":
                s = "标准类";
                break;
            case "prefer":
                s = "优惠类";
                break;
            case "oneYard":
                s = "一机一码类";
                break;
            case "general":
                s = "一般类";
                break;
            case "cusComm":
                s = "活动II";
                break;
        }
        return s;
    }

    /**
     * Caches the screen size in width and height and wires the card-number focus check. bt_check
     * runs filterPersern and, only when every personal item is present, sends the BANKCARD_CODE
     * check.
     */
    @Override
    public void initView() {
        top_title.setText("团队拓展");
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);

        submit = (Button) findViewById(R.id.submit);

        width = metric.widthPixels;
        height = metric.heightPixels;
        et_bank_card_number.setOnFocusChangeListener(new BankOnFocusChanageListener());
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPersern()) {
                    try {
                        requestData(BANKCARD_CODE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Recursively disables every control under viewGroup; called after the bank check passes so
     * the checked personal data can no longer be edited. ListViews are disabled as a whole without
     * descending into their rows, while other nested layouts are made unclickable and then
     * searched.
     */
    public static void disableSubControls(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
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
     * Checks the personal section in on-screen order and toasts the first missing item. It returns
     * true only when all four photos are present and every field from registration name through
     * branch bank is non-empty. A photo counts as present when its ImageView has a drawable.
     */
    private boolean filterPersern() {
        boolean prt = false;
        if (iv_id_front.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "请上传身份证正面照!");
        } else if (iv_id_back.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "请上传身份证反面照!");
        } else if (iv_card_front.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "请上传银行卡正面照!");
        } else if (iv_card_back.getDrawable() == null) {
            ToastUtil.ToastShort(mContext, "请上传银行卡反面照!");
        } else if (et_business_reg_name.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入工商注册名");
        } else if (et_business_reg_number.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入工商注册号");
        } else if (select_business_area.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择营业区域");
        } else if (et_id_number.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入身份证号");
        } else if (et_name.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入姓名");
        } else if (valid_kaishi.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择身份证有效期限开始日期");
        } else if (valid_jieshu.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择身份证有效期限结束日期");
        } else if (et_phone.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入银行预留手机号");
        } else if (tv_province.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择开户省份");
        } else if (tv_city.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择开户城市");
        } else if (tv_head_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择总行名称");
        } else if (tv_branch_bank.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请选择分行名称");
        } else {
            prt = true;
        }
        return prt;
    }

    private void hideSofeKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Lazily creates one loading dialog that every request reuses, so show and dismiss calls from
     * overlapping requests act on the same instance.
     */
    @Override
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * Looks up the branches of bankId in cityId with a GET request. handleDataBranch parses the
     * reply, reading the branch list from the top-level "data" array. A body that is not JSON only
     * logs, and no dialog opens.
     */
    public void requestBranch() {
        getTipDialog().show();
        String url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("citycode", cityId);
        params.addQueryStringParameter("mainbank", bankId);
        params.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        AppLog.e(TAG, "citycode-----------------" + cityId);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.get(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                LogUtils.d(responseInfo.result);
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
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
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(AgentJoinActivity.this, "服务器连接异常，请稍候再试");
            }
        });
    }

    /**
     * Native date picker that formats the choice as year.MM.dd with zero padding and writes it
     * into the field selected by mode. monthOfYear counts from 0, so month index 2 and day 5
     * become .03.05.
     */
    public void dateSetDialog(final int mode) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                StringBuilder sb = new StringBuilder(String.valueOf(year));
                sb.append(".");
                if ((monthOfYear + 1) < 10) {
                    String str = (monthOfYear + 1) + "";
                    sb.append("0").append(String.valueOf(str));
                } else {
                    String strM = (monthOfYear + 1) + "";
                    sb.append(String.valueOf(strM));
                }
                sb.append(".");
                if (dayOfMonth < 10) {
                    sb.append("0").append(String.valueOf(dayOfMonth));
                } else {
                    sb.append(String.valueOf(dayOfMonth));
                }
                if (mode == DATE_REGISTER) {
                    valid_kaishi.setText(sb.toString());
                } else if (mode == DATE_GET_CERT) {
                    valid_jieshu.setText(sb.toString());
                }
            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * A reply without "response" or "data" throws JSONException, which requestBranch's callback
     * catches, so the branch dialog opens only when both are present.
     */
    public void handleDataBranch(JSONObject json) throws JSONException {
        JSONObject response = json.getJSONObject("response");
        String code = response.getString("code");
        JSONArray jsonArray = json.getJSONArray("data");
        childList = FastJsonUtils.getList(jsonArray.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }

    /**
     * Branch picker with keyword search. A search filters childList by substring into
     * newchildBankList and sets flag_fen to 1, so a tap at position p reads the filtered list.
     * With branches [A, B] and a keyword matching only B, tapping row 0 picks B, not A. An empty
     * keyword restores the full list and flag_fen 0.
     */
    public void showbranchDialog() {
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
        EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        // With no branches, the search bar is hidden and the empty placeholder shown.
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
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        // The search listener above uses branchSelectAdapter, but it only runs on a click, after
        // this assignment.
        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(position).getName();
                    banknum = newchildBankList.get(position).getAlliedBankCode();
                } else {
                    branchName = childList.get(position).getName();
                    banknum = childList.get(position).getAlliedBankCode();
                }
                tv_branch_bank.setText(branchName);
                dialog.dismiss();
            }
        });
    }

    /**
     * Province picker: stores the name and code without clearing city or branch, since
     * setTv_province already cleared them before the fetch.
     */
    public void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(AgentJoinActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                proName = provinceResponseDTOList.get(position).getProvinceName();
                tv_province.setText(provinceResponseDTOList.get(position).getProvinceName());
                proCode = provinceResponseDTOList.get(position).getProvinceCode();
                dialog.dismiss();
            }
        });
    }

    /**
     * Settlement-type picker: stores the entry's key in naturebusiness and shows its value as the
     * label. A label containing "T0" shows the T0 cost row prefilled with 0.0002; any other label
     * hides the row and clears the cost.
     */
    public void showLiquidationTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                tv_liquidation_type.setText(responseDTOList.get(position).getValue());
                naturebusiness = responseDTOList.get(position).getKey();
                if (tv_liquidation_type.getText().toString().contains("T0")) {
                    rela_TO.setVisibility(View.VISIBLE);
                    et_use_cost.setText("0.0002");
                    view_daiji.setVisibility(View.VISIBLE);
                } else {
                    rela_TO.setVisibility(View.GONE);
                    et_use_cost.setText("");
                    view_daiji.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Industry picker with the same search pattern as the branch picker, filtering on the category
     * name and using flag to choose the list. The choice shows as code-name, so code C and name N
     * display as C-N, and the code alone is kept in mcc_cd.
     */
    public void showIndustryNumDialog() {
        flag = 0;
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
        EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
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
            public void onClick(View v) {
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
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        cardStringAdapter = new CardStringAdapter(this, null, null, industryDTOList, 3);
        listView.setAdapter(cardStringAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (flag == 1) {
                    et_industry_number.setText(newChildList.get(position).getMcccode()
                            + "-" + newChildList.get(position).getJylb());
                    mcc_cd = newChildList.get(position).getMcccode();
                } else {
                    et_industry_number.setText(industryDTOList.get(position).getMcccode()
                            + "-" + industryDTOList.get(position).getJylb());
                    mcc_cd = industryDTOList.get(position).getMcccode();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Yes/no picker for the debit-card option: the label goes into tv_debit_card and the code at
     * the same index of types into transCardType.
     */
    public void showDebitCardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                tv_debit_card.setText(strings[position]);
                transCardType = types[position];
                dialog.dismiss();
            }
        });
    }

    /**
     * City picker. cityId set here is the citycode that requestBranch sends, and it is also half
     * of the bank province-city pair on submit.
     */
    public void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) layout.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                cityName = cityResponseDTOList.get(position).getName();
                cityId = cityResponseDTOList.get(position).getCityCode();
                tv_city.setText(cityResponseDTOList.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    /**
     * Head-bank picker with the search pattern of the branch picker, filtering on bank name and
     * using headBranchFlag to choose the list. The chosen bankId is the mainbank that
     * requestBranch sends.
     */
    public void showBankDialog() {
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
        EditText station_key_words = (EditText) layout.findViewById(R.id.station_key_words);
        TextView search = (TextView) layout.findViewById(R.id.search);
        LinearLayout no_order = (LinearLayout) layout.findViewById(R.id.no_order);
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
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        bankAdapter = new BankAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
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

    /**
     * Resolves a gallery result to a file path, then shows it in the slot for requestCode. A
     * media-provider document id such as image:42 is split at the colon to query MediaStore by _id
     * 42. A downloads document id must be numeric and is appended to the public downloads URI; a
     * non-numeric one leaves the path null. A plain content URI is queried directly, and any other
     * URI gives a null path, which displayImage ignores.
     */
    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int requestCode) {
        String imagePath = null;
        if (data != null) {
            Uri uri = data.getData();
            // 如果是document类型的Uri，则通过document id处理
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // 解析出数字格式的id
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 如果是content类型的Uri，则使用普通方式处理
            else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
            // 根据图片路径显示图片
            displayImage(imagePath, requestCode);
        }
    }

    // 获取真实的路径
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        // Returns the DATA column of the first row, or null when there is no cursor, no row or no
        // such column; the cursor is closed either way.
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
     * Two-pass decode: the first pass reads only the dimensions, and the sample size is the larger
     * of the width and height ratios to 480 px, rounded up. For example, 1920x1080 gives
     * ceil(4.0)=4 and ceil(2.25)=3, so inSampleSize is 4 and the image decodes at about 480x270.
     * Images within 480 px keep size 1, and an undecodable file returns null.
     */
    private Bitmap compressBitmap(String pathName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        float imgWidth = opts.outWidth;
        float imgHeight = opts.outHeight;

        // 宽高均按480像素缩放
        int widthRatio = (int) Math.ceil(imgWidth / 480f);
        int heightRatio = (int) Math.ceil(imgHeight / 480f);
        opts.inSampleSize = 1;
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                opts.inSampleSize = widthRatio;
            } else {
                opts.inSampleSize = heightRatio;
            }
        }

        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, opts);
    }

    /**
     * Maps the camera code and the gallery code of each slot to the same preview ImageView; the
     * hand-held ID codes map to no view and return null.
     */
    private ImageView getView(int type) {
        ImageView imageView = null;
        switch (type) {
            case IDCARD_FROUNT:
            case IDCARD_FROUNT_CHOICE:
                imageView = iv_id_front;
                break;
            case IDCARD_BACK:
            case IDCARD_BACK_CHOICE:
                imageView = iv_id_back;
                break;
            case CARD_FROUNT:
            case CARD_FROUNT_CHOICE:
                imageView = iv_card_front;
                break;
            case CARD_BACK:
            case CARD_BACK_CHOICE:
                imageView = iv_card_back;
                break;
            case IDCARD_HAND:
            case IDCARD_HAND_CHOICE:
                break;
        }
        return imageView;
    }

    /**
     * Common finish for gallery picks: decode at reduced size, show the bitmap in the slot's
     * preview, save a copy and store its base64 in the field for that slot. A null path does
     * nothing; an undecodable file shows a format toast and leaves the slot as it was.
     */
    private void displayImage(String imagePath, int type) {
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
                return;
            } else {
                ImageView view = getView(type);
                view.setImageBitmap(bitmap);
                saveBitmap(bitmap);
                switch (type) {
                    case IDCARD_FROUNT:
                    case IDCARD_FROUNT_CHOICE:
                        id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                    case IDCARD_BACK:
                    case IDCARD_BACK_CHOICE:
                        id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                    case CARD_FROUNT:
                    case CARD_FROUNT_CHOICE:
                        card_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                    case CARD_BACK:
                    case CARD_BACK_CHOICE:
                        card_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                }
            }
        }
    }

    /**
     * Overwrites photo.jpg in the app's private files directory with a JPEG at quality 90, so only
     * the most recent photo is kept there. A compress failure only toasts; I/O errors are logged.
     */
    public void saveBitmap(Bitmap mBitmap) {
        String savePath;
        FileOutputStream fos;
        savePath = getFilesDir().getPath();
        try {
            File filePic = new File(savePath, "photo" + ".jpg");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            fos = new FileOutputStream(filePic);
            try {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(this, "照片格式错误，请重新选择！");
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the results of every activity this screen launches by request code: the four
     * photo slots, the scan camera and gallery flows, the licence scan and the business-area
     * picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo-slot results: gallery codes go through handleImageOnKitkat, and camera codes
        // decode the file behind imageUri. Each camera branch returns early when nothing could be
        // decoded, leaving the slot unchanged.
        if (requestCode == IDCARD_FROUNT || requestCode == IDCARD_FROUNT_CHOICE
                || requestCode == IDCARD_BACK || requestCode == IDCARD_BACK_CHOICE
                || requestCode == CARD_FROUNT || requestCode == CARD_FROUNT_CHOICE
                || requestCode == CARD_BACK || requestCode == CARD_BACK_CHOICE && resultCode == RESULT_OK) {
            if (requestCode == IDCARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, IDCARD_FROUNT_CHOICE);
            }
            if (requestCode == IDCARD_FROUNT) {
                File file;
                Bitmap bitmap = null;
                try {
                    if (imageUri != null) {
                        file = new File(new URI(imageUri.toString()));
                        bitmap = compressBitmap(file.getPath());
                    }
                    if (bitmap == null) {
                        return;
                    }
                    iv_id_front.setImageBitmap(bitmap);
                    saveBitmap(bitmap);
                    id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == IDCARD_BACK) {
                File file;
                Bitmap bitmap = null;
                try {
                    if (imageUri != null) {
                        file = new File(new URI(imageUri.toString()));
                        bitmap = compressBitmap(file.getPath());
                    }
                    if (bitmap == null) {
                        return;
                    }
                    iv_id_back.setImageBitmap(bitmap);
                    id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                    saveBitmap(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == IDCARD_BACK_CHOICE) {
                handleImageOnKitkat(data, IDCARD_BACK_CHOICE);
            }


            if (requestCode == IDCARD_HAND) {
                File file;
                Bitmap bitmap = null;
                try {
                    file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == IDCARD_HAND_CHOICE) {
                handleImageOnKitkat(data, IDCARD_HAND_CHOICE);
            }

            if (requestCode == CARD_FROUNT) {
                File file;
                Bitmap bitmap = null;
                try {
                    file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    iv_card_front.setImageBitmap(bitmap);
                    saveBitmap(bitmap);
                    card_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == CARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, CARD_FROUNT_CHOICE);
            }

            if (requestCode == CARD_BACK) {
                File file;
                Bitmap bitmap = null;
                try {
                    file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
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
                handleImageOnKitkat(data, CARD_BACK_CHOICE);
            }
        }

        // Scan-camera result: takePhoto(String, int) wrote the photo to DCIM under
        // currentPhotoName. allType decides whether it becomes idCardImage or bankImage, and the
        // same allType is the requestData type, so 1 sends an ID-card scan and 2 a bank-card scan.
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
        } else if (data != null && data.getData() != null && requestCode == IMAGE_REQUEST_CODE) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(
                    selectedImage, filePathColumn, null, null, null);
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
        } else if (requestCode == YINGYEZHIZHAO_CODE && data != null) {
            String result = data.getStringExtra("result");
            AppLog.e(TAG, "result--------" + result);
            String[] nameArrays;
            if (result.contains("注册号")) {
                nameArrays = result.split("注册号");
                String[] zhucehao = nameArrays[1].split("\n");
                Pattern p = Pattern.compile("\\d{15}");
                Matcher m = p.matcher(zhucehao[0]);
                if (m.find()) {
                    tax_cert_id = m.group();
                    et_business_reg_number.setText(m.group());
                }
            } else {
                String[] zhucehao = result.split("\n");
                Pattern p = Pattern.compile("\\d{15}");
                Matcher m = p.matcher(zhucehao[0]);
                if (m.find()) {
                    tax_cert_id = m.group();
                    et_business_reg_number.setText(m.group());
                }
            }

            // Name, type and address keep only the first run of common Chinese characters after
            // their labels, so any digit, letter or punctuation ends the value.
            if (result.contains("名称")) {
                nameArrays = result.split("名称");
                String[] zhucehao = nameArrays[1].split("\n");
                Pattern p = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher m = p.matcher(zhucehao[0]);
                if (m.find()) {
                    commerce_name = m.group(0);
                    et_business_reg_name.setText(m.group(0));
                }
            }
            // 客户类型
            if (result.contains("类型")) {
                nameArrays = result.split("类型");
                String[] zhucehao = nameArrays[1].split("\n");
                Pattern p = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher m = p.matcher(zhucehao[0]);
                if (m.find()) {
                    customertype = m.group(0);
                }
            }
            // 所在地址
            if (result.contains("住所")) {
                nameArrays = result.split("住所");
                String[] zhucehao = nameArrays[1].split("\n");
                Pattern p = Pattern.compile("([\u4e00-\u9fa5]+)");
                Matcher m = p.matcher(zhucehao[0]);
                if (m.find()) {
                    registeredaddress = m.group(0);
                }
            }
            // 营业执照成立日期
            if (result.contains("成立日期")) {
                // The establishment date is accepted only as four digits, two digits and two
                // digits joined by hyphens.
                nameArrays = result.split("成立日期");
                String[] zhucehao = nameArrays[1].split("\n");
                Pattern p = Pattern.compile("([0-9]{4}-[0-9]{2}-[0-9]{2})");
                Matcher m = p.matcher(zhucehao[0]);
                if (m.find()) {
                    startbusinessdate = m.group(0);
                    AppLog.e(TAG, "成立日期-----" + startbusinessdate);
                }
            }

            // 营业执照过期营业期限
            if (result.contains("营业期限")) {
                // The operating-term line is split at 至, and only the part after it is kept as the
                // end of the term, so X至Y keeps Y. A line without 至 leaves normalbusinessdate
                // unchanged.
                nameArrays = result.split("营业期限");
                String[] zhucehao = nameArrays[1].split("\n");
                if (zhucehao.length > 0 && zhucehao[0].contains("至")) {
                    String[] normalbusinessdateArray = zhucehao[0].split("至");
                    if (normalbusinessdateArray.length > 1) {
                        normalbusinessdate = normalbusinessdateArray[1];
                        AppLog.e(TAG, "营业期限-----" + normalbusinessdateArray[1]);
                    }
                }
            }
        } else if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == RESULT_OK) {
            StringBuilder stringBuilder = new StringBuilder("");
            if (data.getStringExtra("province") != null) {
                stringBuilder.append(data.getStringExtra("province"));
            }
            if (data.getStringExtra("city") != null) {
                stringBuilder.append("-" + data.getStringExtra("city"));
            }
            if (data.getStringExtra("county") != null) {
                stringBuilder.append("-" + data.getStringExtra("county"));
            }
            select_business_area.setText(stringBuilder.toString());
            // 保存传来的
            StringBuilder stringBuilderCode = new StringBuilder("");
            if (data.getStringExtra("provinceId") != null) {
                stringBuilderCode.append(data.getStringExtra("provinceId"));
            }
            if (data.getStringExtra("cityID") != null) {
                stringBuilderCode.append("-" + data.getStringExtra("cityID"));
            }
            if (data.getStringExtra("countyId") != null) {
                stringBuilderCode.append("-" + data.getStringExtra("countyId"));
            }
            province_city = stringBuilderCode.toString();
        }
    }

    /**
     * Builds the URL and body for type, then posts them with the user token header; the loading
     * dialog opens here and either callback dismisses it. The fee query (SEARCH_AGENT_CODE) sends
     * only agentNum as a form field and is parsed by parseAgentJson. Every other type sends its
     * JSON as the requestData field, and the reply goes, with the same type, to
     * processBusinessWork.
     */
    @Override
    public void requestData(int type, String... strings) throws IOException {
        getTipDialog().show();
        UploadRequestDTO uploadRequestDTO = new UploadRequestDTO();
        // Types 1 and 2 upload the scan image as base64 to the same endpoint and differ only in
        // the action; a known biaoshiId is sent back as the id.
        if (type == 1) {
            url = URLManager.BASE_URL + "Pmsimage/findImageInfo.action";
            uploadRequestDTO.setBase64(idCardImage);
            uploadRequestDTO.setAction("idcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }
            BaseRequestBean<UploadRequestDTO> requestBean = new BaseRequestBean<>(uploadRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == 2) {
            url = URLManager.BASE_URL + "Pmsimage/findImageInfo.action";
            uploadRequestDTO.setBase64(bankImage);
            uploadRequestDTO.setAction("bankcard.scan");
            uploadRequestDTO.setExt("png");
            if (biaoshiId != null) {
                uploadRequestDTO.setId(biaoshiId);
            }
            BaseRequestBean<UploadRequestDTO> requestBean = new BaseRequestBean<>(uploadRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == PROVINCE) {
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
        } else if (type == bankCode) {
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";
        } else if (type == INFORMATION_CODE) {
            url = URLManager.BASE_URL + "Pmsimage/findInformation.action";
            BankInformationRequestDTO requestDTO = new BankInformationRequestDTO();
            requestDTO.setAction("bankcard_one");
            requestDTO.setBankcardno(et_bank_card_number.getText().toString());
            BaseRequestBean<BankInformationRequestDTO> requestBean = new BaseRequestBean<>(requestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == BANKCARD_CODE) {
            url = URLManager.BASE_URL + "Pmsimage/findInformation.action";
            BankCardRequestDTO bankCardRequestDTO = new BankCardRequestDTO();
            bankCardRequestDTO.setAction("bankcard_four");
            bankCardRequestDTO.setUserIdCardNum(et_id_number.getText().toString());
            bankCardRequestDTO.setUserName(et_name.getText().toString());
            bankCardRequestDTO.setUserPhone(et_phone.getText().toString().trim());
            bankCardRequestDTO.setUserBankCardNum(et_bank_card_number.getText().toString());
            bankCardRequestDTO.setAgentNum(BaseApplication.get("user", ""));
            BaseRequestBean<BankCardRequestDTO> requestBean = new BaseRequestBean<>(bankCardRequestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == SUNMIT_CODE) {
            url = URLManager.BASE_URL + "pmsagentinfo/addAgent.action";
            AgentUpdateData agentUpdateData = new AgentUpdateData();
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
            if (customertype != null) {
                agentUpdateData.setCustomertype(customertype);
            } else {
                agentUpdateData.setCustomertype("");
            }
            //注册地址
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
            if (!et_name.getText().toString().equals("")) {
                agentUpdateData.setCorporation_name(et_name.getText().toString());
            } else {
                agentUpdateData.setCorporation_name("");
            }
            // ID number, phone and card number pass through Des3Util.encode. If encoding throws,
            // the field is left unset and the submit still goes out.
            try {
                agentUpdateData.setCrp_id_no(Des3Util.encode(et_id_number.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!et_phone.getText().toString().trim().equals("")) {
                try {
                    agentUpdateData.setCorporation_phone(Des3Util.encode(et_phone.getText().toString().trim()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                agentUpdateData.setCorporation_phone("");
            }
            // Validity dates are sent exactly as the pickers displayed them.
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
            // 银行行号
            agentUpdateData.setBanksysnumber(banknum);

            // The bank location is sent as proCode-cityId only when both names are showing,
            // relying on the codes having been set together with those names.
            if (!tv_province.getText().toString().equals("")
                    && !tv_city.getText().toString().equals("")) {
                agentUpdateData.setBank_province_city(proCode + "-" + cityId);
            } else {
                agentUpdateData.setBank_province_city("");
            }
            // 结算账户
            try {
                agentUpdateData.setClr_merc(Des3Util.encode(et_bank_card_number.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            agentUpdateData.setFourInfoFrom("hxAgent");
            // 营业区域编码
            agentUpdateData.setProvince_city(province_city);
            agentUpdateData.setAgentNum(BaseApplication.get("user", ""));
            // 照片上传 base64
            agentUpdateData.setIdCard_f(id_front_base64);
            agentUpdateData.setIdCard_b(id_back_base64);
            agentUpdateData.setBankCard_f(card_front_base64);
            agentUpdateData.setBankCard_b(card_back_base64);

            // 费率由百分数换算为小数
            for (int i = 0; i < feeTypes.size(); i++) {
                // Fees are entered as percentages and sent as fractions: a credit fee of 0.6
                // becomes 0.006, formatted to at most five decimals, so 0.123456 would be sent as
                // 0.00123. The list is changed in place, which is why both failure paths convert
                // it back.
                feeTypes.get(i).setCreditCardFee(
                        new DecimalFormat("#.#####").format(new BigDecimal((Double.valueOf(feeTypes.get(i).getCreditCardFee())) / 100.00)));
                feeTypes.get(i).setDebitCardFee(
                        new DecimalFormat("#.#####").format(new BigDecimal((Double.valueOf(feeTypes.get(i).getDebitCardFee())) / 100.00)));
                feeTypes.get(i).setT0MinFee(
                        new DecimalFormat("#.#####").format(new BigDecimal(Double.valueOf(feeTypes.get(i).getT0MinFee()) / 100.0)));
            }
            agentUpdateData.setFeeTypes(feeTypes);
            AgentRequestBean<AgentUpdateData> updateBeanBaseRequestBean = new AgentRequestBean<>(agentUpdateData);

            String s = new Gson().toJson(updateBeanBaseRequestBean);
            LogUtils.d("提交" + s);
            jsonParamsString = s;
        } else if (type == SEARCH_QS_TYPE) {
            url = URLManager.BASE_URL + "pmsdictionaryusers/findByclear.action";
            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            requestDTO.setType("clear_type");
            BaseRequestBean<LiquidationTypeRequestDTO> requestBean = new BaseRequestBean<>(requestDTO);
            jsonParamsString = new Gson().toJson(requestBean);
        } else if (type == INDUSTRY_NUM) {
            url = URLManager.BASE_URL + "pmsmcc/findByMCC.action";
        } else if (type == SEARCH_AGENT_CODE) {
            url = URLManager.BASE_URL + "pmsagentinfo/findAgentFee.action";
        }
        if (type == SEARCH_AGENT_CODE) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("agentNum", BaseApplication.get("user", ""));
            params.addHeader("userToken", BaseApplication.getToken());
            XutilsHttp.post(params, url, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    getTipDialog().dismiss();
                    Log.d(TAG, "onSuccess: " + StringTools.format(responseInfo.result));
                    LogUtils.d(responseInfo.result);
                    if (responseInfo.result != null && !responseInfo.result.equals("")) {
                        try {
                            parseAgentJson(responseInfo.result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(AgentJoinActivity.this, "获取费率失败");
                        }
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    getTipDialog().dismiss();
                    AppLog.e(TAG, msg);
                    ToastUtil.ToastShort(AgentJoinActivity.this, "服务器连接异常，请稍候再试");
                }
            });
        } else {
            RequestParams params = new RequestParams();
            params.addBodyParameter("requestData", jsonParamsString);
            AppLog.e(TAG, "params：" + jsonParamsString);
            params.addHeader("userToken", BaseApplication.getToken());
            XutilsHttp.post(params, url, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    getTipDialog().dismiss();
                    // Re-enabled on every reply so a rejected submit can be retried. The
                    // successful-submit branch of processBusinessWork disables the button again,
                    // which works only because this line runs before that call.
                    submit.setClickable(true);
                    LogUtils.d(responseInfo.result);
                    if (responseInfo.result != null && !responseInfo.result.equals("")) {
                        if (type == SEARCH_AGENT_CODE) {
                            try {
                                parseAgentJson(responseInfo.result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(AgentJoinActivity.this, "获取费率失败");
                            }
                        } else {
                            try {
                                JSONObject jsonObject =
                                        new JSONObject(responseInfo.result);
                                processBusinessWork(AgentJoinActivity.this, jsonObject,
                                        type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    getTipDialog().dismiss();
                    AppLog.e(TAG, msg);
                    submit.setClickable(true);
                    ToastUtil.ToastShort(AgentJoinActivity.this, "服务器连接异常，请稍候再试");
                    // 费率还原为百分数
                    if (type == SUNMIT_CODE && feeTypes.size() != 0) {
                        // Network failure on submit: each fee is multiplied back by 100 and
                        // formatted to at most four decimals. For example, 0.006 becomes
                        // 0.6000000000000001, which formats to 0.6, so the list shows percentages
                        // again for the next attempt.
                        for (int i = 0; i < feeTypes.size(); i++) {
                            feeTypes.get(i).setCreditCardFee(
                                    new DecimalFormat("#.####").format(Double.parseDouble(feeTypes.get(i).getCreditCardFee()) * 100.0));
                            feeTypes.get(i).setDebitCardFee(
                                    new DecimalFormat("#.####").format(Double.valueOf(feeTypes.get(i).getDebitCardFee()) * 100.0));
                            feeTypes.get(i).setT0MinFee(
                                    new DecimalFormat("#.####").format(Double.valueOf(feeTypes.get(i).getT0MinFee()) * 100.0));
                        }
                    }
                }
            });
        }
    }

    /**
     * Row views built by parseAgentJson, kept index-aligned with mSuperiorAgentFees and addBoolean
     * for the repaint in onRestart.
     */
    public ArrayList<TextView> mTextViews = new ArrayList<>();
    public ArrayList<ImageView> mIcons = new ArrayList<>();

    /**
     * Handles a JSON reply according to the request type that produced it. Code "0000" leads to
     * per-type handling. Any other code restores the submit fees if needed and shows the message;
     * then it either calls DialogUtils.sessionUnable for code A0798 or keeps a returned response
     * id as biaoshiId.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {
        String code = json.getString("code");
        if (code.equals("0000")) {
            // ID-card scan: number and name are filled only when present and not the literal [].
            // valid_period is split at hyphens; its first piece goes to the start field and its
            // second, if any, to the end field.
            if (type == 1) {
                JSONObject response = json.getJSONObject("response");
                idCardResponseDTO = FastJsonUtils.getBean(response.toString(),
                        IdCardResponseDTO.class);
                biaoshiId = idCardResponseDTO.getId();
                if (idCardResponseDTO.getCardno() != null && !idCardResponseDTO.getCardno().equals("[]")) {
                    et_id_number.setText(idCardResponseDTO.getCardno());
                }
                if (idCardResponseDTO.getName() != null && !idCardResponseDTO.getName().equals("[]")) {
                    et_name.setText(idCardResponseDTO.getName());
                }
                valid_period = response.getString("valid_period");
                if (valid_period != null && !idCardResponseDTO.getValid_period().equals("[]")) {
                    if (valid_period.contains("-")) {
                        String[] validArray = valid_period.split("-");
                        // 设置开始时间
                        valid_kaishi.setText(validArray[0]);
                        if (validArray.length > 1) {
                            valid_jieshu.setText(validArray[1]);
                        }
                    }
                }
            } else if (type == 2) {
                // Bank-card scan: the card number is written into the field before
                // INFORMATION_CODE is requested, because that request reads the number back from
                // the field.
                JSONObject response = json.getJSONObject("response");
                bankCardResponseDTO = FastJsonUtils.getBean(
                        response.toString(), BankCardResponseDTO.class);
                biaoshiId = bankCardResponseDTO.getId();
                et_bank_card_number.setText(bankCardResponseDTO.getCardno());
                if (bankCardResponseDTO.getCardno() != null) {
                    requestData(INFORMATION_CODE);
                }

            } else if (type == INFORMATION_CODE) {
                // Bank info fills the visible province, city and head bank together with the codes
                // later requests need: cityId and bankId for the branch lookup, proCode and cityId
                // for the city list and the submit, and banknum as the routing number.
                JSONObject response = json.getJSONObject("response");
                bankInformationResposeDTO = FastJsonUtils.getBean(response.toString()
                        , BankInformationResposeDTO.class);
                tv_province.setText(bankInformationResposeDTO.getProvince());
                tv_city.setText(bankInformationResposeDTO.getCity());
                cityName = bankInformationResposeDTO.getCity();
                cityId = bankInformationResposeDTO.getCityCode();
                bankId = bankInformationResposeDTO.getBankid();
                tv_head_bank.setText(bankInformationResposeDTO.getBankname());

                proCode = bankInformationResposeDTO.getProvinceCode();
                banknum = bankInformationResposeDTO.getBanknum();

            } else if (type == BANKCARD_CODE) {
                // Check passed: the current province and city are saved for submit, and the check
                // button is locked and greyed. The fee panel appears and scrolls into view, and
                // the personal section under ll_checked is disabled.
                JSONObject response = json.getJSONObject("response");
                BankValidationResponseDTO bean = FastJsonUtils.getBean(response.toString(), BankValidationResponseDTO.class);

                mTv_province_temp = tv_province.getText().toString().trim();
                mTv_city_temp = tv_city.getText().toString().trim();
                LogUtils.d("省份.." + mTv_province_temp);
                LogUtils.d("城市..." + mTv_city_temp);
                bt_check.setClickable(false);
                bt_check.setBackgroundResource(R.drawable.round_gray_bg);
                bt_check.setText("认证通过");
                ll_feilv.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(0, 500);
                disableSubControls(ll_checked);
            } else if (type == SUNMIT_CODE) {
                // Submit accepted: the button is disabled permanently, and a dialog shows the new
                // agent number, read as a plain string from response. Back finishes the screen;
                // Copy hands the number to CopyUtils, shows a tip and finishes after 800 ms.
                String msg = json.getString("msg");
                ToastUtil.ToastShort(mContext, msg);
                QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
                messageDialogBuilder.setTitle("代理信息");
                submit.setEnabled(false);
                submit.setClickable(false);
                submit.setFocusable(false);
                submit.setBackgroundResource(R.drawable.round_gray_bg);
                final String response = json.getString("response");
                messageDialogBuilder.setMessage("您的代理号为" + response + ", 默认密码123456 ");
                messageDialogBuilder.addAction("返回", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                }).addAction(0, "复制", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        CopyUtils.setCopy(mContext, response);
                        final QMUITipDialog.Builder tipDialog = new QMUITipDialog.Builder(mContext)
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                .setTipWord("已复制到剪切板");
                        final QMUITipDialog qmuiTipDialog = tipDialog.create();
                        qmuiTipDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                qmuiTipDialog.dismiss();
                                finish();
                            }
                        }, 800);
                    }
                }).show();

            } else if (type == PROVINCE) {
                // Province, city, bank, settlement-type and industry replies each read
                // response.list into their cached list and open the matching picker.
                JSONObject response = json.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
                showProvinceDialog();
            } else if (type == CITY_CODE) {
                JSONObject response = json.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
                showCityDialog();
            } else if (type == bankCode) {
                JSONObject response = json.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                bankResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), BankResponseDTO.class);
                showBankDialog();
            } else if (type == SEARCH_QS_TYPE) {
                JSONObject response = json.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                responseDTOList = FastJsonUtils.getList(jsonArray.toString(), LiquidationTypeResponseDTO.class);
                if (responseDTOList != null && !responseDTOList.equals("")) {
                    showLiquidationTypeDialog();
                }
            } else if (type == INDUSTRY_NUM) {
                JSONObject response = json.getJSONObject("response");
                JSONArray jsonArray = response.getJSONArray("list");
                industryDTOList = FastJsonUtils.getList(jsonArray.toString(), IndustryNumResponseDTO.class);
                showIndustryNumDialog();
            } else if (type == SEARCH_AGENT_CODE) {
                // 解析 费率类型
                parseAgentJson(AGENT_FEE);
                JSONObject response = json.getJSONObject("response");
                searchAgentFeeResponseDTO = (SearchAgentFeeResponseDTO.ResponseBean) new Gson().
                        fromJson(json.toString(), SearchAgentFeeResponseDTO.class).getResponse().get(0);
                if (searchAgentFeeResponseDTO.getDebitCardFee() != null && !searchAgentFeeResponseDTO.getDebitCardFee().equals("")) {
                    et_debit_card_fees.setHint("借记卡费率不能低于" + searchAgentFeeResponseDTO.getDebitCardFee());
                } else {
                    et_debit_card_fees.setHint("请输入借记卡费率");
                }
                // 借记卡封顶
                if (searchAgentFeeResponseDTO.getDebitCardFixed() != null && !searchAgentFeeResponseDTO.getDebitCardFixed().equals("")) {
                    et_debit_card_caps.setHint("借记卡封顶不能低于" + searchAgentFeeResponseDTO.getDebitCardFixed() + "元");
                } else {
                    et_debit_card_caps.setHint("请输入借记卡封顶");
                }
                // 贷记卡费率
                if (searchAgentFeeResponseDTO.getCreditCardFee() != null && !searchAgentFeeResponseDTO.getCreditCardFee().equals("")) {
                    et_debit_cards_fees.setHint("贷记卡费率不能低于" + searchAgentFeeResponseDTO.getCreditCardFee());
                } else {
                    et_debit_cards_fees.setHint("请输入贷记卡费率");
                }
                // 分润比例   T1收益比例
                if (searchAgentFeeResponseDTO.getProfit_radio() != null && !searchAgentFeeResponseDTO.getProfit_radio().equals("")) {
                    et_fenrun_bili.setHint("T1收益比例不能高于" + searchAgentFeeResponseDTO.getProfit_radio());
                } else {
                    et_fenrun_bili.setHint("请输入T1收益比例");
                }
                // T0单笔收费额
                if (searchAgentFeeResponseDTO.getT0SingleMinFee() != null && !searchAgentFeeResponseDTO.getT0SingleMinFee().equals("")) {
                    et_terminals_num.setHint("T0单笔收费额不能低于" + searchAgentFeeResponseDTO.getT0SingleMinFee() + "元");
                } else {
                    et_terminals_num.setHint("请输入T0单笔收费额");
                }
            }
        } else {
            // Rejected submit: fees are converted back to percentages with at most four decimals,
            // the same way as after a network failure.
            if (type == SUNMIT_CODE) {
                // 提交失败，费率还原为百分数
                for (int i = 0; i < feeTypes.size(); i++) {
                    feeTypes.get(i).setCreditCardFee(
                            new DecimalFormat("#.####").format(Double.parseDouble(feeTypes.get(i).getCreditCardFee()) * 100));
                    feeTypes.get(i).setDebitCardFee(
                            new DecimalFormat("#.####").format(Double.valueOf(feeTypes.get(i).getDebitCardFee()) * 100));
                    feeTypes.get(i).setT0MinFee(
                            new DecimalFormat("#.####").format(Double.valueOf(feeTypes.get(i).getT0MinFee()) * 100));
                }

            }

            String msg = json.getString("msg");
            try {
                ErrorDialogUtil.showDialog(mContext, msg);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, msg);
            }
            // Only for codes other than A0798 is response searched for an id, so a rejected scan
            // or submit can still supply biaoshiId for the next attempt.
            if (code.equals("A0798")) {
                DialogUtils.sessionUnable(activity);
            } else if (!json.isNull("response")) {
                JSONObject response = json.getJSONObject("response");
                if (!response.isNull("id")) {
                    biaoshiId = response.getString("id");
                }
            }
        }
    }


    /**
     * Submit-time check: the superior agent's fees must be loaded with a non-empty debit fee on
     * the first entry. Otherwise a non-cancelable tip dialog appears and finishes the screen when
     * confirmed. Then at least one entry of addBoolean must be true. Personal fields are checked
     * separately by filterPersern when the check button is pressed.
     */
    @Override
    public boolean filter() {
        boolean prt = true;
        if (mSuperiorAgentFees != null && !mSuperiorAgentFees.isEmpty()
                && mSuperiorAgentFees.get(0).getDebitCardFee() != null && !mSuperiorAgentFees.get(0).getDebitCardFee().equals("")) {
            // Counts selected fee types; flags [false, true, false] give tag 1, which passes.
            int tag = 0;
            for (int i = 0; i < addBoolean.size(); i++) {
                Boolean b = addBoolean.get(i);
                if (b) {
                    tag++;
                }
            }
            if (tag == 0) {
                ToastUtil.ToastShort(this, "至少选择一个入网类型");
                prt = false;
                return prt;
            } else {
                for (int i = 0; i < feeTypes.size(); i++) {
                    feeTypes.get(i).getFeeType();
                }
            }
        } else {
            final CommentTipDialog commentTipDialog = new CommentTipDialog(this, R.style.mydialog);
            commentTipDialog.show();
            commentTipDialog.setCancelable(false);
            commentTipDialog.setTipInfo("提示", "请设置上级代理费率", "确定");
            commentTipDialog.setClicklistener(new CommentTipDialog.ClickListenerInterface() {
                @Override
                public void doClickListener() {
                    commentTipDialog.dismiss();
                    finish();
                }
            });
            prt = false;
        }
        return prt;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Warns with a toast when the settlement-card field loses focus while empty; it does not block
     * further input or move focus back.
     */
    private class BankOnFocusChanageListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                if (et_bank_card_number.getText().toString().equals("")) {
                    ToastUtil.ToastShort(AgentJoinActivity.this, "结算卡号不能为空");
                }
            }
        }
    }

    /**
     * Scan capture: stores the file name in currentPhotoName so onActivityResult can find the
     * photo in DCIM. It needs external storage and toasts instead of launching when none is
     * available.
     */
    private void takePhoto(String name, int index) {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (StringTools.hasSdcard()) {
            currentPhotoName = name;
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path, name)));
            startActivityForResult(intentFromCapture, RESULT_FOR_ID);
        } else {
            ToastUtil.ToastShort(this, "未找到存储卡，无法存储照片");
        }
    }

    /**
     * Gallery pick for the scan flow, answered in the IMAGE_REQUEST_CODE branch of
     * onActivityResult.
     */
    public void selectPicFromLocal() {
        Intent intentFromGallery = new Intent();
        intentFromGallery.setType("image/*"); // 设置文件类型
        intentFromGallery.setAction(Intent.ACTION_PICK);
        startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    private Bitmap getBitmap(String path, int maxWidth, int maxHeight) {
        Bitmap bm = null;
        File file = new File(path);
        if (file.exists()) {
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inJustDecodeBounds = true;
            ops.inSampleSize = 1;
            BitmapFactory.decodeFile(path, ops);
            int oHeight = ops.outHeight;
            int oWidth = ops.outWidth;

            int contentHeight = maxWidth;
            int contentWidth = maxHeight;

            /** 比较宽高比，按比例缩放图片 **/
            if ((oHeight / (float) contentHeight) < (oWidth / (float) contentWidth)) {
                ops.inSampleSize = (int) Math.ceil(oWidth / (float) contentWidth);
            } else {
                ops.inSampleSize = (int) Math.ceil(oHeight / (float) contentHeight);
            }
            ops.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(path, ops);
        }
        return bm;

    }

    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", height);
        intent.putExtra("aspectY", width);
        // outputX，outputY是剪裁图片的宽高
        intent.putExtra("outputX", height / 3);
        intent.putExtra("outputY", width / 3);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_TO_CAMERA);
    }

    /**
     * Static state outlives this instance, so the type flags are reset and the shared lists
     * dropped here; onCreate rebuilds the lists for the next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isADDstandard = false;
        isADDoneYard = false;
        isADDgeneral = false;
        isADDprefer = false;
        isADDcommon = false;
        isADDcusComm = false;
        feeTypes = null;
        addBoolean = null;
        BaseApplication.activityList.remove(this);
    }
}
