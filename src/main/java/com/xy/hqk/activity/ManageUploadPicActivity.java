/*
 * Lets the user view, add and remove a merchant's attachment images in one of three layouts chosen
 * by the "type" extra: "card" uses two fixed image slots for the settlement card, "sd" fills a
 * GridView from the image list parsed out of the "imageList" JSON extra, and "mobile" shows the
 * fixed-slot layout with a third card hidden. A new image comes from the camera, which writes to a
 * fixed file on external storage, or from a gallery pick. onActivityResult routes each result by
 * request code, shrinks it with compressBitmap, turns it into Base64 and passes it to addImg or
 * straight to an ImageView. Picked images are also written into static lists on
 * ManageDetailInfoFragment (imgList for card images, SdList for grid rows), so they outlive this
 * screen and are shown again the next time it opens. The add and confirm paths read mBusinessType
 * and mState, which come from intent extras, to refuse changes when the user is "全部用户" or the
 * merchant is under review ("true").
 */
package com.xy.hqk.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ManageDetailInfoBean;
import com.xy.hqk.entity.ManageUploadInfoBean;
import com.xy.hqk.fragment.ManageDetailInfoFragment;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加/修改附件页面
 */

public class ManageUploadPicActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.ll_second_info)
    LinearLayout mLlSecondInfo;
    @BindView(R.id.info_three)
    CardView mInfoThree;
    @BindView(R.id.info_four)
    CardView mInfoFour;
    @BindView(R.id.iv_add_one)
    ImageView mIvAddOne;
    @BindView(R.id.iv_add_two)
    ImageView mIvAddTwo;
    @BindView(R.id.iv_image_one)
    ImageView mIvImageOne;
    @BindView(R.id.iv_image_two)
    ImageView mIvImageTwo;
    @BindView(R.id.iv_image_three)
    ImageView mIvImageThree;
    @BindView(R.id.iv_image_four)
    ImageView mIvImageFour;
    @BindView(R.id.iv_delete_one)
    ImageView mIvDeleteOne;
    @BindView(R.id.iv_delete_two)
    ImageView mIvDeleteTwo;
    @BindView(R.id.iv_delete_three)
    ImageView mIvDeleteThree;
    @BindView(R.id.iv_delete_four)
    ImageView mIvDeleteFour;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.iv_confirm)
    TextView mIvConfirm;
    @BindView(R.id.card_two)
    CardView mCardTwo;
    /**
     * Shared by the confirmation dialogs that the fixed-slot delete buttons open; each click
     * replaces it with a new dialog.
     */
    ColorDialog mDialog;
    /**
     * Layout mode from the "type" extra ("card", "sd" or "mobile"); initView, addImg,
     * getDeleteHint, onViewClicked and onActivityResult all branch on it.
     */
    private String mType;
    private Intent mIntent;
    private GridAdapter mAdapter;
    /**
     * In "sd" mode index 0 is a placeholder row added by initView. A path of "1" or empty marks a
     * slot with no image, "2" marks a locally picked image whose Base64 sits in the base64 field,
     * and any other value is a server URL.
     */
    private List<ManageDetailInfoBean.ResponseBean.ImageListBean> mmImageList;//改造过的image集合
    private CollectBusinessDetailActivity onDeleteImgListener;
    /**
     * File Uri created by takePhoto or choicePhoto; the camera branches of onActivityResult read
     * it back to find the captured image, so it must be set before the result arrives.
     */
    private Uri imageUri;
    private String currentPhotoName;//照片名称
    private String mData;
    /**
     * The grid's camera and gallery request codes; KH_CHOICE has the same value as IMAGE_ONE_TAKE,
     * so onActivityResult tells them apart by mType.
     */
    private final int KH_TAKE = 0;
    private final int KH_CHOICE = 1;
    /**
     * Request codes for the fixed slots, paired as camera/gallery per slot; getView maps each pair
     * back to its ImageView.
     */
    private final int IMAGE_ONE_TAKE = 1;
    private final int IMAGE_ONE_CHOICE = 2;
    private final int IMAGE_TWO_TAKE = 3;
    private final int IMAGE_TWO_CHOICE = 4;
    private final int IMAGE_THREE_TAKE = 5;
    private final int IMAGE_THREE_CHOICE = 6;
    private final int IMAGE_FOUR_TAKE = 7;
    private final int IMAGE_FOUR_CHOICE = 8;
    private String mJsyhk_zPicture;//结算卡正面照片地址
    private String mJsyhk_fPicture;//结算卡反面照片地址
    private long mJsyhk_zPictureID;//结算卡正面照片的id
    /**
     * Defaults to empty but is overwritten in initView with the "mercNum" extra.
     */
    private String mMercNum = "";
    /**
     * Compared with "true" by calling equals on it, so the "state" extra must be present when any
     * of those checks runs.
     */
    private String mState = "";//商户的的修改状态（是否正在审核）
    /**
     * Grid cell whose add button was last used; setImg looks up its child views, so it must be set
     * by the add sheet before a grid result reaches setImg.
     */
    private View tempConvertView = null;
    /**
     * Reassigned on every GridAdapter.getView call, so after a layout pass it refers to the last
     * cell that was bound.
     */
    GridAdapter.ViewHolder holder = null;
    /**
     * Every getView call also overwrites it with the position being bound; the add sheet sets it
     * back to the tapped position just before the camera or gallery starts.
     */
    public int addPosition = 0;//记录添加图片的位置
    /**
     * Holds "" when the slot has no image, "1" when the image is the server copy in
     * mJsyhk_zPicture, or the Base64 text of a newly picked image; the confirm check and the
     * viewer in onViewClicked read it.
     */
    private String imgOneBase = "";//记录第一个添加图片的状态
    /**
     * Same encoding as imgOneBase, for the back image in mJsyhk_fPicture.
     */
    private String imgTwoBase = "";//记录第二个添加图片的状态
    private long mJsyhk_fPictureID;//结算卡反面照片的id
    private String mBusinessType;//用户类型
    /**
     * Starts as the "mercId" extra; the "sd" setup and the grid delete handler overwrite it with a
     * row's merchant id.
     */
    private String mMercId;//sd中接收的id
    /**
     * Set only by the grid delete handler to the id of the row being removed; addImg sends it for
     * grid images.
     */
    private String mId;//sd中接收的id
    /**
     * Each GridAdapter.getView call writes the bound row's type here, so it holds the type of the
     * most recently bound row when addImg reads it.
     */
    private String mMercImgType;
    /**
     * Written when the "sd" list is set up and when a grid row is deleted.
     */
    private String mercImgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView so the @BindView fields find their views before
        // initView uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_upload_pic);
        ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        // Sets the window width to 95% of the display width, for example 1080 px wide gives
        // (int)(1080 * 0.95) = 1026 px.
        windowLayoutParams.width = (int) (display.getWidth() * 0.95);//调整dialog背景大小
        initView();
    }

    /**
     * 重写onDestroy，第一张收单附件已选择时标记附件已修改
     */
    @Override
    protected void onDestroy() {
        // The first SdList row is the placeholder that initView puts in front of the list; the
        // size check keeps get(0) from running on an empty list.
        super.onDestroy();
        if (ManageDetailInfoFragment.SdList.size() != 0) {
            if (ManageDetailInfoFragment.SdList.get(0).getImgPath() != null) {
                ManageDetailInfoFragment.isUploadChange = true;
            }
        }
    }

    @Override
    public void initView() {
        // Reads all extras first, configures the views for the chosen mode, then replays card
        // images kept in the static imgList, and finally schedules the permission check.
        mIntent = getIntent();
        mType = mIntent.getStringExtra("type");
        mData = mIntent.getStringExtra("imageList");
        mMercNum = mIntent.getStringExtra("mercNum");
        mMercId = mIntent.getStringExtra("mercId");
        mState = mIntent.getStringExtra("state");
        mBusinessType = mIntent.getStringExtra("businessType");
        try {
            // A null type makes the String switch throw; the surrounding catch only logs it,
            // leaving the layout as inflated.
            switch (mType) {
                case "card": {//结算信息附件添加
                    mLlSecondInfo.setVisibility(View.GONE);
                    mTopTitle.setText("结算信息附件");
                    mTvOne.setText("结算卡正面照片");
                    mTvTwo.setText("结算卡反面照片");
                    mGridView.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.VISIBLE);
                    // Parses the same JSON extra that "sd" mode uses; a missing or malformed extra
                    // throws here and skips the rest of the card setup.
                    ManageDetailInfoBean.ResponseBean detailBean = new Gson().fromJson(mData, ManageDetailInfoBean.class).getResponse();
                    mJsyhk_zPicture = detailBean.getJsyhk_zPicture();
                    // Set to "1" whatever the URL holds, so the front slot counts as filled for
                    // the confirm check until a delete clears it.
                    imgOneBase = "1";
                    mJsyhk_zPictureID = detailBean.getJsyhk_zPictureID();
                    String jsyhk_fPicture = detailBean.getJsyhk_fPicture();
                    mJsyhk_fPicture = jsyhk_fPicture;
                    mJsyhk_fPictureID = detailBean.getJsyhk_fPictureID();
                    // With no back image, card two becomes INVISIBLE, which keeps its layout
                    // space, and imgTwoBase is cleared; the confirm check only asks for a back
                    // image while card two is visible.
                    if (jsyhk_fPicture == null) {
                        imgTwoBase = "";
                        mCardTwo.setVisibility(View.INVISIBLE);
                    } else {
                        imgTwoBase = "1";
                        mCardTwo.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(jsyhk_fPicture).placeholder(R.drawable.temp_img).into(mIvImageTwo);
                    }
                    // An empty front URL shows the add button in place of the image and hides its
                    // delete button.
                    if (TextUtils.isEmpty(mJsyhk_zPicture)) {
                        mIvDeleteOne.setVisibility(View.INVISIBLE);
                        mIvImageOne.setVisibility(View.GONE);
                        mIvAddOne.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(mContext).load(mJsyhk_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                    }
                    // Delete buttons appear only for "直营用户" when the merchant is not under review,
                    // and only for slots that have an image; empty slots get INVISIBLE so the
                    // layout keeps its shape.
                    if (mBusinessType.equals("直营用户")) {
                        if (mState.equals("true")) {
                            mIvDeleteOne.setVisibility(View.GONE);
                            mIvDeleteTwo.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(mJsyhk_zPicture)) {
                                mIvDeleteOne.setVisibility(View.INVISIBLE);
                            } else {
                                mIvDeleteOne.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(jsyhk_fPicture)) {
                                mIvDeleteTwo.setVisibility(View.INVISIBLE);
                            } else {
                                mIvDeleteTwo.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        mIvDeleteOne.setVisibility(View.GONE);
                        mIvDeleteTwo.setVisibility(View.GONE);
                    }
                    break;
                }
                case "sd": {//收单附件添加
                    mTopTitle.setText("收单设置附件");
                    mTvOne.setText("变更申请表");
                    mTvTwo.setText("签约协议1");
                    mTvThree.setText("签约协议2");
                    mTvFour.setText("签约协议3");
                    mGridView.setVisibility(View.VISIBLE);
                    mLlContent.setVisibility(View.GONE);
                    try {
                        // Builds the grid list: the server rows are parsed, then a "变更申请表"
                        // placeholder of type "qt" with path "1" (no image yet) is put in front at
                        // index 0.
                        mmImageList = new Gson().fromJson(mData, ManageDetailInfoBean.class).getResponse().getImageList();
                        ManageDetailInfoBean.ResponseBean.ImageListBean imageListBean = new ManageDetailInfoBean.ResponseBean.ImageListBean();
                        imageListBean.setPath("1");
                        imageListBean.setTypeName("变更申请表");
                        imageListBean.setMercImgType("qt");
                        // The placeholder borrows the merchant id of the first server row; with no
                        // server rows its merchant id and mMercId are left as they were.
                        if (mmImageList.size() != 0) {
                            imageListBean.setMercId(mmImageList.get(0).getMercId());
                            // String concatenation turns the id into text, for example 123 gives
                            // "123".
                            mMercId = imageListBean.getMercId() + "";
                            mercImgType = "qt";
                        }
                        mmImageList.add(0, imageListBean);
                        // SdList is static and outlives this screen, so it is filled only when its
                        // size differs from the list. For example, the first open with three rows
                        // finds SdList empty, 0 != 3, and adds them; a second open with the same
                        // three rows finds 3 == 3 and skips, so images picked earlier and kept in
                        // SdList are shown again.
                        if (ManageDetailInfoFragment.SdList.size() != mmImageList.size()) {//只添加一次集合
                            ManageDetailInfoFragment.SdList.addAll(mmImageList);
                        }
                        // GridAdapter reads mmImageList and SdList at the same position, so both
                        // lists must line up row for row for the adapter to work.
                        mAdapter = new GridAdapter();
                        mGridView.setAdapter(mAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "未查询到数据");
                    }
                    break;
                }
                case "mobile": {
                    // Shows the second row of cards but hides the third, leaving the first, second
                    // and fourth slots with the three labels set below.
                    mLlSecondInfo.setVisibility(View.VISIBLE);
                    mInfoThree.setVisibility(View.INVISIBLE);
                    mTopTitle.setText("移动支付设置附件");
                    mTvOne.setText("签约协议1");
                    mTvTwo.setText("签约协议2");
                    mTvThree.setText("签约协议3");
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取当前历史图片
        if (ManageDetailInfoFragment.imgList.size() != 0) {
            for (int i = 0; i < ManageDetailInfoFragment.imgList.size(); i++) {
                ManageUploadInfoBean.ImageListBean imageListBean = ManageDetailInfoFragment.imgList.get(i);
                if (imageListBean.getMercImgType().equals("jsyhk_z")) {
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    // The direct setImageBitmap shows the image at once; the Glide load below then
                    // replaces it once it finishes.
                    mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
                    // Decodes the Base64 a second time and writes it out as PNG bytes so Glide can
                    // load it from a byte array; PNG is lossless, so the quality of 100 has no
                    // effect.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    BitmapUtils.base64ToBitmap(imageListBean.getPath()).compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    Glide.with(this).load(bytes).into(mIvImageOne);
                } else if (imageListBean.getMercImgType().equals("jsyhk_f")) {
                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    BitmapUtils.base64ToBitmap(imageListBean.getPath()).compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    Glide.with(this).load(bytes).into(mIvImageTwo);
                }
            }
        }
        // Waits 300 ms on the main thread before checking permissions, so the request follows the
        // screen's first layout.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                checkPermission();//检查权限
            }
        }, 300);
    }

    /**
     * 检查审核状态
     */
    private void getState() {
        // Sends agentNum (the stored "user" value) and mercNum as JSON, encrypted with Des3Util
        // under the "requestData" parameter, and stores the server's answer in mState.
        getTipDialog().show();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("agentNum", BaseApplication.get("user", ""));
        hashMap.put("mercNum", mMercNum);
        String requestData = new Gson().toJson(hashMap);
        try {
            PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsmerchantinfo/checkMercUpdateState.action")
                    .params("requestData", Des3Util.encode(requestData));
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismisses the progress dialog before parsing, so it closes even when the
                    // reply cannot be read.
                    getTipDialog().dismiss();
                    try {
                        // The reply holds an encrypted "responseData" string; once decoded it is
                        // JSON whose "response" value ("true" while under review) becomes the new
                        // mState.
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String decode = Des3Util.decode(responseData);
                        JSONObject jsonObject1 = new JSONObject(decode);
                        mState = jsonObject1.getString("response");
                        LogUtils.d(decode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // On a network or server error mState keeps its earlier value and only a toast
                    // is shown.
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(OkGo.getContext(), "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置
     */
    public void setImg(String base, int type) {
        // Looks up the views inside the cell kept in tempConvertView, not through the adapter, so
        // the cell tapped last shows the new image right away without a redraw.
        ImageView img = (ImageView) tempConvertView.findViewById(R.id.iv_img);
        ImageView iv_add = (ImageView) tempConvertView.findViewById(R.id.iv_add);
        ImageView iv_delete = (ImageView) tempConvertView.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        iv_add.setVisibility(View.GONE);
        img.setVisibility(View.VISIBLE);
        // Path "2" tells GridAdapter and the viewer that this row's image is the Base64 stored
        // just below, not a URL.
        mmImageList.get(addPosition).setPath("2");//存

        mmImageList.get(addPosition).setBase64(base);
        // Copies the image into every SdList row whose type matches the picked row; rows that
        // share a type, for example several "qt" rows, all receive the same image.
        for (int i = 0; i < ManageDetailInfoFragment.SdList.size(); i++) {
            if (ManageDetailInfoFragment.SdList.get(i).getMercImgType().equals(mmImageList.get(addPosition).getMercImgType())) {
                ManageDetailInfoFragment.SdList.get(i).setImgPath(base);
                System.out.println(ManageDetailInfoFragment.SdList.get(i).getMercImgType());
                System.out.println(mmImageList.get(addPosition).getMercImgType());
            }
        }
        // Shown at once from the bitmap, then replaced by the Glide load of the same image as PNG
        // bytes.
        img.setImageBitmap(BitmapUtils.base64ToBitmap(base));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BitmapUtils.base64ToBitmap(base).compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Glide.with(this).load(bytes).into(img);
    }


    /**
     * 添加附件的返回值
     *
     * @param base 图片的base64编码
     */
    private void addImg(String base, int type/*--要上传的图片编号--*/) {
        // Refuses in this order: a "全部用户" user first, then a merchant under review; in both cases
        // the image is dropped and only a toast is shown.
        if (mBusinessType.equals("全部用户")) {
            ToastUtil.ToastShort(mContext, "非直营用户无法变更信息!");
        } else if (mState.equals("true")) {
            ToastUtil.ToastShort(mContext, "信息正在审核，无法变更！");
        } else {
            // Collects the fields that identify the attachment: agent, merchant, record id,
            // merchant id and image type.
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("agentNum", BaseApplication.get("user", ""));
            requestMap.put("mercNum", mMercNum);
            // Types 1 and 2 are the card front and back. Each accepted pick adds a new record to
            // the static imgList without removing older ones, and initView and the front-image
            // viewer use the last record of each type.
            if (type == 1) {//结算卡正面
                requestMap.put("id", mJsyhk_zPictureID + "");
                requestMap.put("mercId", mMercId);
                requestMap.put("mercImgType", "jsyhk_z");
                ManageUploadInfoBean.ImageListBean imageListBean = new ManageUploadInfoBean.ImageListBean();
                imageListBean.setMercImgType("jsyhk_z");
                imageListBean.setPath(base);
                ManageDetailInfoFragment.imgList.add(imageListBean);
            } else if (type == 2) {//结算卡反面
                requestMap.put("id", mJsyhk_fPictureID + "");
                requestMap.put("mercId", mMercId);
                requestMap.put("mercImgType", "jsyhk_f");
                ManageUploadInfoBean.ImageListBean imageListBean = new ManageUploadInfoBean.ImageListBean();
                imageListBean.setMercImgType("jsyhk_f");
                imageListBean.setPath(base);
                ManageDetailInfoFragment.imgList.add(imageListBean);
            } else {
                requestMap.put("id", mId + "");
                requestMap.put("mercId", mMercId);
                requestMap.put("mercImgType", mMercImgType);
            }

            // In "card" mode type 1 fills the front slot and every other type fills the back slot;
            // in the other modes the grid cell in tempConvertView gets the image through setImg.
            if (mType.equals("card")) {
                if (type == 1) {
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvAddOne.setVisibility(View.GONE);
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(base));
                } else {
                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvAddTwo.setVisibility(View.GONE);
                    mIvImageTwo.setImageBitmap(BitmapUtils.base64ToBitmap(base));
                }
            } else {
                setImg(base, type);
            }
        }
    }

    /**
     * When either the camera or the storage permission is missing, only CAMERA is requested here
     * with code 0; storage is asked for afterwards, in the result handler, with code 1.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the camera request: refusing it closes the screen, granting it leads to the
        // storage request if that is still missing.
        if (requestCode == 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.ToastShort(mContext, "请先授予相机权限");
                finish();
            } else {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
        // Code 1 is the storage request; refusing it also closes the screen.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.ToastShort(mContext, "请先授予SD卡权限!");
                finish();
            }
        }
    }

    /**
     * BaseActivity hooks that this screen does not use: no request data, no business processing,
     * filter answers false and no dialog is supplied.
     */
    @Override
    public void requestData(int method, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int method, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.iv_confirm, R.id.iv_delete_four, R.id.iv_delete_three, R.id.iv_delete_two, R.id.iv_delete_one, R.id.iv_image_one, R.id.iv_image_two, R.id.iv_image_three, R.id.iv_image_four, R.id.iv_add_one, R.id.iv_add_two})
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.iv_confirm: {//确定按钮
                // A merchant under review or a "全部用户" user leaves at once, with no check that the
                // required images are present.
                if (mState.equals("true")) {//直接关闭当前页面
                    finish();
                } else if (mBusinessType.equals("全部用户")) {
                    finish();
                } else {
                    // "card" mode needs a front image (imgOneBase not empty) and needs a back
                    // image only while card two is visible; otherwise the screen stays open with a
                    // toast.
                    if (mType.equals("card")) {//结算信息附件上传:结算卡正反面照片
                        if (imgOneBase.isEmpty()) {
                            ToastUtil.ToastShort(mContext, "请上传结算卡正面照片！");
                        } else {
                            if (mCardTwo.getVisibility() == View.VISIBLE) {
                                if (imgTwoBase.isEmpty()) {
                                    ToastUtil.ToastShort(mContext, "请上传结算卡反面照片！");
                                } else {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        }
                    } else {//收单和移动支付页面附件上传,变更申请表必须上传
                        // The first row of type "qt" with no picked image in SdList stops the
                        // confirm. For example, SdList [qt (no image), other (image)] shows
                        // "请上传变更申请表" and returns; rows of other types may stay empty.
                        for (int i = 0; i < ManageDetailInfoFragment.SdList.size(); i++) {
                            if (ManageDetailInfoFragment.SdList.get(i).getImgPath() == null) {
                                if (ManageDetailInfoFragment.SdList.get(i).getMercImgType().equals("qt")) {
                                    ToastUtil.ToastShort(mContext, "请上传" + ManageDetailInfoFragment.SdList.get(i).getTypeName());
                                    return;
                                }
                            }
                        }

                        // Marks the attachments as changed before leaving so the detail fragment
                        // can react when it regains focus.
                        ManageDetailInfoFragment.isUploadChange = true;
                        finish();
                    }
                }
                break;
            }
            // Unlike the first two slots, this delete asks no state or user-type question and only
            // clears the picture in the view.
            case R.id.iv_delete_three: {
                mDialog = new ColorDialog(this);
                mDialog.setTitle("删除附件");
                mDialog.setContentText("确定要删除" + getDeleteHint(3) + "吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        // Resource id 0 removes the drawable, leaving the slot blank.
                        mIvImageThree.setImageResource(0);
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            }
            case R.id.iv_delete_two: {//删除反面照片
                // The review check runs before the dialog, so no dialog opens while the merchant
                // is under review.
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                } else {
                    mDialog = new ColorDialog(this);
                    mDialog.setTitle("删除附件");
                    mDialog.setContentText("确定要删除" + getDeleteHint(2) + "吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            // Clearing imgTwoBase makes the confirm check ask for a new back image
                            // while card two is visible; only the view and imgTwoBase change here,
                            // the imgList records stay as they are.
                            imgTwoBase = "";
                            mIvImageTwo.setImageResource(0);
                            mIvDeleteTwo.setVisibility(View.GONE);
                            mIvImageTwo.setVisibility(View.GONE);
                            mIvAddTwo.setVisibility(View.VISIBLE);
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
            }
            case R.id.iv_delete_one: {//删除正面照片
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                } else {
                    mDialog = new ColorDialog(this);
                    mDialog.setTitle("删除附件");
                    mDialog.setContentText("确定要删除" + getDeleteHint(1) + "吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            // Clearing imgOneBase makes the confirm check ask for a new front
                            // image; only the view and imgOneBase change here.
                            imgOneBase = "";
                            mIvDeleteOne.setVisibility(View.GONE);
                            mIvImageOne.setImageResource(0);
                            mIvImageOne.setVisibility(View.GONE);
                            mIvAddOne.setVisibility(View.VISIBLE);
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
            }
            case R.id.iv_delete_four: {
                // Like the third slot, this delete checks nothing and only clears the picture in
                // the view.
                mDialog = new ColorDialog(this);
                mDialog.setTitle("删除附件");
                mDialog.setContentText("确定要删除" + getDeleteHint(4) + "吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        mIvImageFour.setImageResource(0);
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            }
            // Picks what the viewer opens: when imgList has records, the last "jsyhk_z" record's
            // Base64 (if imgList has records but none of that type, no "url" is passed); when
            // imgList is empty, the server URL for "1" or "", otherwise the Base64 in imgOneBase.
            case R.id.iv_image_one: {
                mIntent = new Intent(mContext, PhotoActivity.class);
                if (ManageDetailInfoFragment.imgList.size() != 0) {
                    for (int i = 0; i < ManageDetailInfoFragment.imgList.size(); i++) {
                        if (ManageDetailInfoFragment.imgList.get(i).getMercImgType().equals("jsyhk_z")) {
                            mIntent.putExtra("url", ManageDetailInfoFragment.imgList.get(i).getPath());
                        }
                    }
                } else if (imgOneBase.equals("1") || imgOneBase.isEmpty()) {
                    mIntent.putExtra("url", mJsyhk_zPicture);
                } else {
                    mIntent.putExtra("url", imgOneBase);
                }
                startActivity(mIntent);
                break;
            }
            case R.id.iv_image_two: {
                mIntent = new Intent(mContext, PhotoActivity.class);
                // The back image checks only imgTwoBase: "1" or "" opens the server URL, anything
                // else is Base64 text.
                if (imgTwoBase.equals("1") || imgTwoBase.isEmpty()) {
                    mIntent.putExtra("url", mJsyhk_fPicture);
                } else {
                    mIntent.putExtra("url", imgTwoBase);
                }
                startActivity(mIntent);
                break;
            }
            // Slots three and four open the camera/gallery sheet without any user-type or review
            // check; their results are shown but not added to any list.
            case R.id.iv_image_three: {
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        // Sheet positions follow the order the items were added: 0
                                        // is the camera, 1 is the gallery.
                                        takePhoto(IMAGE_THREE_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(IMAGE_THREE_CHOICE);
                                        break;
                                }
                            }
                        })
                        .build().show();
                break;
            }
            case R.id.iv_image_four: {
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        takePhoto(IMAGE_FOUR_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(IMAGE_FOUR_CHOICE);
                                        break;
                                }
                            }
                        })
                        .build().show();
                break;
            }
            case R.id.iv_add_one: {//正面照片添加
                // Checks the user type, then the review state, before offering any source; addImg
                // repeats both checks when the image comes back.
                if (mBusinessType.equals("全部用户")) {
                    ToastUtil.ToastShort(mContext, "非直营用户无法变更信息!");
                    break;
                }
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                    break;
                }
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        takePhoto(IMAGE_ONE_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(IMAGE_ONE_CHOICE);
                                        break;
                                }
                            }
                        })
                        .build().show();
                break;
            }
            case R.id.iv_add_two: {//反面照片添加
                // Same guards as the front slot, then the same sheet with the back slot's request
                // codes.
                if (mBusinessType.equals("全部用户")) {
                    ToastUtil.ToastShort(mContext, "非直营用户无法变更信息!");
                    break;
                }
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                    break;
                }
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.addItem("拍照")
                        .addItem("从图库选取")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        takePhoto(IMAGE_TWO_TAKE);
                                        break;
                                    case 1:
                                        choicePhoto(IMAGE_TWO_CHOICE);
                                        break;
                                }
                            }
                        })
                        .build().show();
                break;
            }
        }
    }

    /**
     * 根据附件类型返回提示文字
     *
     * @param i 对应点击的按钮
     * @return
     */
    private String getDeleteHint(int i) {
        // Maps a delete button index (1 to 4) and the mode to the name of the attachment shown in
        // the confirmation text. For example, 3 in "sd" mode gives "签约协议2"; index 1 with an
        // unknown mode, or an index outside 1 to 4, gives "".
        String deleteTag = "";
        switch (i) {
            case 1:
                if ("card".equals(mType)) {
                    deleteTag = "结算卡正面照片";
                } else if ("sd".equals(mType)) {
                    deleteTag = "变更申请表";
                } else if ("mobile".equals(mType)) {
                    deleteTag = "签约协议1";
                }
                break;
            case 2:
                if ("card".equals(mType)) {
                    deleteTag = "结算卡反面照片";
                } else if ("sd".equals(mType)) {
                    deleteTag = "签约协议1";
                } else {
                    deleteTag = "签约协议2";
                }
                break;
            case 3:
                if ("card".equals(mType)) {
                    deleteTag = "结算卡反面照片";
                } else if ("sd".equals(mType)) {
                    deleteTag = "签约协议2";
                } else {
                    deleteTag = "签约协议3";
                }
                break;
            case 4:
                if ("card".equals(mType)) {
                    deleteTag = "结算卡反面照片";
                } else if ("sd".equals(mType)) {
                    deleteTag = "签约协议3";
                } else {
                    deleteTag = "签约协议2";
                }
                break;
        }
        return deleteTag;
    }

    /**
     * 拍照添加附件
     */
    private void takePhoto(int take_photo_type) {
        //创建File对象，用于存储拍照后的图片
        File outputImage_take = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        // Deletes and recreates the fixed "tempImage.jpg" at the root of external storage so each
        // capture starts from an empty file; an IOException is only logged.
        try {
            if (outputImage_take.exists()) {
                outputImage_take.delete();
            }
            outputImage_take.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Kept in a field because the camera returns no path; onActivityResult rebuilds the File
        // from this Uri.
        imageUri = Uri.fromFile(outputImage_take);
        Intent intent_take = new Intent("android.media.action.IMAGE_CAPTURE");
        intent_take.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定图片输出地址
        // The request code comes back unchanged in onActivityResult, which decides by it which
        // slot gets the photo.
        startActivityForResult(intent_take, take_photo_type);//启动相机程序
    }

    /**
     * 图库添加附件
     */
    private void choicePhoto(int choice_type) {
        //创建File对象，用于存储选择的照片
        File outputImage_choice = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        // Prepares the fixed "outputImage.jpg" and passes its Uri as the output extra; a failed
        // file creation is ignored.
        if (outputImage_choice.exists()) {
            outputImage_choice.delete();
        }
        try {
            outputImage_choice.createNewFile();
        } catch (IOException e) {
        }
        imageUri = Uri.fromFile(outputImage_choice);
        // The picked image comes back as a content Uri in the result Intent's data, which
        // handleImageOnKitkat turns into a file path.
        Intent intent_choice = new Intent(Intent.ACTION_GET_CONTENT);
        intent_choice.setType("image/*");
        intent_choice.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent_choice, choice_type);
    }

    /**
     * 采用采样率压缩的办法将图片压缩到约480x480
     *
     * @param pathName 压缩的图片路径名称
     * @return 压缩处理后的bitmap图片
     */
    private Bitmap compressBitmap(String pathName) {
        // Decodes in two passes: the first reads only the size, the second decodes at a sample
        // size computed from the larger of the two ratios.
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight but returns no
        // bitmap, so no memory is spent on the full image.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        float imageWidth = opts.outWidth;
        float imageHeight = opts.outHeight;
        float standardWidth = 480f;
        float standardHeigth = 480f;
        // For a 4000x3000 photo, widthRatio = ceil(8.33) = 9 and heightRatio = ceil(6.25) = 7, so
        // inSampleSize becomes 9; the decoder may round that down to a power of two, 8, giving
        // about 500x375.
        int widthRatio = (int) Math.ceil(imageWidth / standardWidth);//ceil：向上取整
        int heightRatio = (int) Math.ceil(imageHeight / standardHeigth);
        opts.inSampleSize = 1;//默认不压缩
        // An image of 480x480 or smaller gives ratios of 1 or less and is decoded at full size; an
        // unreadable file reports a width of -1, its ratio rounds to 0, and the second decode
        // returns null.
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                opts.inSampleSize = widthRatio;
            } else {
                opts.inSampleSize = heightRatio;
            }
        }
        opts.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(pathName, opts);
        return bitmap;
    }

    /**
     * 在onActivityResult处理添加附件的操作和回显操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read; a cancelled capture leaves the freshly created empty file,
        // compressBitmap returns null for it, and the branch returns early.
        super.onActivityResult(requestCode, resultCode, data);
        // A grid camera shot goes to addImg with type 0, which lands in setImg for the cell in
        // tempConvertView.
        if (requestCode == KH_TAKE) {//收单附件拍照
            try {
                File fileTake = new File(new URI(imageUri.toString()));
                //根据保存的文件名绝对地址调用BitmapFactory的内置函数将图片解析成bitmap
                Bitmap compressBitmapTake = compressBitmap(fileTake.getPath());
                if (compressBitmapTake == null) {
                    return;
                }
                String frontBase = BitmapUtils.bitmapToBase64(compressBitmapTake);
                addImg(frontBase, KH_TAKE);//添加图片和map集合里添加键值对
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        //请求码1同时对应收单附件图库选取和结算卡正面拍照，按页面类型区分
        if (requestCode == KH_CHOICE && "sd".equals(mType)) {//收单附件图库选取
            handleImageOnKitkat(data, KH_CHOICE);
        }
        // imgOneBase is set before addImg runs, so it holds the new Base64 even when addImg
        // refuses the change.
        if (requestCode == IMAGE_ONE_TAKE && !"sd".equals(mType)) {//结算卡正面照片拍照
            try {
                File fileTake = new File(new URI(imageUri.toString()));
                //根据保存的文件名绝对地址调用BitmapFactory的内置函数将图片解析成bitmap
                Bitmap compressBitmapTake = compressBitmap(fileTake.getPath());
                if (compressBitmapTake == null) {
                    return;
                }
                String base64bit = BitmapUtils.bitmapToBase64(compressBitmapTake);
                imgOneBase = base64bit;
                addImg(base64bit, 1);//添加图片和map集合里添加键值对
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // Gallery results are sent to handleImageOnKitkat along with their code, so displayImage
        // can tell which slot they belong to.
        if (requestCode == IMAGE_ONE_CHOICE) {//结算卡正面照片从图库选取
            handleImageOnKitkat(data, IMAGE_ONE_CHOICE);
        }
        // Same flow as the front camera, filling imgTwoBase and calling addImg with type 2.
        if (requestCode == IMAGE_TWO_TAKE) {//结算卡反面照片拍照选取
            try {
                File fileTake = new File(new URI(imageUri.toString()));
                //根据保存的文件名绝对地址调用BitmapFactory的内置函数将图片解析成bitmap
                Bitmap compressBitmapTake = compressBitmap(fileTake.getPath());
                if (compressBitmapTake == null) {
                    return;
                }
                String base64bit = BitmapUtils.bitmapToBase64(compressBitmapTake);
                imgTwoBase = base64bit;
                addImg(base64bit, 2);//添加图片和map集合里添加键值对
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_TWO_CHOICE) {//结算卡反面照片从图库选取
            handleImageOnKitkat(data, IMAGE_TWO_CHOICE);
        }
        // Photos for slots three and four are only shown: no Base64, no list update and no addImg
        // call.
        if (requestCode == IMAGE_THREE_TAKE) {//附加照片一拍照选取
            try {
                File fileTake = new File(new URI(imageUri.toString()));
                //根据保存的文件名绝对地址调用BitmapFactory的内置函数将图片解析成bitmap
                Bitmap compressBitmapTake = compressBitmap(fileTake.getPath());
                if (compressBitmapTake == null) {
                    return;
                }
                mIvImageThree.setImageBitmap(compressBitmapTake);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_THREE_CHOICE) {//附加照片一从图库选取
            handleImageOnKitkat(data, IMAGE_THREE_CHOICE);
        }
        if (requestCode == IMAGE_FOUR_TAKE) {//附加照片二拍照选取
            try {
                File fileTake = new File(new URI(imageUri.toString()));
                //根据保存的文件名绝对地址调用BitmapFactory的内置函数将图片解析成bitmap
                Bitmap compressBitmapTake = compressBitmap(fileTake.getPath());
                if (compressBitmapTake == null) {
                    return;
                }
                mIvImageFour.setImageBitmap(compressBitmapTake);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == IMAGE_FOUR_CHOICE) {//附加照片二从图库选取
            handleImageOnKitkat(data, IMAGE_FOUR_CHOICE);
        }
    }

    @TargetApi(19)
    private void handleImageOnKitkat(Intent data/*--包含图片内容--*/, int requestCode/*--图片的编号--*/) {
        // Returns quietly when data is null, as after a cancelled pick; otherwise it finds a file
        // path for the Uri and passes it, possibly null, to displayImage.
        String imagePath = null;
        if (null != data) {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(mContext, uri)) {//判断uri是否为document类型
                //如果是document类型的uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                // A media document id looks like "image:42": the part after the colon becomes the
                // selection "_id=42" on the external images table.
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];//解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // A downloads document id must be numeric; otherwise NumberFormatException
                        // is caught, the path stays null and nothing is shown.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (null != uri.getScheme()) {
                // A plain content Uri is queried directly; a file Uri, or any other scheme, leaves
                // the path null.
                if ("content".equalsIgnoreCase(uri.getScheme())) {//如果不是document类型的Uri，则使用普通方式处理
                    imagePath = getImagePath(uri, null);
                }
            }
            // A null path makes displayImage do nothing, so an unresolved pick gives the user no
            // message.
            displayImage(imagePath, requestCode);//根据图片路径显示图片
        }
    }

    //获取图片的绝对路径
    private String getImagePath(Uri uri, String selection) {
        // Reads the DATA column of the first matching row; returns null when the query gives no
        // cursor, the column is missing or no row matches, and closes the cursor in each case
        // where it exists.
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

    private void displayImage(String imagePath, int requestCode) {
        // Only a decode failure of an existing path shows a toast; a null path does nothing.
        if (null != imagePath) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
            } else {
                String base64bit = BitmapUtils.bitmapToBase64(bitmap);
                // Gallery codes for the card slots save the Base64 in imgOneBase or imgTwoBase and
                // go on to addImg as types 1 and 2. Codes 6 and 8 only show the bitmap. Anything
                // else, the grid's code 1, goes to addImg as type 0.
                if (requestCode == IMAGE_ONE_CHOICE) {
                    imgOneBase = base64bit;
                } else if (requestCode == IMAGE_TWO_CHOICE) {
                    imgTwoBase = base64bit;
                }
                if (requestCode == IMAGE_ONE_CHOICE) {
                    addImg(base64bit, 1);
                } else if (requestCode == IMAGE_TWO_CHOICE) {
                    addImg(base64bit, 2);
                } else if (requestCode == IMAGE_THREE_CHOICE || requestCode == IMAGE_FOUR_CHOICE) {
                    getView(requestCode).setImageBitmap(bitmap);
                } else {
                    addImg(base64bit, 0);
                }
            }

        }
    }

    //根据压缩的图片请求代码定位对应图片显示在哪一个ImageView里面.
    private ImageView getView(int requestCode) {
        // Maps both request codes of a slot to its ImageView; a code outside those eight gives
        // null, and displayImage calls this only with codes 6 and 8.
        ImageView imageView = null;
        switch (requestCode) {
            case IMAGE_ONE_TAKE:
            case IMAGE_ONE_CHOICE:
                imageView = mIvImageOne;
                break;
            case IMAGE_TWO_TAKE:
            case IMAGE_TWO_CHOICE:
                imageView = mIvImageTwo;
                break;
            case IMAGE_THREE_TAKE:
            case IMAGE_THREE_CHOICE:
                imageView = mIvImageThree;
                break;
            case IMAGE_FOUR_TAKE:
            case IMAGE_FOUR_CHOICE:
                imageView = mIvImageFour;
                break;
        }
        return imageView;
    }

    /**
     * Each row comes from mmImageList, and a picked image kept in SdList at the same position
     * takes precedence over it; cells are inflated fresh on every call, so each cell's listeners
     * keep their own view and position.
     */
    public class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mmImageList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the row; nothing in this file calls it.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, final View convertView, ViewGroup viewGroup) {
            // convertView is not reused; a new cell is inflated each time so that tempConvertView
            // and the listeners below refer to this exact cell.
            final View notConvertView = View.inflate(mContext, R.layout.photo_grid_item, null);
            holder = new ViewHolder();
            holder.iv_img = (ImageView) notConvertView.findViewById(R.id.iv_img);
            holder.iv_add = (ImageView) notConvertView.findViewById(R.id.iv_add);
            holder.iv_delete = (ImageView) notConvertView.findViewById(R.id.iv_delete);
            holder.name = (TextView) notConvertView.findViewById(R.id.name);
            holder.root_view = (View) notConvertView.findViewById(R.id.root_view);
            notConvertView.setTag(holder);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Each image cell is square at half the screen width, for example 1080 px gives
            // 540x540 px.
            int width = dm.widthPixels / 2;
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            para.width = width;
            para.height = width;
            holder.iv_img.setLayoutParams(para);
            holder.iv_add.setLayoutParams(para);
            // root_view is shown only in the last cell of the grid.
            if (position == (mmImageList.size() - 1)) {
                holder.root_view.setVisibility(View.VISIBLE);
            } else {
                holder.root_view.setVisibility(View.GONE);
            }
            String path = mmImageList.get(position).getPath();
            // "" or "1" means no image: only the add button shows.
            if (TextUtils.isEmpty(path) || path.equals("1")) {
                //显示添加按钮,隐藏删除按钮
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_img.setVisibility(View.GONE);
            } else {
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_img.setVisibility(View.VISIBLE);
                // A cell with an image gets a delete button only for "直营用户" when the merchant is
                // not under review.
                if (mBusinessType.equals("直营用户")) {
                    if (mState.equals("true")) {
                        holder.iv_delete.setVisibility(View.GONE);
                    } else {
                        holder.iv_delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.iv_delete.setVisibility(View.GONE);
                }
            }
            // Every bind overwrites addPosition; the add sheet sets it again to this cell's
            // position before it starts a picker.
            addPosition = position;//记录当前位置
            // An image kept in the static SdList wins over mmImageList and always shows a delete
            // button; this needs SdList to have at least as many rows as mmImageList.
            if (ManageDetailInfoFragment.SdList.get(position).getImgPath() != null) {
                System.out.println("显示照片");
                holder.iv_img.setVisibility(View.VISIBLE);
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_img.setImageBitmap(BitmapUtils.base64ToBitmap(ManageDetailInfoFragment.SdList.get(position).getImgPath()));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                BitmapUtils.base64ToBitmap(ManageDetailInfoFragment.SdList.get(position).getImgPath()).compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                Glide.with(mContext).load(bytes).into(holder.iv_img);
            } else {
                // Path "2" means a picked image stored as Base64 on the row, set by setImg.
                if (path.equals("2")) {
                    holder.iv_img.setVisibility(View.VISIBLE);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    BitmapUtils.base64ToBitmap(mmImageList.get(position).getBase64()).compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    Glide.with(mContext).load(bytes).into(holder.iv_img);
                    holder.iv_img.setImageBitmap(BitmapUtils.base64ToBitmap(mmImageList.get(position).getBase64()));
                } else {
                    // Any other non-empty path is a server URL, loaded with a placeholder and with
                    // the disk cache turned off, so each bind fetches it again unless it is still
                    // in the memory cache.
                    if (!TextUtils.isEmpty(path) && !path.equals("1")) {//用线上图片
                        Glide.with(mContext).load(path).placeholder(R.drawable.temp_img)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(holder.iv_img);
                    }
                }
            }
            holder.name.setText(mmImageList.get(position).getTypeName());
            // Overwritten on each bind, so it ends up holding the type of the last cell bound, not
            // the one tapped.
            mMercImgType = mmImageList.get(position).getMercImgType();//取图片的类型（mercImgType相当于图片的id）

            //添加点击事件
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add button checks only the user type here; the review state is checked
                    // later in addImg when the image returns.
                    if (mBusinessType.equals("全部用户")) {
                        ToastUtil.ToastShort(mContext, "非直营用户无法变更信息!");
                    } else {
                        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
                        builder.addItem("拍照")
                                .addItem("从图库选取")
                                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(QMUIBottomSheet dialog, View itemView, int position1, String tag) {
                                        dialog.dismiss();
                                        // Remembering this cell and its position before the picker
                                        // opens lets setImg put the result in the right place;
                                        // codes 0 and 1 are the grid's KH_TAKE and KH_CHOICE.
                                        tempConvertView = notConvertView;
                                        switch (position1) {
                                            case 0:
                                                addPosition = position;
                                                takePhoto(0);
                                                break;
                                            case 1:
                                                addPosition = position;
                                                choicePhoto(1);
                                                break;
                                        }
                                    }
                                })
                                .build().show();
                    }
                }
            });
            //删除图片
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The review state is checked only after the user confirms; a "全部用户" user is
                    // not stopped here.
                    final ColorDialog mDialog = new ColorDialog(mContext);
                    mDialog.setTitle("删除照片");
                    mDialog.setContentText("确定要删除" + mmImageList.get(position).getTypeName() + "吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(mContext, R.color.white))//背景颜色
                            .setCancelable(true);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            if (mState.equals("true")) {
                                ToastUtil.ToastShort(mContext, "信息正在审核，无法变更！");
                            } else {
                                // Remembers the removed row's id, merchant id and type so a new
                                // image for this slot can be sent against the same record.
                                mId = mmImageList.get(position).getId();
                                mMercId = mmImageList.get(position).getMercId() + "";
                                mercImgType = mmImageList.get(position).getMercImgType();
                                // Setting path "1" and clearing the SdList image turns the cell
                                // back into an empty slot; notifyDataSetInvalidated makes the grid
                                // rebuild its cells.
                                mmImageList.get(position).setPath("1");
                                ManageDetailInfoFragment.SdList.get(position).setImgPath(null);
                                mAdapter.notifyDataSetInvalidated();
                                //数据为空判断图标是否显示(image的圆点是否隐藏)
                                if (position == 0) {
                                    // Row 0 is the "变更申请表" placeholder that onDestroy and the
                                    // confirm check look at, so removing its image resets
                                    // isUploadChange.
                                    ManageDetailInfoFragment.isUploadChange = false;
                                }
                            }
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the viewer with the SdList Base64 if there is one, else the row's
                    // Base64 when its path is "2", else the row's path as a URL.
                    Intent intent = new Intent(mContext, PhotoActivity.class);
                    if (ManageDetailInfoFragment.SdList.get(position).getImgPath() != null) {
                        intent.putExtra("url", ManageDetailInfoFragment.SdList.get(position).getImgPath());
                    } else {
                        if (mmImageList.get(position).getPath().equals("2")) {
                            intent.putExtra("url", mmImageList.get(position).getBase64());
                        } else {
                            intent.putExtra("url", mmImageList.get(position).getPath());
                        }
                    }
                    startActivity(intent);
                }
            });
            return notConvertView;
        }

        /**
         * Set as each cell's tag; with no view reuse, only the current getView call reads it.
         */
        class ViewHolder {
            ImageView iv_img;
            ImageView iv_add;
            ImageView iv_delete;
            TextView name;
            LinearLayout ll_confirm;
            View root_view;
        }
    }
}
