/*
 * Collects a merchant onboarding application on one form and submits it to the server. The screen
 * itself gathers contact, address, ID-card number, name, validity dates and two ID-card photos.
 * The business type, settlement account, acquiring fees and mobile-payment fees come from other
 * activities, which leave their results in public static fields that onRestart shows on this form.
 * Photos come from the camera or the gallery through onActivityResult and are downscaled, shown,
 * saved and kept as Base64. On submit, every field is validated in a fixed order; requestData then
 * builds a CollectSubmitRequestDTO, encodes it and posts it, and processBusinessWork closes the
 * screen on code "0000", after which onDestroy wipes the shared static fields.
 */
package com.xy.hqk.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.CollectSubmitRequestDTO;
import com.xy.hqk.entity.UploadRequestDTO;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ReboundScrollView;
import com.xy.hqk.utils.StringTools;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.MinDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds both xUtils-injected and ButterKnife-bound view fields for the same layout; both sets are
 * filled in onCreate before any other method reads them.
 */
public class CollectJoinActivity extends BaseActivity {
    /**
     * Decides in onActivityResult whether a returned image becomes idCardImage (1) or bankImage
     * (2), and is then passed to requestData as its code; at its initial 0 neither image field
     * changes.
     */
    int allType = 0;
    private static final int IMAGE_REQUEST_CODE = 3;
    /**
     * Code that makes requestData build and post the merchant submission; onViewClicked passes it
     * once validation succeeds, and the same value reaches processBusinessWork.
     */
    private static final int SUNMIT_CODE = 6;  //拿到提审的Code..
    private static final int CITY_CODE = 9;  // 回到城市列表Code
    private static final int SEARCH_QS_TYPE = 10;  //回到搜索签发机构Code
    /**
     * Camera request codes; each pairs with a *_CHOICE gallery code below, and getView and
     * displayImage treat both codes of a pair as the same target.
     */
    private static final int CARD_FROUNT = 3;
    private static final int CARD_BACK = 4;
    private static final int IDCARD_FROUNT = 111;  //身份证正面
    private static final int IDCARD_BACK = 2; //身份证反面
    private static final int IDCARD_HAND = 5; //身份证手持

    /**
     * Gallery request codes; onActivityResult sends these through handleImageOnKitkat, which reads
     * the picked image from the returned Intent.
     */
    private static final int CARD_FROUNT_CHOICE = 33;
    private static final int CARD_BACK_CHOICE = 44;
    private static final int IDCARD_FROUNT_CHOICE = 1111;
    private static final int IDCARD_BACK_CHOICE = 22;
    private static final int IDCARD_HAND_CHOICE = 55;

    /**
     * File Uri of the latest capture target; takePhoto sets it before launching the camera and the
     * camera branches of onActivityResult decode the image back from it, so it must still point at
     * the file from the matching takePhoto call. choicePhoto also overwrites it.
     */
    private Uri imageUri;
    @BindView(R.id.rl_yd)
    RelativeLayout mRlYd;
    private static final int BANKCARD_CODE = 5; //拿到银行卡的Code..
    private static final int INFORMATION_CODE = 4;
    private static final int bankCode = 7;
    private static final int PROVINCE = 8; //省市区选择code..
    private static final int INDUSTRY_NUM = 11;
    private static final int SEARCH_AGENT_CODE = 12; //搜索所属代理商code
    /**
     * Base64 of the downscaled ID-card front and back; null until a photo is loaded, then sent as
     * idCard_f and idCard_b by requestData.
     */
    private String id_front_base64;
    private String id_back_base64;

    private String currentPhotoName;
    /**
     * Filled only in the RESULT_FOR_ID and final gallery branches of onActivityResult, with
     * allType choosing between this field and bankImage.
     */
    private String idCardImage;//身份证的照片转成Base64位字符串
    private String bankImage;
    /**
     * Request code for a photo saved under DCIM as currentPhotoName; its result is Base64-encoded
     * and submitted at once through requestData(allType).
     */
    private int RESULT_FOR_ID = 0x1003/* 4099 */;
    /**
     * Sent as the id of the submission; requestData replaces null or empty with an empty string.
     */
    private String biaoshiId;
    /**
     * Target of every post in requestData; only the SUNMIT_CODE branch assigns it, so any other
     * code posts to the address left by an earlier call.
     */
    private String url;
    private int height;
    private int width;


    /**
     * Region codes joined with dashes as provinceId-cityID-countyId, built when
     * ProvinceListActivity returns and sent as province_city; null until that happens.
     */
    private String province_city;
    /**
     * Des3-encoded JSON body built by requestData and posted as the requestData body field.
     */
    private String jsonParamsString;
    @ViewInject(R.id.select_business_area)
    TextView select_business_area;
    @ViewInject(R.id.tv_business_type)
    TextView tv_business_type;
    @ViewInject(R.id.iv_id_front)
    ImageView iv_id_front;  //身份证正面
    @ViewInject(R.id.iv_id_back)
    ImageView iv_id_back;  //身份证反面
    @ViewInject(R.id.iv_card_front)
    ImageView iv_card_front;
    @ViewInject(R.id.iv_card_back)
    ImageView iv_card_back;
    @ViewInject(R.id.iv_select)
    ImageView iv_select;
    @ViewInject(R.id.valid_kaishi)
    TextView valid_kaishi;
    @ViewInject(R.id.valid_jieshu)
    TextView valid_jieshu;
    @ViewInject(R.id.rl_sd)
    RelativeLayout rl_sd;

    private String proCode;

