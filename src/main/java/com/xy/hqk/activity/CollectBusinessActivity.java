/*
 * Collects a business's registration number and name, a settlement account type and four photos
 * (yyzz, syt, dpz, mtz), each taken with the camera or picked from the gallery. A photo result
 * arrives in onActivityResult, is decoded at reduced size by compressBitmap, shown in its slot's
 * ImageView, and kept as a static Bitmap plus a Base64 string. Because all collected values are
 * static, a new instance of this activity gets them back through initView. The account type is
 * picked in a MinDialog that opens BusinessPublicActivity or BusinessPersonActivity, and onRestart
 * reads those activities' static flags to show the result. Submit checks every field in a fixed
 * order, then stores the text fields, sets isAddPublic, clears CollectPersonActivity.isAddPerson
 * and finishes.
 */
package com.xy.hqk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.utils.BitmapUtils;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.MinDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectBusinessActivity extends BaseActivity {


    @BindView(R.id.et_business_reg_number)
    EditText mEtBusinessRegNumber;
    @BindView(R.id.et_business_reg_name)
    EditText mEtBusinessRegName;

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.iv_light)
    ImageView mIvLight;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;

    /**
     * Base64 forms of the four photos, set only when a photo decodes. Submit refuses to finish
     * while any of them is empty.
     */
    public static String yyzz_base64;
    public static String syt_base64;
    public static String dpz_base64;
    public static String mtz_base64;
    /**
     * Chosen account type text. Empty means none is chosen, and initView then shows the light_off
     * icon instead of filling mTvType.
     */
    public static String mType="";
    /**
     * Becomes true only after a submit that passes every check.
     */
    public static boolean isAddPublic=false;

    /**
     * Written only on a successful submit, trimmed. initView puts them back into the edit texts,
     * and a null value shows as empty text.
     */
    public static String yzzz_number;
    public static String yzzz_name;

    /**
     * Decoded photos kept across instances so initView can show them again without decoding.
     */
    public static Bitmap yyzz_bitmap = null;
    public static Bitmap syt_bitmap = null;
    public static Bitmap dpz_bitmap = null;
    public static Bitmap mtz_bitmap = null;

    /**
     * file: URI of the file the camera is asked to write into. The TAKE branches of
     * onActivityResult read the photo back from it, so it must be set before the capture starts.
     */
    private Uri imageUri;

    /**
     * Request codes come in pairs per slot, an odd TAKE code and the following even CHOICE code.
     * getView and displayImage treat both codes of a pair as the same slot.
     */
    public final int YYZZ_TAKE = 1;
    public final int YYZZ_CHOICE = 2;
    public final int SYT_TAKE = 3;
    public final int SYT_CHOICE = 4;
    public final int DPZ_TAKE = 5;
    public final int DPZ_CHOICE = 6;
    public final int MTZ_TAKE = 7;
    public final int MTZ_CHOICE = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_business);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("企业");

        // Each null check keeps the layout's placeholder image for a slot that has no photo yet.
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
        mEtBusinessRegNumber.setText(yzzz_number);
        mEtBusinessRegName.setText(yzzz_name);
        if (TextUtils.isEmpty(mType)){
            mIvLight.setImageResource(R.drawable.light_off);
        }else{
            mTvType.setText(mType);
            mIvLight.setImageResource(R.drawable.light_on);
        }
    }


    /**
     * Hooks required by BaseActivity. This screen sends no requests and processes no results, so
     * the bodies are empty.
     */
    @Override
    public void requestData(int urlCode, String... key) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mContext, JSONObject result, int urlCode, String... key) throws IOException, JSONException {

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
     * Both back views finish the activity. Each photo frame opens the camera-or-gallery sheet with
     * its own pair of request codes.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.fl_yyzz, R.id.fl_syt, R.id.rl_mtz, R.id.fl_dpz, R.id.rl_type, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.fl_yyzz :
                selectPhoto(YYZZ_TAKE, YYZZ_CHOICE);
                break;
            case R.id.fl_syt :
                selectPhoto(SYT_TAKE, SYT_CHOICE);
                break;
            case R.id.fl_dpz :
                selectPhoto(DPZ_TAKE, DPZ_CHOICE);
                break;
            case R.id.rl_mtz :
                selectPhoto(MTZ_TAKE, MTZ_CHOICE);
                break;
            case R.id.rl_type :
                // Item 0 is the public account and item 1 the private account. The Yes callback
                // below matches on these exact strings, so a changed label must be changed in both
                // places.
                MinDialog mFeeDialog = new MinDialog(mContext);
                List<String> debitCardFixed = new ArrayList<>();
                debitCardFixed.add("对公账户");
                debitCardFixed.add("对私账户");
                mFeeDialog.setData(debitCardFixed);
                mFeeDialog.setTitle("请选择");

                // Preselects an item from the two activities' static flags and passes -1 when
                // neither flag is set.
                if (BusinessPersonActivity.isBusinessPerson) {
                    mFeeDialog.setItemChecked(0);
                } else if (BusinessPublicActivity.isBusinessPublic) {
                    System.out.println("执行");
                    mFeeDialog.setItemChecked(1);
                } else {
                    mFeeDialog.setItemChecked(-1);
                }

                mFeeDialog.setMessageListener(new MinDialog.MessageListener() {
                    @Override
                    public void Yes(String s, int i) {
                        switch (s) {
                            case "对公账户":
                                // A public account needs the license name first. It is passed
                                // trimmed as the "name" extra.
                                if (TextUtils.isEmpty(mEtBusinessRegName.getText().toString())){
                                    ToastUtil.ToastShort(mContext,"请输入营业执照名称");
                                }else{
                                    Intent intent1 = new Intent(mContext, BusinessPublicActivity.class);
                                    intent1.putExtra("name",mEtBusinessRegName.getText().toString().trim());
                                    startActivity(intent1);
                                }
                                break;
                            case "对私账户":
                                Intent intent2 = new Intent(mContext, BusinessPersonActivity.class);
                                startActivity(intent2);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void No() {
                    }
                });
                mFeeDialog.show();
                break;
            case R.id.submit:
                // Checks run in a fixed order: name, number, type text, then the four photos. Only
                // the first failing check shows a toast, and nothing is stored until all of them
                // pass.
                if (TextUtils.isEmpty(mEtBusinessRegName.getText().toString())){
                    ToastUtil.ToastShort(mContext,"请输入营业执照名称");
                }else if(TextUtils.isEmpty(mEtBusinessRegNumber.getText().toString())){
                    ToastUtil.ToastShort(mContext,"请输入营业执照号码");
                }else if(TextUtils.isEmpty(mTvType.getText().toString())){
                    ToastUtil.ToastShort(mContext,"请选择结算账户类型");
                }else if(TextUtils.isEmpty(yyzz_base64)){
                    ToastUtil.ToastShort(mContext,"请选择营业执照照片");
                }else if(TextUtils.isEmpty(syt_base64)){
                    ToastUtil.ToastShort(mContext,"请选择收银台照片");
                }else if(TextUtils.isEmpty(dpz_base64)){
                    ToastUtil.ToastShort(mContext,"请选择店铺全景照片");
                }else if(TextUtils.isEmpty(mtz_base64)){
                    ToastUtil.ToastShort(mContext,"请选择门头照照片");
                }else{
                    // Photo data is already stored when each photo is picked, so only the two text
                    // fields are saved here.
                    yzzz_name = mEtBusinessRegName.getText().toString().trim();
                    yzzz_number = mEtBusinessRegNumber.getText().toString().trim();
                    CollectPersonActivity.isAddPerson =false;
                    isAddPublic = true;
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (BusinessPublicActivity.isBusinessPublic){
            mType = "对公账户";
            mTvType.setText("对公账户");
            mIvLight.setImageResource(R.drawable.light_on);
        }else if (BusinessPersonActivity.isBusinessPerson){
            mType = "对私账户";
            mTvType.setText("对私账户");
            mIvLight.setImageResource(R.drawable.light_on);
        }else{
            mType="";
            mIvLight.setImageResource(R.drawable.light_off);
        }
    }

    /**
     * Sheet position 0 starts the camera with the take code. Position 1 opens the gallery with the
     * choice code. The sheet is dismissed before either action starts.
     */
    private void selectPhoto(final int take, final int choice){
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
    //拍照
    private void takePhoto(int requestCode) {
        //创建File对象，用于存储拍照后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory(), "tempImage.jpg");
        // Deleting and recreating the file leaves an empty file at a fixed path, so the camera
        // always writes to the same place and onActivityResult can read it back. A failure to
        // create it is only logged.
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The capture intent receives this URI through EXTRA_OUTPUT. The full-size photo therefore
        // lands in the file rather than in the returned Intent.
        imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }


    //从图库选取
    private void choicePhoto(int requestCode) {
        // Prepares a file and imageUri as takePhoto does, but the picked image is found through
        // the returned Intent's data in handleImageOnKitkat, not through this file.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "outputImage.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
        } catch (IOException e) {

        }
        imageUri = Uri.fromFile(outputImage);
        Intent intentToPickPic = new Intent(Intent.ACTION_GET_CONTENT);
        intentToPickPic.setType("image/*");
        intentToPickPic.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intentToPickPic, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request-code tests are independent ifs, and each code matches exactly one branch.
        // CHOICE codes go through handleImageOnKitkat. TAKE codes decode the file behind imageUri,
        // and a null bitmap returns before any view or static field changes.
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode);
        Bitmap bitmap;
        if (requestCode == YYZZ_CHOICE) {
            handleImageOnKitkat(data,YYZZ_CHOICE);
        }
        if (requestCode == YYZZ_TAKE) {
//          将拍摄的照片显示出来
            bitmap = null;
            try {
                if (imageUri != null) {

                    // imageUri holds a file: URI, which java.net.URI and File(URI) can turn back
                    // into a filesystem path for compressBitmap.
                    File file = new File(new URI(imageUri.toString()));
                    bitmap = compressBitmap(file.getPath());
                }
                if (bitmap == null) {
                    return;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // Of the four TAKE branches, only the yyzz branch also writes a copy through
            // saveBitmap.
            saveBitmap(bitmap);
            mIvYyzz.setImageBitmap(bitmap);
            yyzz_bitmap = bitmap;
            yyzz_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }
        if (requestCode == SYT_CHOICE) {
            handleImageOnKitkat(data,SYT_CHOICE);
        }
        if (requestCode == SYT_TAKE) {
            bitmap = null;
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
            syt_bitmap = bitmap;
            syt_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == DPZ_CHOICE) {
            handleImageOnKitkat(data,DPZ_CHOICE);
        }
        if (requestCode == DPZ_TAKE) {
//          将拍摄的照片显示出来
            bitmap = null;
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
            dpz_bitmap = bitmap;
            mIvDpz.setImageBitmap(bitmap);
            dpz_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }

        if (requestCode == MTZ_CHOICE) {
            handleImageOnKitkat(data,MTZ_CHOICE);
        }
        if (requestCode == MTZ_TAKE) {
//          将拍摄的照片显示出来
            bitmap = null;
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
            mtz_bitmap = bitmap;
            mIvMtz.setImageBitmap(bitmap);
            mtz_base64 = BitmapUtils.bitmapToBase64(bitmap);
        }
    }


    /**
     * Writes the bitmap as JPEG at quality 90 to photo.jpg in the app's internal files directory,
     * overwriting any earlier copy. A failing compress shows a toast but still flushes and closes
     * the stream. IOExceptions are only logged.
     */
    public void saveBitmap(Bitmap mBitmap) {
        String filePath = getFilesDir().getPath();
        try {
            File filePic = new File(filePath, "photo.jpg");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext,"照片错误，请重新");
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(19)
    private void handleImageOnKitkat(Intent data, int code) {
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
                    if (docId.startsWith("raw:")) {
                        imagePath = docId.substring(4);
                    } else if (!TextUtils.isEmpty(docId) && TextUtils.isDigitsOnly(docId)) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    }
                }
            } else if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
            displayImage(imagePath,code);
        }
    }

    /**
     * Reads the DATA column of the first matching row. The result is null when the query gives no
     * cursor, the column is absent or there are no rows. The cursor is closed in every case where
     * it exists.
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
     * The first decode reads only the dimensions. The sample size is the larger of the two
     * ceil(side / 480) values, so a 4000x3000 photo gives 9 and 7, and 9 is used. A 480x480 image
     * gives 1 for both and is decoded at full size. If the first decode fails, the sides are
     * reported as -1, both factors come out 0, the sample size stays 1 and the second decode
     * returns null, which every caller checks.
     */
    private Bitmap compressBitmap(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);

        float srcWidth = options.outWidth;
        float srcHeight = options.outHeight;

        int inSampleSizeW = (int) Math.ceil(srcWidth / 480);
        int inSampleSizeH = (int) Math.ceil(srcHeight / 480);

        options.inSampleSize = 1;

        if (inSampleSizeW > 1 || inSampleSizeH > 1) {
            if (inSampleSizeW > inSampleSizeH) {
                options.inSampleSize = inSampleSizeW;
            } else {
                options.inSampleSize = inSampleSizeH;
            }
        }
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(picturePath, options);
    }

    /**
     * Returns the ImageView for either code of a slot's pair, or null for any other code.
     */
    private ImageView getView(int code){
        ImageView imageView = null;
        switch (code) {
            case YYZZ_CHOICE:
            case YYZZ_TAKE:
                imageView = mIvYyzz;
                break;
            case SYT_TAKE:
            case SYT_CHOICE:
                imageView = mIvSyt;
                break;
            case DPZ_TAKE:
            case DPZ_CHOICE:
                imageView = mIvDpz;
                break;
            case MTZ_TAKE:
            case MTZ_CHOICE:
                imageView = mIvMtz;
                break;
            default:
                break;
        }
        return imageView;
    }


    /**
     * A null path is ignored. An image that fails to decode shows a toast and leaves the slot
     * unchanged. A good decode updates the view, the slot's Base64 string and its static bitmap
     * together, so initView and submit see the same photo.
     */
    private void displayImage(String imagePath, int code) {
        System.out.println("zhixing");
        if (imagePath != null) {
            Bitmap bitmap = compressBitmap(imagePath);
            if (bitmap == null) {
                ToastUtil.ToastShort(mContext, "照片格式错误，请重新选择！");
            } else {
                ImageView imageView = getView(code);
                imageView.setImageBitmap(bitmap);
                switch (code) {
                    case YYZZ_TAKE:
                    case YYZZ_CHOICE:
                        yyzz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        yyzz_bitmap = bitmap;
                        break;
                    case SYT_TAKE:
                    case SYT_CHOICE:
                        syt_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        syt_bitmap = bitmap;
                        break;
                    case DPZ_TAKE:
                    case DPZ_CHOICE:
                        dpz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        dpz_bitmap = bitmap;
                        break;
                    case MTZ_TAKE:
                    case MTZ_CHOICE:
                        mtz_base64 = BitmapUtils.bitmapToBase64(bitmap);
                        mtz_bitmap = bitmap;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
