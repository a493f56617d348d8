/*
 * Lets the user view, replace or delete two attachment pictures, a front and a back, in one of two
 * modes chosen by the "type" extra. Mode "1" uses the ID-card texts and mode "2" the
 * settlement-card texts. For each slot, initView shows the first it finds of a base64 picture
 * cached in the static ManageAgentDetailActivity.imageList map, a URL from the launching intent,
 * or an add button. New pictures come from the camera, which writes a fixed file on external
 * storage, or from the gallery, which is resolved to a file path through the content resolver.
 * Either way they are downsampled by compressBitmap and held as base64 in imgOneBase and
 * imgTwoBase. onDestroy writes non-empty base64 strings back into the static map and initView
 * reads them on the next visit, so the map carries picks between visits.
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
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.entity.ManageDetailInfoBean;
import com.xy.hqk.entity.ManageUploadInfoBean;
import com.xy.hqk.fragment.ManageDetailInfoFragment;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the BaseActivity hooks as no-ops, because all work here is local: pictures are
 * picked, previewed and cached, and none are uploaded from this class.
 */
public class ManageAgentUploadPicActivity extends BaseActivity{

    /*选择图片*/
    private final int KH_CHOICE = 1;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult. Odd values are
     * camera captures and even values gallery picks; 1 and 2 belong to slot one, 3 and 4 to slot
     * two.
     */
    private final int IMAGE_ONE_TAKE = 1;
    private final int IMAGE_ONE_CHOICE = 2;
    private final int IMAGE_TWO_TAKE = 3;
    private final int IMAGE_TWO_CHOICE = 4;
    private CollectBusinessDetailActivity onDeleteImgListener;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.card_two)
    CardView mCardTwo;
    @BindView(R.id.iv_add_one)
    ImageView mIvAddOne;
    @BindView(R.id.iv_image_one)
    ImageView mIvImageOne;
    @BindView(R.id.iv_delete_one)
    ImageView mIvDeleteOne;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.iv_add_two)
    ImageView mIvAddTwo;
    @BindView(R.id.iv_image_two)
    ImageView mIvImageTwo;
    @BindView(R.id.iv_delete_two)
    ImageView mIvDeleteTwo;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.iv_confirm)
    TextView mIvConfirm;

    /**
     * URLs of already stored pictures, read from intent extras. They are shown when a slot has no
     * cached base64, they feed the full-screen preview, and they let the confirm check pass
     * without a new pick.
     */
    private String sfz_zPicture;
    private String sfz_fPicture;
    private String jsk_zPicture;
    private String jsk_fPicture;
    private Intent mIntent;
    private String mData;
    private String mType;
    private Uri imageUri;
    private String currentPhotoName;
    ColorDialog mDialog;
    private List<ManageDetailInfoBean.ResponseBean.ImageListBean> mmImageList;

    /**
     * When mState is "true", confirm only closes the screen and both add and delete refuse with a
     * toast.
     */
    private String mMercNum = "";
    private String mState = "";
    private String mMercImgType;
    private String mercImgType;
    private String mMercId;
    /**
     * When this is "全部用户", confirm only closes the screen and add refuses; delete does not check
     * it.
     */
    private String mBusinessType = "直营用户";

    /**
     * Base64 of the picture currently held for each slot. An empty string means no new or cached
     * picture; onDestroy writes back only non-empty values, and the confirm check treats empty as
     * missing unless an intent URL exists.
     */
    private String imgOneBase = "";
    private String imgTwoBase = "";

    /**
     * Binds the views first, because initView touches every bound field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_agent_upload_pic);
        ButterKnife.bind(this);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window dialogWindow = getWindow();
        // Takes 95% of the display width, e.g. a 1080 px display gives (int)(1080 * 0.95) = 1026,
        // and stores it as the width in the window's current layout params.
        ViewGroup.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        initView();
    }

    /**
     * Caches the current picks in the static map under keys picked by mode, so initView can show
     * them when the screen is opened again. Empty strings are skipped, so a put never clears a
     * slot; the delete handlers remove the key themselves for that reason. mType must be non-null
     * here because equals is called on it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mType.equals("1")){
            if (imgOneBase!= null && imgOneBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("sfz_z",imgOneBase);
            }
            if (imgTwoBase != null && imgTwoBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("sfz_f",imgTwoBase);
            }
        }else {
            if (imgOneBase != null && imgOneBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("jsk_z",imgOneBase);
            }
            if (imgTwoBase != null && imgTwoBase.length()!=0){
                ManageAgentDetailActivity.imageList.put("jsk_f",imgTwoBase);
            }
        }
    }

    /**
     * Reads the mode and fills both slots, then starts the permission chain. Any exception inside
     * the switch is caught, and the screen falls back to showing the add button for slot one.
     */
    @Override
    public void initView() {
        mIntent = getIntent();
        // Only "1" and "2" match a case; any other value leaves the layout's default texts and
        // empty slots. A null value makes the String switch throw, which lands in the catch below.
        mType = mIntent.getStringExtra("type");

        try {
            switch (mType){
                case "1":
                    mTopTitle.setText("身份设置附件");
                    mTvOne.setText("身份证正面照片");
                    mTvTwo.setText("身份证反面照片");
                    sfz_zPicture = mIntent.getStringExtra("frsfz_z");
                    sfz_fPicture = mIntent.getStringExtra("frsfz_f");

                    // Slot two first. A cached base64 under "sfz_f" wins and is also copied into
                    // imgTwoBase so onDestroy keeps it. Otherwise the intent URL is loaded with a
                    // placeholder, and with neither the add button is shown.
                    if (ManageAgentDetailActivity.imageList.size()!=0){
                        String sfz_f = ManageAgentDetailActivity.imageList.get("sfz_f");
                        if (sfz_f != null){
                            imgTwoBase = sfz_f;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(sfz_f));

                            // Re-encodes the decoded bitmap as lossless PNG bytes so Glide can
                            // load it into the back view. A string that does not decode gives a
                            // null bitmap, compress then throws, and control goes to the catch.
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            Bitmap bitmap = BitmapUtils.base64ToBitmap(sfz_f);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bytes = baos.toByteArray();
                            Glide.with(ManageAgentUploadPicActivity.this).load(bytes).into(mIvImageTwo);

                            mIvImageTwo.setVisibility(View.VISIBLE);
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            mCardTwo.setVisibility(View.VISIBLE);

                        }else {
                            if (sfz_fPicture == null){
                                mIvDeleteTwo.setVisibility(View.INVISIBLE);
                                mIvImageTwo.setVisibility(View.GONE);
                                mIvAddTwo.setVisibility(View.VISIBLE);
                            }else {
                                mIvDeleteTwo.setVisibility(View.VISIBLE);
                                mCardTwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(sfz_fPicture)
                                        .placeholder(R.drawable.temp_img)
                                        .into(mIvImageTwo);
                            }
                        }
                    }else {
                        if (sfz_fPicture == null){
                            mIvDeleteTwo.setVisibility(View.INVISIBLE);
                            mIvImageTwo.setVisibility(View.GONE);
                            mIvAddTwo.setVisibility(View.VISIBLE);
                        }else {
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            mCardTwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(sfz_fPicture)
                                    .placeholder(R.drawable.temp_img).into(mIvImageTwo);
                        }
                    }
                    // Slot one uses TextUtils.isEmpty on the URL, so an empty extra counts as
                    // absent here, while slot two only treats null as absent.
                    if (ManageAgentDetailActivity.imageList.size()!=0) {
                        String sfz_z = ManageAgentDetailActivity.imageList.get("sfz_z");
                        if (sfz_z != null){
                            // Copying the cached value into imgOneBase makes it count for confirm,
                            // the preview and the write-back in onDestroy.
                            imgOneBase = sfz_z;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(sfz_z));

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            Bitmap bitmap = BitmapUtils.base64ToBitmap(sfz_z);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bytes = baos.toByteArray();
                            Glide.with(ManageAgentUploadPicActivity.this).load(bytes).into(mIvImageOne);

                            mIvImageOne.setVisibility(View.VISIBLE);
                            mIvDeleteOne.setVisibility(View.VISIBLE);

                        }else {
                            if (TextUtils.isEmpty(sfz_zPicture)){
                                mIvDeleteOne.setVisibility(View.INVISIBLE);
                                mIvImageOne.setVisibility(View.GONE);
                                mIvAddOne.setVisibility(View.VISIBLE);
                            }else {
                                mIvDeleteOne.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(sfz_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                            }
                        }
                    }else {
                        if (TextUtils.isEmpty(sfz_zPicture)){
                            mIvDeleteOne.setVisibility(View.INVISIBLE);
                            mIvImageOne.setVisibility(View.GONE);
                            mIvAddOne.setVisibility(View.VISIBLE);
                        }else {
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(sfz_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                        }
                    }



                    break;
                case "2":
                    mTopTitle.setText("结算设置附件");
                    mTvOne.setText("结算卡正面照片");
                    mTvTwo.setText("结算卡反面照片");
                    // Only settlement mode reveals mLlContent.
                    mLlContent.setVisibility(View.VISIBLE);

                    jsk_zPicture = mIntent.getStringExtra("jsyhk_z");
                    jsk_fPicture = mIntent.getStringExtra("jsyhk_f");
                    System.out.println(jsk_fPicture);
                    // Same order as the ID branch: cached base64 under "jsk_f", then the "jsyhk_f"
                    // URL, then the add button; "jsk_z" and "jsyhk_z" are handled the same way for
                    // slot one below.
                    if (ManageAgentDetailActivity.imageList.size()!=0) {
                        String jsk_f = ManageAgentDetailActivity.imageList.get("jsk_f");
                        if (jsk_f != null) {
                            imgTwoBase = jsk_f;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(jsk_f));
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            Bitmap bitmap = BitmapUtils.base64ToBitmap(jsk_f);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                            byte[] bytes = baos.toByteArray();
                            Glide.with(ManageAgentUploadPicActivity.this).load(bytes).into(mIvImageTwo);

                            mIvImageTwo.setVisibility(View.VISIBLE);
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            mCardTwo.setVisibility(View.VISIBLE);
                        }else {
                            if (jsk_fPicture == null){
                                mIvDeleteTwo.setVisibility(View.INVISIBLE);
                                mIvImageTwo.setVisibility(View.GONE);
                                mIvAddTwo.setVisibility(View.VISIBLE);
                            }else {
                                mIvDeleteTwo.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(jsk_fPicture)
                                        .placeholder(R.drawable.temp_img)
                                        .into(mIvImageTwo);
                            }
                        }
                    }else {
                        if (jsk_fPicture == null){
                            mIvDeleteTwo.setVisibility(View.INVISIBLE);
                            mIvImageTwo.setVisibility(View.GONE);
                            mIvAddTwo.setVisibility(View.VISIBLE);
                        }else {
                            mIvDeleteTwo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(jsk_fPicture).placeholder(R.drawable.temp_img).into(mIvImageTwo);
                        }
                    }
                    if (ManageAgentDetailActivity.imageList.size()!=0) {
                        String jsk_z = ManageAgentDetailActivity.imageList.get("jsk_z");
                        if (jsk_z != null) {
                            imgOneBase = jsk_z;
                            mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(jsk_z));

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();

                            Bitmap bitmap = BitmapUtils.base64ToBitmap(jsk_z);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bytes = baos.toByteArray();
                            Glide.with(ManageAgentUploadPicActivity.this).load(bytes).into(mIvImageOne);

                            mIvImageOne.setVisibility(View.VISIBLE);
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                        } else {
                            if (TextUtils.isEmpty(jsk_zPicture)) {
                                mIvDeleteOne.setVisibility(View.INVISIBLE);
                                mIvImageOne.setVisibility(View.GONE);
                                mIvAddOne.setVisibility(View.VISIBLE);
                            } else {
                                mIvDeleteOne.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(jsk_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                            }
                        }
                    }else {
                        if (TextUtils.isEmpty(jsk_zPicture)){
                            mIvDeleteOne.setVisibility(View.INVISIBLE);
                            mIvImageOne.setVisibility(View.GONE);
                            mIvAddOne.setVisibility(View.VISIBLE);
                        }else {
                            mIvDeleteOne.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(jsk_zPicture).placeholder(R.drawable.temp_img).into(mIvImageOne);
                        }
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            mIvAddOne.setVisibility(View.VISIBLE);
            mIvImageOne.setVisibility(View.GONE);
        }
        
        // In settlement mode, entries of ManageDetailInfoFragment.imgList typed "jsyhk_z" or
        // "jsyhk_f" replace the bitmaps shown above. They change only the views, not imgOneBase or
        // imgTwoBase, so they are not written back by onDestroy and do not satisfy the confirm
        // check by themselves.
        if ("2".equals(mType) && ManageDetailInfoFragment.imgList.size()!=0){
            for (int i = 0;i<ManageDetailInfoFragment.imgList.size();i++){
                ManageUploadInfoBean.ImageListBean imageListBean = ManageDetailInfoFragment.imgList.get(i);
                if (imageListBean.getMercImgType().equals("jsyhk_z")){
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    mIvImageOne.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
    
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(imageListBean.getPath());
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
    
                    byte[] bytes = baos.toByteArray();
                    Glide.with(ManageAgentUploadPicActivity.this).load(bytes).into(mIvImageOne);
                }else if (imageListBean.getMercImgType().equals("jsyhk_f")){
                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setImageBitmap(BitmapUtils.base64ToBitmap(imageListBean.getPath()));
    
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(imageListBean.getPath());
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
    
                    byte[] bytes = baos.toByteArray();
                    Glide.with(ManageAgentUploadPicActivity.this).load(bytes).into(mIvImageTwo);
                }
            }
        }
        
        

        // A Handler made on the main thread posts to the main looper, so checkPermission runs
        // about 300 ms after initView returns, once the screen is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        },300);
    }

    /**
     * Starts a two-step chain. If either camera or storage is missing it asks for camera alone
     * under code 0, and onRequestPermissionsResult then asks for storage under code 1.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.CAMERA},0);
        }
    }

    /**
     * Code 0 is the camera answer: denial closes the screen, and a grant moves on to storage if it
     * is still missing. Code 1 is the storage answer, where -1 is PERMISSION_DENIED and also
     * closes the screen. Both read only the first result, matching the single permission asked
     * each time.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0){
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED){
                ToastUtil.ToastShort(mContext,"请先授予相机权限");
                finish();
            }else {
                if (ContextCompat.checkSelfPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                }
            }
        }
        if (requestCode == 1){
            if (grantResults[0] == -1){
                ToastUtil.ToastShort(mContext,"请先授予SD卡权限!");
                finish();
            }
        }
    }

    /**
     * No network request or response handling happens in this screen; filter returns false and
     * getDialog null.
     */
    @Override
    public void requestData(int flag, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jo, int flag, String... params) throws IOException, JSONException {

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
     * One handler for every bound click. Confirm validates and closes, the image views open a
     * full-screen preview, add offers camera or gallery, and delete asks before clearing a slot.
     */
    @OnClick({R.id.iv_confirm, R.id.iv_add_one, R.id.iv_image_one, R.id.iv_delete_one, R.id.iv_add_two, R.id.iv_image_two, R.id.iv_delete_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm:
                // Read-only states close the screen without any check.
                if (mState.equals("true")){
                    finish();
                    return;
                }

                if (mBusinessType.equals("全部用户")){
                    finish();
                    return;
                }

                // Settlement mode needs a front picture, either a new base64 or an intent URL. The
                // back is needed only while mCardTwo is visible, e.g. an empty imgTwoBase with a
                // null "jsyhk_f" URL blocks with a toast only if the card is shown.
                if (mType.equals("2")){
                    if (imgOneBase.isEmpty() && TextUtils.isEmpty(jsk_zPicture)){
                        ToastUtil.ToastShort(mContext,"请上传结算卡正面照片！");
                    }else {
                        if (mCardTwo.getVisibility() == View.VISIBLE){
                            if (imgTwoBase.isEmpty() && TextUtils.isEmpty(jsk_fPicture)){
                                ToastUtil.ToastShort(mContext,"请上传结算卡反面照片！");
                            }else {
                                finish();
                            }
                        }else {
                            finish();
                        }
                    }
                }else {
                    // Every other mode checks ManageDetailInfoFragment.SdList and blocks on the
                    // first item of type "qt" with no image path, naming it in the toast. If all
                    // pass, it sets isUploadChange so the fragment can see that a change happened;
                    // settlement mode does not set this flag.
                    for (int i = 0;i<ManageDetailInfoFragment.SdList.size();i++){
                        if (ManageDetailInfoFragment.SdList.get(i).getImgPath() == null && ManageDetailInfoFragment.SdList.get(i).getMercImgType().equals("qt")){
                            ToastUtil.ToastShort(mContext,"请上传"+ManageDetailInfoFragment.SdList.get(i).getTypeName());
                            return;
                        }
                    }
                    ManageDetailInfoFragment.isUploadChange = true;
                    finish();
                }
                break;
            case R.id.iv_image_one:
                Intent intent = new Intent(mContext,PhotoActivity.class);
                // "1" or an empty value means no base64 to show, so the preview gets the mode's
                // stored URL; otherwise the base64 string itself is passed under the same "url"
                // key.
                if (imgOneBase.equals("1") || imgOneBase.isEmpty()) {
                    if (mType.equals("1")){
                        intent.putExtra("url", sfz_zPicture);
                    }else {
                        intent.putExtra("url",jsk_zPicture);
                    }
                }else {
                    intent.putExtra("url",imgOneBase);
                }
                startActivity(intent);
                break;
            case R.id.iv_image_two:
                Intent intent1 = new Intent(mContext,PhotoActivity.class);
                if (imgTwoBase.equals("1") || imgTwoBase.isEmpty()) {
                    if (mType.equals("1")){
                        intent1.putExtra("url", sfz_fPicture);
                    }else {
                        intent1.putExtra("url",jsk_fPicture);
                    }
                }else {
                    intent1.putExtra("url",imgTwoBase);
                }
                startActivity(intent1);
                break;
            case R.id.iv_add_one:
                if (mBusinessType.equals("全部用户")){
                    ToastUtil.ToastShort(mContext,"非直营用户无法变更信息!");
                    return;
                }

                if (mState.equals("true")){
                    ToastUtil.ToastShort(mContext,"信息正在审核，无法变更信息！");
                } else {
                    // The sheet's item positions are fixed: 0 starts the camera and 1 the gallery,
                    // each with the slot-one request code so onActivityResult updates slot one.
                    final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                    builder.addItem("拍照").addItem("从图库选取").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, final int position, String checkedText) {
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
                    }).build().show();
                }

                break;
            case R.id.iv_add_two:
                if (mBusinessType.equals("全部用户")){
                    ToastUtil.ToastShort(mContext,"非直营用户无法变更信息!");
                    return;
                }

                if (mState.equals("true")){
                    ToastUtil.ToastShort(mContext,"信息正在审核，无法变更信息！");
                } else {
                    // Same sheet for slot two, with request codes 3 and 4.
                    final QMUIBottomSheet.BottomListSheetBuilder builder1 = new QMUIBottomSheet.BottomListSheetBuilder(this);
                    builder1.addItem("拍照").addItem("从图库选取").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, final int position, String checkedText) {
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
                    }).build().show();
                }

                break;
            case R.id.iv_delete_one:
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                    return;
                }

                // Deletion happens only in the positive callback; cancelling dismisses the dialog
                // and changes nothing.
                mDialog = new ColorDialog(ManageAgentUploadPicActivity.this);
                mDialog.setTitle("删除附件");
                mDialog.setContentText("确定要删除" + getDeleteHint(1) + "吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(ManageAgentUploadPicActivity.this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        // Clearing the base64 alone is not enough, because onDestroy skips empty
                        // values and would leave the old entry in the map.
                        imgOneBase = "";
                        mIvDeleteOne.setVisibility(View.GONE);
                        mIvImageOne.setImageResource(0);
                        mIvImageOne.setVisibility(View.GONE);

                        // Removing the key stops initView from restoring the deleted picture next
                        // time. The intent URL field is left as is, so the confirm check still
                        // counts a stored URL as present.
                        if (mType.equals("1")){
                            ManageAgentDetailActivity.imageList.remove("sfz_z");
                        }else {
                            ManageAgentDetailActivity.imageList.remove("jsk_z");
                        }
                        mIvAddOne.setVisibility(View.VISIBLE);
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.iv_delete_two:
                if (mState.equals("true")) {
                    ToastUtil.ToastShort(mContext, "信息正在审核，无法变更信息！");
                    return;
                }

                mDialog = new ColorDialog(ManageAgentUploadPicActivity.this);
                mDialog.setTitle("删除附件");
                mDialog.setContentText("确定要删除" + getDeleteHint(2) + "吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(ManageAgentUploadPicActivity.this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        // Mirrors slot one: clear the base64, drop the cached key for the mode,
                        // then show the add button again.
                        imgTwoBase = "";
                        mIvImageTwo.setImageResource(0);

                        if (mType.equals("1")){
                            ManageAgentDetailActivity.imageList.remove("sfz_f");
                        }else {
                            ManageAgentDetailActivity.imageList.remove("jsk_f");
                        }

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

                break;
        }
    }

    /**
     * Returns the slot label for the confirm text: flag 1 is the front and any other flag the
     * back. A mode outside "1" and "2" gives "", so the dialog text has no label.
     */
    private String getDeleteHint(int flag) {
        String deleteTag = "";
        switch (mType){
            case "1":
                if (flag == 1)  deleteTag = "身份证正面照片";
                else deleteTag = "身份证反面照片";
                break;
            case "2":
                if (flag == 1) deleteTag = "结算卡正面照片";
                else deleteTag = "结算卡反面照片";
                break;
        }
        return deleteTag;
    }

    /*调用相机拍照*/
    private void takePhoto(int whichChoice) {
        // Always uses the same file, deleting and recreating it so the camera writes into an empty
        // file. A failed createNewFile is only printed, and the intent is still sent.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");

        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Kept in imageUri because onActivityResult reads the captured picture from this file
        // rather than from the returned intent.
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, whichChoice); // 启动照相
    }

    /*从相册中选取*/
    private void choicePhoto(int whichChoice) {
        // Prepares its own fixed file and passes it as EXTRA_OUTPUT, but onActivityResult takes
        // the chosen picture from the returned intent's data URI, not from this file.
        final File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {

        }
        imageUri = Uri.fromFile(outputImage);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, whichChoice); // 打开相册
    }

    /*压缩图片*/
    private Bitmap compressBitmap(String path) {
        // Decodes in two passes. The first, with inJustDecodeBounds, reads only the size; the
        // second decodes with a sample size that brings the longer scaled side near 480 px. It
        // returns null when the file cannot be decoded.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;//设置decode的原图为空
        BitmapFactory.decodeFile(path, opts);
        float w = opts.outWidth;
        float h = opts.outHeight;
        float ww = 480f;
        float hh = 480f;
        // Example: 1920x1080 gives ceil(4.0) = 4 and ceil(2.25) = 3, so the larger value 4 is used
        // and the result is about 480x270. A 400x300 picture gives 1 and 1 and keeps sample size
        // 1. BitmapFactory rounds non-power-of-two sample sizes down to a power of two.
        int scale_width = (int) Math.ceil(w / ww);
        int scale_hight = (int) Math.ceil(h / hh);
        opts.inSampleSize = 1;
        if (scale_width > 1 || scale_hight > 1) {//如果本身图片的像素就大于480*480，就设置为1/宽度缩放比例 或者 1/高度缩放比例
            if (scale_width > scale_hight) {
                opts.inSampleSize = scale_width;
            } else {
                opts.inSampleSize = scale_hight;
            }
        }
        opts.inJustDecodeBounds = false;
        Bitmap destBitmap = BitmapFactory.decodeFile(path, opts);
        return destBitmap;
    }

    /**
     * resultCode is not checked, so a cancelled camera still reads the capture file;
     * compressBitmap then returns null for the empty file and the method returns early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With code 1 the gallery handler runs too. It does nothing when data is null, and when it
        // runs displayImage ignores the take codes, so only the file read below updates slot one.
        if (requestCode == IMAGE_ONE_TAKE){
            handleImageOnKitkat(data,IMAGE_ONE_TAKE);
        }

        if (requestCode == IMAGE_ONE_TAKE){
            File picture = null;
            try {
                picture = new File(new URI(imageUri.toString()));
                String path = picture.getPath();
                Bitmap bitmap = compressBitmap(path);
                if (bitmap == null) {
                    return;
                }
                String base64bit = BitmapUtils.bitmapToBase64(bitmap);

                // Both the base64 and the preview come from the same downsampled bitmap, so what
                // is cached matches what is shown.
                imgOneBase = base64bit;

                mIvDeleteOne.setVisibility(View.VISIBLE);
                mIvImageOne.setVisibility(View.VISIBLE);
                mIvAddOne.setVisibility(View.GONE);
                mIvImageOne.setImageBitmap(bitmap);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // Gallery picks carry their own result code into displayImage, which uses it to choose the
        // slot.
        if (requestCode == IMAGE_ONE_CHOICE){
            handleImageOnKitkat(data,IMAGE_ONE_CHOICE);
        }

        if (requestCode == IMAGE_TWO_TAKE){
            File picture = null;
            try {
                // Slot two reads the capture file the same way; this branch does not call the
                // gallery handler first.
                picture = new File(new URI(imageUri.toString()));
                String path = picture.getPath();
                Bitmap bitmap = compressBitmap(path);
                if (bitmap == null) {
                    return;
                }
                String base64bit = BitmapUtils.bitmapToBase64(bitmap);

                imgTwoBase = base64bit;

                mIvDeleteTwo.setVisibility(View.VISIBLE);
                mIvImageTwo.setVisibility(View.VISIBLE);
                mIvAddTwo.setVisibility(View.GONE);
                mIvImageTwo.setImageBitmap(bitmap);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        if (requestCode == IMAGE_TWO_CHOICE){
            handleImageOnKitkat(data,IMAGE_TWO_CHOICE);
        }
    }

    /**
     * Turns the picked content URI into a file path, then passes it to displayImage. Media
     * documents are looked up by their numeric id, download documents by id under the public
     * downloads URI, and plain content URIs are queried directly. Any other URI leaves the path
     * null, and displayImage then does nothing.
     */
    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int whichChoice) {
        String imagePath = null;
        if (data != null) {
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(mContext, uri)) {
                /*如果是Document类型的Uri，则通过Document id*/
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A document id like "image:42" splits into "image" and "42", giving the
                    // selection "_id=42" on the external images table.
                    String id = docId.split(":")[1];  // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // The document id must parse as a long; otherwise the exception is printed
                        // and the path stays null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri != null && uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                /*如果是content类型的Uri，则使用普通方式处理*/
                imagePath = getImagePath(uri, null);
            }
            displayImage(imagePath, whichChoice);
        }
    }

    /**
     * Returns the DATA column of the first row, or null when the query returns no cursor, the
     * column is absent or there are no rows. The cursor is closed in each case where one was
     * returned.
     */
    private String getImagePath(Uri externalContentUri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(externalContentUri, null, selection, null, null);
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
     * A null path does nothing, and a failed decode shows a retry toast. Only the two choice codes
     * store the base64 and swap the add button for the picture, so any other code decodes the
     * bitmap but changes nothing.
     */
    private void displayImage(String imagePath, int whichChoice) {
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片错误，请重新选择！");
                return;
            } else {
                String s = BitmapUtils.bitmapToBase64(bitmap);
                if (whichChoice == IMAGE_ONE_CHOICE) {
                    imgOneBase = s;
                } else if (whichChoice == IMAGE_TWO_CHOICE) {
                    imgTwoBase = s;
                }

                if (whichChoice == IMAGE_ONE_CHOICE){
                    mIvDeleteOne.setVisibility(View.VISIBLE);
                    mIvImageOne.setVisibility(View.VISIBLE);
                    mIvAddOne.setVisibility(View.GONE);
                    mIvImageOne.setImageBitmap(bitmap);
                }else if (whichChoice == IMAGE_TWO_CHOICE){
                    mIvDeleteTwo.setVisibility(View.VISIBLE);
                    mIvImageTwo.setVisibility(View.VISIBLE);
                    mIvAddTwo.setVisibility(View.GONE);
                    mIvImageTwo.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Maps a request code to its slot's image view, with the take and choice codes of one slot
     * sharing a view; any other code gives null.
     */
    private ImageView getView(int whichChoice) {
        ImageView view = null;
        switch (whichChoice) {
            case IMAGE_ONE_TAKE:
            case IMAGE_ONE_CHOICE:
                view = mIvImageOne;
                break;
            case IMAGE_TWO_TAKE:
            case IMAGE_TWO_CHOICE:
                view = mIvImageTwo;
                break;
        }
        return view;
    }

}
