/*
 * Shows the outcome of a face authentication run: a swipeable pager holding the ID photo, the
 * on-site photo and any liveness frames, plus either one summary message or three per-check
 * L1/L2/L3 lines. onCreate registers the activity in BaseApplication.activityList, finds the
 * views, builds the bitmaps, starts the pager and then chooses which result to display. All data
 * comes from the CollectInfoInstance and InvokeSoLib singletons, each checked for null before use.
 * The retry button calls Init on CollectInfoInstance and returns to VideoAuthenticationActivity,
 * and onDestroy recycles the bitmaps and removes the activity from the list.
 */
package com.xy.hqk.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drabetec.activity.BaseActivity;
import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.so.struct.NV21PhotoBufParam;
import com.drabetec.util.BmpUtil;
import com.drabetec.util.Check;
import com.drabetec.view.CustomViewPager;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity {
    private CustomViewPager mViewPager;
    private Button mBtnReac;
    private TextView mDetailResul, mDescPoVSId, mDescSelVSBody, mDescSelVSId;
    /**
     * Pager images in order: the ID photo, the on-site photo, then iTotalCount frames; pageNames
     * labels the first five positions.
     */
    private List<Bitmap> mBitmaps;
    private String[] pageNames = {"证件照", "现场照", "活体检测1", "活体检测2", "活体检测3"};
    /**
     * Number of frames reported by InvokeSoLib; it stays 0 when that singleton is absent, which
     * leaves only the two photos.
     */
    private int iTotalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        BaseApplication.activityList.add(this);
        initView();
        initBmps();
        showImgs();
        showResult();
    }

    private void initView() {
        mViewPager = (CustomViewPager) findViewById(R.id.viewpager);
        mBtnReac = (Button) findViewById(R.id.re_action);
        mDetailResul = (TextView) findViewById(R.id.detail_result);
        // All result views start hidden; showResult reveals only the ones that apply.
        mDetailResul.setVisibility(View.GONE);
        mDescPoVSId = (TextView) findViewById(R.id.DescPoVSId);
        mDescSelVSBody = (TextView) findViewById(R.id.DescSelVSBody);
        mDescSelVSId = (TextView) findViewById(R.id.DescSelVSId);
        mDescPoVSId.setVisibility(View.GONE);
        mDescSelVSBody.setVisibility(View.GONE);
        mDescSelVSId.setVisibility(View.GONE);
        mBtnReac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Init is called on the shared collection data before the capture screen is
                // relaunched.
                if (CollectInfoInstance.getInstance() != null) {
                    CollectInfoInstance.getInstance().Init();
                }
                Intent intent = new Intent(getApplicationContext(), VideoAuthenticationActivity.class);
                // If VideoAuthenticationActivity is already in the task, every activity above it,
                // this one included, is finished rather than a new copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void showResult() {
        if (CollectInfoInstance.getInstance() != null) {
            // When all three L1–L3 info strings count as empty under Check.IsStringNULL, the
            // single summary text is shown; otherwise the three per-check lines are shown.
            if (Check.IsStringNULL(CollectInfoInstance.getInstance().getResponse_l1_info()) && Check.IsStringNULL(CollectInfoInstance.getInstance().getResponse_l2_info())
                    && Check.IsStringNULL(CollectInfoInstance.getInstance().getResponse_l3_info())) {
                mDetailResul.setVisibility(View.VISIBLE);
                showDetailResult();
            } else {
                showCompareInfo();
            }
        }
    }

    private void showDetailResult() {
        if (CollectInfoInstance.getInstance() != null) {
            String info = CollectInfoInstance.getInstance().getStrCompareResult();
            int resultCode = CollectInfoInstance.getInstance().getiCompareSucess();
            // A non-empty message wins, and the literal text "null" counts as absent. Otherwise
            // the code picks a string: -4 label_auth_body_fail, -5 label_auth_timeout, -6
            // label_auth_compare_error, -15 label_auth_nobestphoto. Any other code leaves the text
            // unset.
            if (info != null && !"".equals(info) && !"null".equals(info)) {
                mDetailResul.setText(info);
            } else if (resultCode == -4) {
                mDetailResul.setText(R.string.label_auth_body_fail);
            } else if (resultCode == -5) {
                mDetailResul.setText(R.string.label_auth_timeout);
            } else if (resultCode == -6) {
                mDetailResul.setText(R.string.label_auth_compare_error);
            } else if (resultCode == -15) {
                mDetailResul.setText(R.string.label_auth_nobestphoto);
            }
        }
    }

    private void showCompareInfo() {
        if (CollectInfoInstance.getInstance() != null) {
            mDescPoVSId.setVisibility(View.VISIBLE);
            mDescSelVSBody.setVisibility(View.VISIBLE);
            mDescSelVSId.setVisibility(View.VISIBLE);
            // Code 0 always shows the line in the pass style, even when its info is empty. A
            // non-zero code applies the error style and text only when info is present; otherwise
            // the line stays visible but unchanged.
            if (CollectInfoInstance.getInstance().getResponse_l1_code() == 0) {
                setTxtStyle(mDescPoVSId, true);
                mDescPoVSId.setText("L1：" + CollectInfoInstance.getInstance().getResponse_l1_info());
            } else {
                if (!Check.IsStringNULL(CollectInfoInstance.getInstance().getResponse_l1_info())) {
                    setTxtStyle(mDescPoVSId, false);
                    mDescPoVSId.setText("L1：" + CollectInfoInstance.getInstance().getResponse_l1_info());
                }
            }
            if (CollectInfoInstance.getInstance().getResponse_l2_code() == 0) {
                setTxtStyle(mDescSelVSBody, true);
                mDescSelVSBody.setText("L2：" + CollectInfoInstance.getInstance().getResponse_l2_info());
            } else {
                if (!Check.IsStringNULL(CollectInfoInstance.getInstance().getResponse_l2_info())) {
                    setTxtStyle(mDescSelVSBody, false);
                    mDescSelVSBody.setText("L2：" + CollectInfoInstance.getInstance().getResponse_l2_info());
                }
            }
            if (CollectInfoInstance.getInstance().getResponse_l3_code() == 0) {
                setTxtStyle(mDescSelVSId, true);
                // The L3 label uses an ASCII colon and a space, where L1 and L2 use a full-width
                // colon.
                mDescSelVSId.setText("L3: " + CollectInfoInstance.getInstance().getResponse_l3_info());
            } else {
                if (!Check.IsStringNULL(CollectInfoInstance.getInstance().getResponse_l3_info())) {
                    setTxtStyle(mDescSelVSId, false);
                    mDescSelVSId.setText("L3: " + CollectInfoInstance.getInstance().getResponse_l3_info());
                }
            }
        }
    }

    /**
     * Loads through the application's Resources, so the activity's theme is not applied to the
     * drawable.
     */
    private Drawable getdrawable(int id) {
        Resources resources = getApplication().getResources();
        Drawable drawable = resources.getDrawable(id);
        return drawable;
    }

    /**
     * 给TxtView左边设置、更改图标
     *
     * @param rid
     */
    private void setTxtLeftDrawable(TextView actv, int rid) {
        Drawable rightDrawable = getdrawable(rid);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        actv.setCompoundDrawables(rightDrawable, null, null, null);
    }

    /**
     * 设置文字样式
     *
     * @param actv
     * @param type
     */
    private void setTxtStyle(TextView actv, boolean type) {
        // true selects the pass icon, background and colour, false the error set. The padding is
        // applied last because setBackgroundDrawable can replace it with the background's own
        // padding.
        if (type) {
            setTxtLeftDrawable(actv, R.drawable.right_bg);
            actv.setBackgroundDrawable(getdrawable(R.drawable.compare_right_bg));
            actv.setTextColor(getResources().getColor(R.color.desc_right));
        } else {
            setTxtLeftDrawable(actv, R.drawable.erro_bg);
            actv.setBackgroundDrawable(getdrawable(R.drawable.compare_erro_bg));
            actv.setTextColor(getResources().getColor(R.color.desc_erro));
        }
        actv.setPadding(10, 10, 10, 10);
    }

    private void initBmps() {
        mBitmaps = new ArrayList<Bitmap>();

        /*添加证件照和现场照*/
        for (int i = 0; i < 2; i++) {
            mBitmaps.add(getPhoto(i));
        }
        /*添加活体检测图片*/
        if (InvokeSoLib.getInstance() != null) {
            iTotalCount = InvokeSoLib.getInstance().getOFPhotoNum();
        }
        for (int i = 0; i < iTotalCount; i++) {
            // A fresh holder for each frame, filled in through InvokeSoLib inside getPhoto.
            NV21PhotoBufParam outImgParam = new NV21PhotoBufParam();
            mBitmaps.add(getPhoto(outImgParam, i));
        }


    }

    private void showImgs() {
        // Auto-play is off, and the indicator and page names are shown; initBmps must have built
        // mBitmaps before this runs.
        mViewPager.setIndicatorDrawableChecked(R.drawable.dot_now)
                .setIndicatorDrawableUnchecked(R.drawable.dot_def)
                .setAutoPlay(false).setDisplayIndicator(true)
                .setIndicatorGravity(Gravity.CENTER)
                .setImages(mBitmaps).setDisplayPageName(true).setPageNames(pageNames)
                .startPlay();
    }

    private Bitmap mBMPTemp = null;
    private ByteArrayOutputStream mOutStream;
    private YuvImage mYuvImg = null;

    /**
     * type 0 reads the ID photo bytes and type 1 the on-site photo. Any other value, a missing
     * singleton or a null buffer falls back to the warn drawable. The result is passed to
     * BmpUtil.getScaleBitmap with 640.
     */
    private Bitmap getPhoto(int type) {
        byte[] buffer = null;
        if (CollectInfoInstance.getInstance() != null) {
            if (type == 0) {
                buffer = CollectInfoInstance.getInstance().getFrontId();
            } else if (type == 1) {
                buffer = CollectInfoInstance.getInstance().getSelBuffer();
            }
        }
        Bitmap bitmap = null;
        if (buffer == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.warn);
        } else {
            bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        }
        return BmpUtil.getScaleBitmap(bitmap, 640, false);
    }

    private Bitmap getPhoto(NV21PhotoBufParam outParam, int iIndex) {
        if (InvokeSoLib.getInstance() != null) {
            InvokeSoLib.getInstance().getPhotoNV21Buffer(iIndex, outParam);
        }
        // Converts the NV21 frame to a bitmap by compressing it to JPEG at quality 100 and then
        // decoding that JPEG.
        if (outParam.FeatureBuf != null) {
            mOutStream = new ByteArrayOutputStream();
            mYuvImg = new YuvImage(outParam.FeatureBuf, ImageFormat.NV21,
                    outParam.iWidth, outParam.iHeight, null);
            mOutStream.reset();
            mYuvImg.compressToJpeg(new Rect(0, 0, outParam.iWidth,
                    outParam.iHeight), 100, mOutStream);
            mBMPTemp = BitmapFactory.decodeByteArray(mOutStream.toByteArray(),
                    0, mOutStream.size());
            Matrix matrix = new Matrix();
            matrix.postRotate(-90); // 旋转-90度
            // Frames taller than 240 px are scaled evenly so the height becomes 240; a 480-high
            // frame gets scale 0.5. The height is measured before the -90 rotation, so after
            // rotation that 240 becomes the width.
            if (mBMPTemp.getHeight() > 240) {
                float scale = (float) 240 / (float) mBMPTemp.getHeight();
                matrix.postScale(scale, scale);
            }

            // Filtered createBitmap applies the rotation and any scaling in one step, and the
            // result replaces mBMPTemp.
            mBMPTemp = Bitmap.createBitmap(mBMPTemp, 0, 0, mBMPTemp.getWidth(),
                    mBMPTemp.getHeight(), matrix, true);
        }
        return mBMPTemp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees each bitmap's pixel memory now instead of waiting for garbage
        // collection; null entries are skipped.
        for (int i = 0; i < mBitmaps.size(); i++) {
            if (mBitmaps.get(i) != null) {
                mBitmaps.get(i).recycle();
            }
        }
        // Balances the add in onCreate, so the shared list does not keep a destroyed activity.
        BaseApplication.activityList.remove(this);
    }
}