    @BindView(R.id.id_number_tag)
    TextView mIdNumberTag;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.name_tag)
    TextView mNameTag;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rl_business_type)
    RelativeLayout mRlBusinessType;
    @BindView(R.id.tv_business_type)
    TextView mTvBusinessType;
    @BindView(R.id.scan_id)
    ImageView mScanId;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.iv_id_front)
    ImageView mIvIdFront;
    @BindView(R.id.fl_id_front)
    FrameLayout mFlIdFront;
    @BindView(R.id.iv_id_back)
    ImageView mIvIdBack;
    @BindView(R.id.fl_id_back)
    FrameLayout mFlIdBack;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout mRelaSfzFan;
    @BindView(R.id.valid_term_tag)
    TextView mValidTermTag;
    @BindView(R.id.valid_kaishi)
    TextView mValidKaishi;
    @BindView(R.id.valid_jieshu)
    TextView mValidJieshu;
    @BindView(R.id.business_area_tag)
    TextView mBusinessAreaTag;
    @BindView(R.id.select_business_area)
    TextView mSelectBusinessArea;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.et_linkman)
    EditText mEtLinkman;
    @BindView(R.id.et_linkphone)
    EditText mEtLinkphone;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    @BindView(R.id.rl_sd)
    RelativeLayout mRlSd;
    @BindView(R.id.yd_light)
    ImageView mYdLight;
    @BindView(R.id.et_area_detail_tag)
    TextView mEtAreaDetailTag;
    @BindView(R.id.et_area_detail)
    EditText mEtAreaDetail;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.activity_merchants_join)
    LinearLayout mActivityMerchantsJoin;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.top_back_iv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.sd_light)
    ImageView mSdLight;
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;
    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    @BindView(R.id.et_short_name_tag)
    TextView mEtShortNameTag;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    private int REQUEST_TO_CAMERA = 0x1001/* 4097 */;
    private int REQUEST_TO_CROP = 0x1002 /* 4098 */;
    private int MY_SCAN_REQUEST_CODE = 100;
    private int YINGYEZHIZHAO_CODE = 2;//扫码营业执照
    /**
     * Business type picker; a new instance is built on each tap of the business type row.
     */
    private MinDialog mFeeDialog;


    /**
     * Offers camera (position 0) or gallery (position 1) for the ID-card front; the chosen request
     * code tells onActivityResult which image view and which Base64 field to fill.
     */
    @OnClick(R.id.iv_id_front)
    public void id_front(View view) {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("拍照")
                .addItem("从图库选取")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // Dismisses the sheet before launching the camera or gallery so it is gone
                        // when this screen gets its result.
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

    /**
     * Same choice as id_front for the ID-card back, using IDCARD_BACK and IDCARD_BACK_CHOICE.
     */
    @OnClick(R.id.iv_id_back)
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


    /**
     * Opens a year-month-day picker for the ID validity start; the picked date, formatted by
     * getTime, goes into valid_kaishi, whose text the submit check requires and requestData sends
     * as card_startdate.
     */
    @OnClick(R.id.valid_kaishi)
    public void valid_kaishi(View view) throws IOException {

        // Hides the keyboard first so it does not cover the picker; any failure there is only
        // printed, so the picker still opens.
        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //时间选择器
        TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String getTime = getTime(date);
                valid_kaishi.setText(getTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .build();
        // The picker always opens on today's date, not on the date already shown in the field.
        Calendar instances = Calendar.getInstance();

        pvTimes.setDate(instances);
        pvTimes.show();
    }


    /**
     * Mirror of valid_kaishi for the validity end date, written into valid_jieshu and sent as
     * card_enddate.
     */
    @OnClick(R.id.valid_jieshu)
    public void valid_jieshu(View view) throws IOException {

        try {
            hideSoftKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //时间选择器
        TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String getTime = getTime(date);
                valid_jieshu.setText(getTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .build();
        Calendar instances = Calendar.getInstance();

        pvTimes.setDate(instances);
        pvTimes.show();
    }

    //    隐藏键盘
    private void hideSoftKey() {
        // Uses the decor view's window token, so whichever field holds focus loses the keyboard;
        // the null check covers a missing input service.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Recreates an empty tempImage.jpg at the external storage root, keeps its Uri in imageUri and
     * asks the camera to write the full-size photo there through EXTRA_OUTPUT; the requestCode
     * routes the result in onActivityResult.
     */
    private void takePhoto(int requestCode) {
        //使用file得到uri
        File file = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        try {
            // Deleting and recreating leaves an empty file, so a cancelled capture decodes to null
            // and the result branch returns without changing the view.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(file);

        //动态调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens a GET_CONTENT picker for any image type; the picked image comes back as the result
     * Intent's data Uri, which handleImageOnKitkat resolves, while imageUri is switched to
     * outputImage.jpg here.
     */
    private void choicePhoto(int requestCode) {
        //从相册中选择照片
        File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        // A failure to create the file is ignored; the Uri is still built from its path.
        try {
            outputImage.createNewFile();
        } catch (IOException e) {

        }
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before both injectors because they look views up in this
        // layout, and initView must follow them since it writes to mTopTitle and mTopRightTv.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_join);
        ViewUtils.inject(this);
        ButterKnife.bind(this);
        initView();
        // Runs checkPermission 300 ms later through a Handler on the main thread rather than
        // straight from onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermission(); //动态权限的申请
            }
        }, 300);
    }


    /**
     * Requests only CAMERA, as code 0, when either the camera or the storage permission is
     * missing; onRequestPermissionsResult asks for storage next, so the user sees at most two
     * prompts in sequence.
     */
    private void checkPermission() {
        //检查相机权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    /**
     * Code 0 is the camera answer: denial closes the screen, a grant goes on to request
     * WRITE_EXTERNAL_STORAGE as code 1 if it is still missing. Denial of code 1 closes the screen
     * too. Each branch reads only the first result because each request carries one permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {

            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.ToastShort(mContext, "请先授予相机权限");
                finish();
            } else {
                //检查SD卡权限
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
     * Sets the title and turns the right-hand text into a link to CollectSearchActivity.
     */
    @Override
    public void initView() {
        mTopTitle.setText("聚合入网");
        mTopRightTv.setText("查询");
        mTopRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CollectSearchActivity.class));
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
     * ButterKnife routes clicks on the listed ids here; an id with no case in the switch, such as
     * the numeric one, does nothing in this method.
     */
    @butterknife.OnClick({R.id.top_back_iv, R.id.top_back_btn, R.id.rl_business_type, R.id.rl_sd, R.id.rl_yd, 2131231297, R.id.select_business_area, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.rl_business_type:
                // Business type choice: the preselected row follows the static flags, 0 when the
                // individual screen has saved, 1 when the enterprise screen has, and -1 for none.
                mFeeDialog = new MinDialog(mContext);
                mFeeDialog.setTitle("请选择");
                List<String> debitCardFixed = new ArrayList<>();
                debitCardFixed.add("个体工用户");
                debitCardFixed.add("企业");
                mFeeDialog.setData(debitCardFixed);

                if (CollectPersonActivity.isAddPerson) {
                    mFeeDialog.setItemChecked(0);
                } else if (CollectBusinessActivity.isAddPublic) {
                    mFeeDialog.setItemChecked(1);
                } else {
                    mFeeDialog.setItemChecked(-1);
                }
                mFeeDialog.setMessageListener(new MinDialog.MessageListener() {
                    @Override
                    public void Yes(String item, int position) {
                        // Matches the chosen text against the same literals added to the list
                        // above, so renaming one entry means changing both places; the opened
                        // screen sets its flag, which onRestart then shows.
                        switch (item) {
                            case "个体工用户":
                                startActivity(new Intent(mContext, CollectPersonActivity.class));
                                break;
                            case "企业":
                                startActivity(new Intent(mContext, CollectBusinessActivity.class));
                                break;
                        }
                    }

                    @Override
                    public void No() {

                    }
                });
                mFeeDialog.show();
                break;
            case R.id.rl_sd:
                // The acquiring-fee screen reports back only through its static fields and isADD,
                // which onRestart and requestData read.
                Intent intent = new Intent(this, CollectSDActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_yd:
                startActivity(new Intent(this, CollectYDActivity.class));
                break;

            case R.id.select_business_area:
                // Started for result; onActivityResult builds both the area text and the region
                // code string from the returned extras.
                Intent intent1 = new Intent(this, ProvinceListActivity.class);
                startActivityForResult(intent1, URLManager.REQUEST_FROM_PROVINCE);
                break;

            case R.id.submit:
                // Checks run top to bottom and only the first failure shows a toast, so this order
                // decides which message appears. The photo checks pass once the image views hold
                // any drawable.
                if (TextUtils.isEmpty(mEtLinkman.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请填写用户联系人");
                } else if (TextUtils.isEmpty(mEtLinkphone.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请填写用户联系人电话");
                } else if (select_business_area.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择经营区域");
                } else if (mEtShortName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请填写用户简称");
                } else if (mEtAreaDetail.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请填写详细地址");
                } else if (iv_id_front.getDrawable() == null) {
                    ToastUtil.ToastShort(mContext, "请上传身份证正面照!");
                } else if (iv_id_back.getDrawable() == null) {
                    ToastUtil.ToastShort(mContext, "请上传身份证反面照!");
                } else if (mEtIdNumber.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入身份证号");
                } else if (mEtName.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请输入姓名");
                } else if (valid_kaishi.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择身份证有效期开始日期");
                } else if (valid_jieshu.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择身份证有效期结束日期");
                } else if (!CollectBusinessActivity.isAddPublic && !CollectPersonActivity.isAddPerson) {
                    ToastUtil.ToastShort(mContext, "请选择用户种类");
                } else if (!CollectSDActivity.isADD) {
                    ToastUtil.ToastShort(mContext, "请选择收单支付");
                } else if (!CollectYDActivity.isADD) {
                    ToastUtil.ToastShort(mContext, "请选择移动支付");
                } else {
                    try {
                        // Disabled before sending to block repeated taps; requestData makes it
                        // clickable again when the submission branch starts and in both HTTP
                        // callbacks, and the catch below restores it when requestData throws
                        // IOException.
                        mSubmit.setClickable(false);
                        requestData(SUNMIT_CODE);

                    } catch (IOException e) {
                        e.printStackTrace();
                        mSubmit.setClickable(true);
                    }
                }
                break;
        }
    }

    /**
     * Runs when the user comes back from a sub-screen, not on first creation, and copies the
     * static flags into the business type text and the two indicator lights.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (CollectPersonActivity.isAddPerson) {
            // This exact text later decides the customer type in requestData: "个体工用户" sends gtgsh
            // and anything else sends qy.
            tv_business_type.setText("个体工用户");
        } else if (CollectBusinessActivity.isAddPublic) {
            tv_business_type.setText("企业");
        } else {
            tv_business_type.setText("");
        }
        if (CollectSDActivity.isADD) {
            mSdLight.setImageResource(R.drawable.light_on);
        } else {
            mSdLight.setImageResource(R.drawable.light_off);
        }

        if (CollectYDActivity.isADD) {
            mYdLight.setImageResource(R.drawable.light_on);
        } else {
            mYdLight.setImageResource(R.drawable.light_off);
        }
    }

    /**
     * Resets the static fields of the business-type, bank and fee screens so a later application
     * starts empty. Those screens share data only through statics, so any new static field that
     * requestData reads needs clearing here as well. Setting the bitmaps to null drops these
     * references to the images.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusinessPersonActivity.isBusinessPerson = false;
        BusinessPublicActivity.isBusinessPublic = false;
        //企业界面参数值清空
        BusinessPublicActivity.settleName = "";
        BusinessPublicActivity.cityName = "";
        BusinessPublicActivity.cityId = "";
        BusinessPublicActivity.banknum = "";
        BusinessPublicActivity.bankId = "";
        BusinessPublicActivity.id_card = "";
        BusinessPublicActivity.phone = "";
        BusinessPublicActivity.bank_province_city = "";
        BusinessPublicActivity.headquartersbank = "";
        BusinessPublicActivity.branchkname = "";
        BusinessPublicActivity.banksysnumber = "";
        BusinessPublicActivity.settlementname = "";
        BusinessPublicActivity.khxkz_base64 = "";
        BusinessPublicActivity.khxkz_bitmap = null;
        BusinessPublicActivity.mBankname = "";
        BusinessPublicActivity.proName = "";
        BusinessPublicActivity.proCode = "";
        BusinessPublicActivity.branchName = "";
        //移动界面清空
        CollectYDActivity.thunderFee = "";
        CollectYDActivity.alipayFee = "";
        CollectYDActivity.wechatFee = "";
        CollectYDActivity.isADD = false;
        //收单界面清空
        CollectSDActivity.isADD = false;
        CollectSDActivity.jjk_fee = "";  //借记卡转换率
        CollectSDActivity.jjk_fee_top = ""; //封顶
        CollectSDActivity.djk_fee = "";   //贷记卡
        CollectSDActivity.mHuodong = "";
        CollectSDActivity.double_fee = ""; //双免
        CollectSDActivity.naturebusiness = ""; //业务性质
        CollectSDActivity.mcc_cd = "";
        CollectSDActivity.mEventNum = "";
        CollectSDActivity.mChildEventNum = "";
        CollectSDActivity.mT0Fee = "";
        CollectSDActivity.mValue = "";
        CollectSDActivity.mcc_cd = "";
        CollectSDActivity.mHuodongType = "";
        CollectSDActivity.mHangye = "";
        //用户企业界面清空
        CollectBusinessActivity.isAddPublic = false;
        CollectBusinessActivity.yzzz_name = "";
        CollectBusinessActivity.yzzz_number = "";
        CollectBusinessActivity.yyzz_base64 = "";
        CollectBusinessActivity.syt_base64 = "";
        CollectBusinessActivity.dpz_base64 = "";
        CollectBusinessActivity.mtz_base64 = "";
        CollectBusinessActivity.yyzz_bitmap = null;
        CollectBusinessActivity.syt_bitmap = null;
        CollectBusinessActivity.dpz_bitmap = null;
        CollectBusinessActivity.mtz_bitmap = null;
        CollectBusinessActivity.mType = "";

        //用户个体界面清空
        CollectPersonActivity.yyzz_bitmap = null;
        CollectPersonActivity.syt_bitmap = null;
        CollectPersonActivity.dpz_bitmap = null;
        CollectPersonActivity.mtz_bitmap = null;
        CollectPersonActivity.jsk_bitmap = null;
        CollectPersonActivity.wts_bitmap = null;
        CollectPersonActivity.wtr_front_bitmap = null;
        CollectPersonActivity.wtr_back_bitmap = null;
        CollectPersonActivity.wtr_sc_bitmap = null;
        CollectPersonActivity.wtr_sq_bitmap = null;

        CollectPersonActivity.yyzz_base64 = "";
        CollectPersonActivity.syt_base64 = "";
        CollectPersonActivity.dpz_base64 = "";
        CollectPersonActivity.mtz_base64 = "";
        CollectPersonActivity.jsk_base64 = "";
        CollectPersonActivity.wts_base64 = "";
        CollectPersonActivity.wtr_front_base64 = "";
        CollectPersonActivity.wtr_back_base64 = "";
        CollectPersonActivity.wtr_sc_base64 = "";
        CollectPersonActivity.wtr_sq_base64 = "";

        CollectPersonActivity.id_card = "";
        CollectPersonActivity.phone = "";
        CollectPersonActivity.bank_province_city = "";
        CollectPersonActivity.bankname = "";  //银行名称
        CollectPersonActivity.banksysnumber = "";
        CollectPersonActivity.settlementname = "";

        // With isAddPerson and isAddPublic both false, the next business type dialog opens with
        // nothing preselected and submit asks for a type again.
        CollectPersonActivity.isAddPerson = false;
        CollectPersonActivity.yzzz_name = "";
        CollectPersonActivity.yzzz_number = "";
        CollectPersonActivity.proName = "";
        CollectPersonActivity.cityId = "";
        CollectPersonActivity.cityName = "";
        CollectPersonActivity.bankname = ""; //银行信息
        CollectPersonActivity.branchName = "";
        //个体清空
        BusinessPersonActivity.jsk_bitmap = null;
        BusinessPersonActivity.wts_bitmap = null;
        BusinessPersonActivity.wtr_front_bitmap = null;
        BusinessPersonActivity.wtr_back_bitmap = null;
        BusinessPersonActivity.wtr_sc_bitmap = null;
        BusinessPersonActivity.wtr_sq_bitmap = null;
        BusinessPersonActivity.id_card = "";
        BusinessPersonActivity.phone = "";
        BusinessPersonActivity.bank_province_city = "";
        BusinessPersonActivity.headquartersbank = "";
        BusinessPersonActivity.banksysnumber = "";
        BusinessPersonActivity.settlementname = "";
        BusinessPersonActivity.cityName = "";
        BusinessPersonActivity.cityId = "";
        BusinessPersonActivity.banknum = "";
        BusinessPersonActivity.bankId = "";
        BusinessPersonActivity.branchName = "";
        BusinessPersonActivity.proName = "";

        BusinessPersonActivity.jsk_base64 = "";
        BusinessPersonActivity.wts_base64 = "";
        BusinessPersonActivity.wtr_front_base64 = "";
        BusinessPersonActivity.wtr_back_base64 = "";
        BusinessPersonActivity.wtr_sc_base64 = "";
        BusinessPersonActivity.wtr_sq_base64 = "";
    }

    /**
     * Turns a gallery result Uri into a file path and hands it to displayImage. Media-store
     * document Uris carry ids such as image:42, which become the query _id=42 on external images;
     * download documents carry a numeric id appended to the public downloads Uri; other content
     * Uris are queried directly. Any other Uri leaves the path null and displayImage does nothing.
     * A null Intent from a cancelled pick skips everything.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitkat(Intent data, int requestCode) {
        String imagePath = null;

        if (data != null) {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                //如果document类型的url
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Expects the document id in type:id form and keeps the part after the colon.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // A non-numeric download id throws NumberFormatException, which is printed
                        // and leaves the path null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
            displayImage(imagePath, requestCode);
        }
    }

    /**
     * Reads the DATA column of the first row. Returns null when the cursor is null, the column is
     * absent or there are no rows, and always closes a cursor it received.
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
     * Decodes in two passes: with inJustDecodeBounds the first call returns no pixels but fills
     * outWidth and outHeight, which set the sample size for the real decode. The larger of the two
     * ratios to 480 wins, so a 4000x3000 photo gives ceil(8.33)=9 and ceil(6.25)=7 and requests
     * inSampleSize 9. A file that cannot be decoded reports -1 dimensions, both ratios become 0,
     * the sample stays 1 and the second decode returns null.
     */
    private Bitmap compressBitmap(String pathName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        Bitmap bm = BitmapFactory.decodeFile(pathName, opts);
        float imgWidth = opts.outWidth;
        float imgHeight = opts.outHeight;
        int widthRatio = (int) Math.ceil(imgWidth / (float) 480);
        int heightRatio = (int) Math.ceil(imgHeight / (float) 480);
        //确保宽高一个不超出屏幕，一个不留白
        opts.inSampleSize = 1;
        // Images no larger than 480 on both sides keep inSampleSize 1 and load at full size.
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                opts.inSampleSize = widthRatio;
            } else {
                opts.inSampleSize = heightRatio;
            }
        }
        //设置好缩放比例后，加载图片进内存
        opts.inJustDecodeBounds = false;
        bm = BitmapFactory.decodeFile(pathName, opts);
        return bm;
    }

    /**
     * Maps a camera code and its gallery twin to the same image view; any other code gives null.
     */
    private ImageView getView(int requestCode) {
        ImageView imageView = null;
        switch (requestCode) {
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
        }
        return imageView;
    }

    /**
     * Null paths are ignored and an undecodable file shows a toast. Otherwise the bitmap is shown,
     * written to photo.jpg and, for the two ID-card targets only, stored as Base64 for the
     * submission; bank card targets are only displayed.
     */
    private void displayImage(String imagePath, int requestCode) {
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath); //换成压缩图片
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
            } else {
                ImageView imageView = getView(requestCode);
                imageView.setImageBitmap(bitmap);
                saveBitmap(bitmap);
                switch (requestCode) {
                    //基于服务器的数据
                    case IDCARD_FROUNT:
                    case IDCARD_FROUNT_CHOICE:
                        id_front_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;

                    case IDCARD_BACK_CHOICE:
                    case IDCARD_BACK:
                        id_back_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        break;
                }
            }
        }
    }


    /**
     * Writes the bitmap as JPEG at quality 90 to photo.jpg in the app's private files directory,
     * replacing the earlier file each time, so it only holds the most recent image. A failure
     * during compress shows a toast, and the stream is still flushed and closed.
     */
    public void saveBitmap(Bitmap mBitmap) {
        String savePath;
        File filePic;
        savePath = getFilesDir().getPath();  /**保存文件夹名**/
        try {
            filePic = new File(savePath, "photo" + ".jpg");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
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
     * Handles three groups of results in order: photo request codes in the first block, then
     * RESULT_FOR_ID, otherwise either the licence scan and region picker or a final branch that
     * runs only for CARD_FROUNT when the Intent carries a data Uri. A return inside the photo
     * block ends the whole method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IDCARD_FROUNT || requestCode == IDCARD_FROUNT_CHOICE
                || requestCode == IDCARD_BACK || requestCode == IDCARD_BACK_CHOICE
                || requestCode == CARD_FROUNT || requestCode == CARD_FROUNT_CHOICE
                || requestCode == CARD_BACK || requestCode == CARD_BACK_CHOICE && resultCode == RESULT_OK) {
            //按照返回的请求码
            if (requestCode == IDCARD_FROUNT_CHOICE) {
                // Gallery pick for the ID front: the path comes from the returned Intent, not from
                // imageUri.
                handleImageOnKitkat(data, IDCARD_FROUNT_CHOICE);
            }
            if (requestCode == IDCARD_FROUNT) {
                Bitmap bitmap = null;

                try {
                    if (imageUri != null) {
                        File file = new File(new URI(imageUri.toString()));
                        bitmap = compressBitmap(file.getPath());
                    }
                    // A null bitmap, as from a cancelled capture that left the temp file empty,
                    // leaves the view and id_front_base64 as they were.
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
            // Camera result for the ID back, with the same steps as the front but writing
            // id_back_base64.
            if (requestCode == IDCARD_BACK) {
                Bitmap bitmap = null;
                try {
                    if (imageUri != null) {
                        File file = new File(new URI(imageUri.toString()));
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
                Bitmap bitmap = null;
                try {
                    File file = new File(new URI(imageUri.toString()));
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
            // The bank card front from the camera is only displayed and saved; no Base64 is kept
            // for it.
            if (requestCode == CARD_FROUNT) {
                Bitmap bitmap = null;
                try {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    iv_card_front.setImageBitmap(bitmap);
                    saveBitmap(bitmap);

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == CARD_FROUNT_CHOICE) {
                handleImageOnKitkat(data, CARD_FROUNT_CHOICE);
            }

            if (requestCode == CARD_BACK) {
                Bitmap bitmap = null;
                try {
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                    if (bitmap == null) {
                        return;
                    }
                    iv_card_back.setImageBitmap(bitmap);
                    saveBitmap(bitmap);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == CARD_BACK_CHOICE) {
                handleImageOnKitkat(data, CARD_BACK_CHOICE);
            }
        }

        // Photo saved under DCIM as currentPhotoName: only when external storage is present, it is
        // downscaled by StringTools.getimage, Base64-encoded into the field chosen by allType and
        // sent at once with requestData(allType).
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
                // requestData shows the same tip dialog again, and its HTTP callbacks dismiss it.
                getTipDialog().show();
                try {
                    requestData(allType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (data == null || data.getData() == null || requestCode != CARD_FROUNT) {
            // 请求信息页面
            if (requestCode == YINGYEZHIZHAO_CODE && data != null) {  //扫描营业执照code
                String result = data.getStringExtra("result");
                AppLog.e(TAG, "result" + "--------" + result);
            } else if (requestCode == URLManager.REQUEST_FROM_PROVINCE && resultCode == Activity.RESULT_OK) { //回到省级地区
                // Joins the returned names with dashes, skipping any absent name along with its
                // dash: province P, city C and county D give P-C-D, and without a city P-D.
                // requestData later splits this text on dashes to get province, city and district.
                StringBuilder sb = new StringBuilder("");
                if (data.getStringExtra("province") != null) {
                    sb.append(data.getStringExtra("province"));
                }
                if (data.getStringExtra("city") != null) {
                    sb.append("-");
                    sb.append(data.getStringExtra("city"));
                }
                if (data.getStringExtra("county") != null) {
                    sb.append("-");
                    sb.append(data.getStringExtra("county"));
                }
                select_business_area.setText(sb.toString());
                //获取编码
                StringBuilder sb_code = new StringBuilder("");
                if (data.getStringExtra("provinceId") != null) {
                    sb_code.append(data.getStringExtra("provinceId"));
                }
                if (data.getStringExtra("cityID") != null) {
                    sb_code.append("-");
                    sb_code.append(data.getStringExtra("cityID"));
                }
                if (data.getStringExtra("countyId") != null) {
                    sb_code.append("-");
                    sb_code.append(data.getStringExtra("countyId"));
                }
                province_city = sb_code.toString();

            }
        } else {    //返回获取信息(从相册选择照片)
            // Resolves the Uri's DATA column to a file path, Base64-encodes the downscaled image
            // into the field chosen by allType and posts it at once with requestData(allType).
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
    }

    /**
     * Builds and posts the merchant submission when the code is SUNMIT_CODE; for any other code it
     * posts the url and jsonParamsString left by the previous call. The encoded JSON goes in the
     * requestData body field with the user's token as a header, and the reply is passed to
     * processBusinessWork together with the same code.
     */
    @Override
    public void requestData(int sunmitcode, String... biaoshiId1s) throws IOException {
        getTipDialog().show();

        new UploadRequestDTO();
        if (sunmitcode == SUNMIT_CODE) {
            // Makes submit clickable again as soon as the submission branch starts.
            mSubmit.setClickable(true);
            //提交商户
            url = URLManager.BASE_URL + "pmsmerchantinfo/aggregationUpdatePmsMerchant.action";
            CollectSubmitRequestDTO bankSubmitRequestDTO = new CollectSubmitRequestDTO();

            // Sends an empty id when biaoshiId is null or empty.
            if (biaoshiId != null && !biaoshiId.equals("")) {
                bankSubmitRequestDTO.setId(biaoshiId);

            } else {
                bankSubmitRequestDTO.setId("");
            }

            // Fixed values sent with every submission: one terminal, the agent number stored under
            // "user" in BaseApplication, and an empty card_type.
            bankSubmitRequestDTO.setPoscount("1");   //传1
            bankSubmitRequestDTO.setAgentNum(BaseApplication.get("user", ""));  //直属代理商id
            bankSubmitRequestDTO.setShortName(mEtShortName.getText().toString().trim()); //商户简称
            bankSubmitRequestDTO.setCard_type("");  //直接填空

            String mProvince = "";
            String mShortAera = ""; //获取商户地址区
            try {
                // Splits the area text from the region picker: P-C-D gives businessAera PC and
                // shortAera D. With only two parts the province stays PC and the district empty;
                // with one part both stay empty, because the index error is caught after whatever
                // was already assigned.
                String[] mAreaArray = select_business_area.getText().toString().split("-");
                mProvince = mAreaArray[0] + mAreaArray[1];
                mShortAera = mAreaArray[2];
            } catch (Exception e) {
                e.printStackTrace();
            }

            bankSubmitRequestDTO.setBusAddr(mEtAreaDetail.getText().toString().trim());   //经营区域详细地址
            bankSubmitRequestDTO.setBusinessAera(mProvince); //经营区域(省市)
            bankSubmitRequestDTO.setShortAera(mShortAera);
            // Region codes from the picker; null until ProvinceListActivity has returned to this
            // screen.
            bankSubmitRequestDTO.setProvince_city(province_city);   //经营区域编码

            try {
                bankSubmitRequestDTO.setCrp_id_no(mEtIdNumber.getText().toString());  //法人身份证号
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!mEtName.getText().toString().equals("")) {
                bankSubmitRequestDTO.setCorporation_name(mEtName.getText().toString());  //法人名字
            } else {
                bankSubmitRequestDTO.setCorporation_name("");  //法人名字
            }

            // Dates are sent exactly as getTime formatted them in the pickers.
            bankSubmitRequestDTO.setCard_startdate(valid_kaishi.getText().toString()); //身份证开始时间
            bankSubmitRequestDTO.setCard_enddate(valid_jieshu.getText().toString());//身份证结束时间
            bankSubmitRequestDTO.setCrp_id_typ("1");  //证件类型（传1）
            bankSubmitRequestDTO.setLinkMan(mEtLinkman.getText().toString().trim());//联系人姓名
            bankSubmitRequestDTO.setPhone(mEtLinkphone.getText().toString().trim());//联系人电话

            // Null when no ID photo was loaded; the photo paths fill these fields together with
            // the image views that the submit check inspects.
            bankSubmitRequestDTO.setIdCard_f(id_front_base64);  //身份证正面base64
            bankSubmitRequestDTO.setIdCard_b(id_back_base64); // 背面证base64

            //固定是一码一扫
            bankSubmitRequestDTO.setMer_type("oneYard");   //支付类型

            // Customer type follows the business type text that onRestart writes. Individual
            // merchants take licence, bank and delegation data from CollectPersonActivity and are
            // always cardType 2, while enterprises take licence photos from
            // CollectBusinessActivity and bank data from one of the two bank screens.
            if (tv_business_type.getText().toString().trim().equals("个体工用户")) {
                bankSubmitRequestDTO.setCustomertype("gtgsh"); //gtgsh(个体工商户)    qy(企业)
                bankSubmitRequestDTO.setTax_cert_id(CollectPersonActivity.yzzz_number); //统一信用代码
                bankSubmitRequestDTO.setCommerce_name(CollectPersonActivity.yzzz_name); //营业执照名称
                bankSubmitRequestDTO.setCardType("2"); //对公对私(私)
                bankSubmitRequestDTO.setClr_merc(CollectPersonActivity.id_card); //身份证号码
                bankSubmitRequestDTO.setCorporation_phone(CollectPersonActivity.phone);  //法人电话
                bankSubmitRequestDTO.setBank_province_city(CollectPersonActivity.bank_province_city);  //银行省市区
                bankSubmitRequestDTO.setHeadquartersbank(CollectPersonActivity.bankname);  //总行银行名称
                bankSubmitRequestDTO.setBankname(CollectPersonActivity.branchName);  //生效行银行名称(选择支行)
                bankSubmitRequestDTO.setBanksysnumber(CollectPersonActivity.banksysnumber); //银行联行号(选择支行)
                bankSubmitRequestDTO.setSettlementname(CollectPersonActivity.settlementname); //结算账户
                bankSubmitRequestDTO.setYyzzPicture(CollectPersonActivity.yyzz_base64);  //营业执照照片
                bankSubmitRequestDTO.setSytzpPicture(CollectPersonActivity.syt_base64);
                bankSubmitRequestDTO.setDpqjzpPicture(CollectPersonActivity.dpz_base64);  //店铺照照片
                bankSubmitRequestDTO.setMtzzpPicture(CollectPersonActivity.mtz_base64);  //门头照照片
                bankSubmitRequestDTO.setBankCard_f(CollectPersonActivity.jsk_base64); //银行卡正面照片
                bankSubmitRequestDTO.setWtqsxyszpPicture(CollectPersonActivity.wts_base64);  //委托书照片
                bankSubmitRequestDTO.setBwtrsfzzmPicture(CollectPersonActivity.wtr_front_base64); //被委托人身份证正面照片
                bankSubmitRequestDTO.setBwtrsfzfmPicture(CollectPersonActivity.wtr_back_base64); //被委托人身份证反面照片
                bankSubmitRequestDTO.setBwtrsczfzzpPicture(CollectPersonActivity.wtr_sc_base64); //被委托人手持身份证照片
                bankSubmitRequestDTO.setDsjssqszpPicture(CollectPersonActivity.wtr_sq_base64);//对私借记卡授权书照片
            } else {
                bankSubmitRequestDTO.setCustomertype("qy");
                bankSubmitRequestDTO.setTax_cert_id(CollectBusinessActivity.yzzz_number);
                bankSubmitRequestDTO.setCommerce_name(CollectBusinessActivity.yzzz_name);
                bankSubmitRequestDTO.setYyzzPicture(CollectBusinessActivity.yyzz_base64);
                bankSubmitRequestDTO.setSytzpPicture(CollectBusinessActivity.syt_base64);
                bankSubmitRequestDTO.setDpqjzpPicture(CollectBusinessActivity.dpz_base64);
                bankSubmitRequestDTO.setMtzzpPicture(CollectBusinessActivity.mtz_base64);
                // Enterprise with a public account when BusinessPublicActivity's flag is set:
                // cardType 1, including the account licence photo. Otherwise the private account
                // fields of BusinessPersonActivity are sent with cardType 2.
                if (BusinessPublicActivity.isBusinessPublic) {
                    bankSubmitRequestDTO.setCardType("1");
                    bankSubmitRequestDTO.setClr_merc(BusinessPublicActivity.id_card);//身份证号码
                    bankSubmitRequestDTO.setCorporation_phone(BusinessPublicActivity.phone);
                    bankSubmitRequestDTO.setSettlementname(BusinessPublicActivity.settleName); //结算账户

                    bankSubmitRequestDTO.setBank_province_city(BusinessPublicActivity.bank_province_city);
                    bankSubmitRequestDTO.setHeadquartersbank(BusinessPublicActivity.headquartersbank); //总行银行名称
                    bankSubmitRequestDTO.setBankname(BusinessPublicActivity.branchkname); //支行库
                    bankSubmitRequestDTO.setBanksysnumber(BusinessPublicActivity.banksysnumber); //联行号
                    bankSubmitRequestDTO.setKhxkzPicture(BusinessPublicActivity.khxkz_base64);
                } else {
                    bankSubmitRequestDTO.setCardType("2");
                    bankSubmitRequestDTO.setClr_merc(BusinessPersonActivity.id_card);//身份证号码
                    bankSubmitRequestDTO.setCorporation_phone(BusinessPersonActivity.phone);  // 法人电话

                    bankSubmitRequestDTO.setBank_province_city(BusinessPersonActivity.bank_province_city);
                    bankSubmitRequestDTO.setHeadquartersbank(BusinessPersonActivity.headquartersbank); //总行银行名称
                    bankSubmitRequestDTO.setBankname(BusinessPersonActivity.branchName); //银行库
                    bankSubmitRequestDTO.setBanksysnumber(BusinessPersonActivity.banksysnumber); //联行号
                    bankSubmitRequestDTO.setSettlementname(BusinessPersonActivity.settlementname); //银行账户
                    bankSubmitRequestDTO.setBankCard_f(BusinessPersonActivity.jsk_base64); //银行卡正面照片
                    bankSubmitRequestDTO.setWtqsxyszpPicture(BusinessPersonActivity.wts_base64);  //委托书照片
                    bankSubmitRequestDTO.setBwtrsfzzmPicture(BusinessPersonActivity.wtr_front_base64); //被委托人身份证正面照片
                    bankSubmitRequestDTO.setBwtrsfzfmPicture(BusinessPersonActivity.wtr_back_base64); //被委托人身份证反面照片
                    bankSubmitRequestDTO.setBwtrsczfzzpPicture(BusinessPersonActivity.wtr_sc_base64); //被委托人手持身份证照片
                    bankSubmitRequestDTO.setDsjssqszpPicture(BusinessPersonActivity.wtr_sq_base64);//对私借记卡授权书照片
                }
            }

            //移动支付代码
            double iWechatFee = Double.valueOf(CollectYDActivity.wechatFee) / 100;
            bankSubmitRequestDTO.setWxFee((new DecimalFormat("#.#####").format(new BigDecimal(iWechatFee))));
            double ialipayFee = Double.valueOf(CollectYDActivity.alipayFee) / 100;
            bankSubmitRequestDTO.setZfbFee((new DecimalFormat("#.#####").format(new BigDecimal(ialipayFee))));
            double iThunderFee = Double.valueOf(CollectYDActivity.thunderFee) / 100;
            bankSubmitRequestDTO.setYunFee((new DecimalFormat("#.#####").format(new BigDecimal(iThunderFee))));

            //收单支付
            String naturebusiness = CollectSDActivity.naturebusiness;
            // The T0 fee is converted only for T0 business; anything else sends "0". The 0.0000
            // pattern always keeps four decimals, so "0.6" becomes 0.006 and is sent as "0.0060".
            if (naturebusiness.equals("T0")) {
                double amount = Double.valueOf(CollectSDActivity.mT0Fee) / 100;
                bankSubmitRequestDTO.setT0Fee(new DecimalFormat("0.0000").format(new BigDecimal(amount)));
            } else {
                bankSubmitRequestDTO.setT0Fee("0");
            }

            bankSubmitRequestDTO.setNaturebusiness(naturebusiness);  //业务性质
            bankSubmitRequestDTO.setMcc_cd(CollectSDActivity.mcc_cd); //行业性质编号
            bankSubmitRequestDTO.setActivityReturnAmount(CollectSDActivity.mHuodongType);
            bankSubmitRequestDTO.setChildEventNum(CollectSDActivity.mChildEventNum);
            bankSubmitRequestDTO.setEventNum(CollectSDActivity.mEventNum);
            // The debit card cap is passed through unscaled, unlike the rates below.
            bankSubmitRequestDTO.setDebitCardFixed(CollectSDActivity.jjk_fee_top);
            // Credit, debit and double-free rates use the same percentage-to-fraction step with
            // four fixed decimals: "0.55" is sent as "0.0055".
            double CreditCardFee = Double.valueOf(CollectSDActivity.djk_fee) / 100;
            bankSubmitRequestDTO.setCreditCardFee(new DecimalFormat("0.0000").format(new BigDecimal(CreditCardFee)));
            double DebitCardFee = Double.valueOf(CollectSDActivity.jjk_fee) / 100;
            bankSubmitRequestDTO.setDebitCardFee(new DecimalFormat("0.0000").format(new BigDecimal(DebitCardFee)));
            double wCreditCardFee = Double.valueOf(CollectSDActivity.double_fee) / 100;
            bankSubmitRequestDTO.setwCreditCardFee(new DecimalFormat("0.0000").format(new BigDecimal(wCreditCardFee)));
            // Constants sent with every submission: zero extra card fee, terminal type zbj,
            // deposit 200, flag 1, an empty referrer and fastPay 1.
            bankSubmitRequestDTO.setAdd_card_fee("0");  //为0

            //现定传zbj
            bankSubmitRequestDTO.setPosType("zbj");
            bankSubmitRequestDTO.setYaJin("200");  //现定200
            bankSubmitRequestDTO.setFlag("1");
            bankSubmitRequestDTO.setRecommdMan("");  //推荐人填空
            bankSubmitRequestDTO.setFastPay("1"); //固定传1

            try {
                // Serializes the DTO with Gson and encodes the JSON with Des3Util; the result is
                // the requestData body field posted below.
                jsonParamsString = Des3Util.encode((new Gson().toJson(bankSubmitRequestDTO)));
            } catch (Exception e1) {
                e1.printStackTrace();
                mSubmit.setClickable(true);
            }
            // Writes the encoded body to standard output.
            System.out.println(jsonParamsString);
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        // Sends the token held by BaseApplication as the userToken header of the post.
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Both callbacks dismiss the tip dialog and re-enable submit first, so neither
                // outcome leaves the screen blocked.
                getTipDialog().dismiss();  //完成
                mSubmit.setClickable(true);

                // An empty or null reply is ignored after that, and JSON errors are only printed.
                if (responseInfo.result != null && !responseInfo.result.equals("")) {
                    try {
                        JSONObject json = new JSONObject(responseInfo.result);
                        processBusinessWork(mContext,
                                json, sunmitcode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure shows a generic server error toast; the form stays filled so the
            // user can tap submit again.
            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                mSubmit.setClickable(true);
                ToastUtil.ToastShort(mContext, "服务器异常");
            }
        });


    }

    /**
     * Decodes the responseData string with Des3Util and reads code and msg from the decoded JSON.
     * Code "0000" closes the screen, which runs onDestroy and clears the shared static form data,
     * and shows msg as a toast. Any other code shows msg in an alert dialog and keeps the form.
     * Missing keys or a decoding failure are caught and only printed, so the user sees no message.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int code, String... biaoshiId2s) throws IOException, JSONException {
        try {
            String responseData = Des3Util.decode(json.getString("responseData"));
            LogUtils.d(responseData);
            JSONObject jsonObject = new JSONObject(responseData);

            if (jsonObject.getString("code").equals("0000")) {
                finish();
                ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));

            } else {
                ErrorDialogUtil.showAlertDialog(mContext, jsonObject.getString("msg"));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
