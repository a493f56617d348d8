/*
 * Shows the outcome of an identity check and, when the body check recorded in the shared
 * CollectInfoInstance passed, runs the verification upload. onCreate starts an UploadPhotoThread
 * that reports back through mHandler. The first message mHandler handles stops the thread and
 * collects the front ID image, the selected buffer image and the native-library NV21 frames as
 * Base64 strings. It then calls requestData, which posts a multipart form and writes the server's
 * answer into the result TextView. The compare result code and text live in the shared instance
 * and are saved to the Bundle, so a recreated activity restores them without restarting the
 * upload.
 */
package com.xy.hqk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetec.activity.BaseActivity;
import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.instance.UploadPhotoThread;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.so.struct.NV21PhotoBufParam;
import com.drabetec.util.BmpUtil;
import com.drabetec.util.Log;
import com.drabetec.view.WaitingBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.StringTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultActivity extends BaseActivity {

    /**
     * Bundle keys under which onSaveInstanceState stores the compare result code and text for
     * onCreate to read back.
     */
    public static final String KEY_RETURN = "iReturn";
    public static final String KEY_INFO = "strInfo";

    private TextView mShowResult;
    ImageView btn_back;
    Button bt_back;
    private CollectInfoInstance mInfoInstance;

    private LinearLayout mLinShowResult;
    private Button mBtnReac;
    private Button mBtnCheckR;

    private boolean mCanCheckBlackout;// 黑名单

    /**
     * idCardImage is what requestData sends as frsfz_base; each string is filled by
     * StringTools.bitmapToBase64 from the matching bitmap below.
     */
    private String idCardImage, huotiImage, renlianImage;
    private Bitmap idCardBitmap, huotiBitmap, renlianBitmap;

    private UploadPhotoThread mUploadThread;
    private ByteArrayOutputStream mOutStream;
    public String TAG = this.getClass().getSimpleName();
    private WaitingBar mWaitingBar;
    /**
     * Text from the upload thread, taken from a message whose what is 1 and sent as bat_base; it
     * stays null if no such message arrived.
     */
    private String strData;
    private boolean mVideo_check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result);
        // Registered in the application-wide activity list and removed from it again in onDestroy.
        BaseApplication.activityList.add(this);
        initView();
        mInfoInstance = CollectInfoInstance.getInstance();

        if (mInfoInstance != null) {
            if (savedInstanceState != null) {
                // -123 is a sentinel meaning the Bundle holds no saved result. Any other value
                // restores result and text and returns early, so a recreated activity does not
                // start a second upload.
                int iResult = savedInstanceState.getInt(KEY_RETURN, -123);
                Log.i("==savedInstanceState:" + iResult + ":"
                        + savedInstanceState.getString(KEY_INFO));// just debug
                if (iResult != -123) {
                    mInfoInstance.setiCompareSucess(iResult);
                    mInfoInstance
                            .setStrCompareResult(savedInstanceState.getString(KEY_INFO));
                    mCanCheckBlackout = false;
                    return;
                }
            }
            // On a fresh start the old result is cleared first. Then either the upload runs,
            // because the body check passed, or the result becomes -4, which showAuthResult maps
            // to the body-failure label.
            mInfoInstance.clearResult();
            if (mInfoInstance.isBodySuccess()) {
                mShowResult.setTextColor(getResources().getColor(R.color.desc_right));
                mWaitingBar.setVisibility(View.VISIBLE);
                // startThread does nothing if a thread already exists; the thread's answer arrives
                // later through mHandler.
                startThread();
                mCanCheckBlackout = true;
            } else {
                mInfoInstance.setiCompareSucess(-4);
                mCanCheckBlackout = false;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (mInfoInstance != null) {
            // Persists the current result so onCreate can take the early-return branch after
            // recreation.
            savedInstanceState.putInt(KEY_RETURN, mInfoInstance.getiCompareSucess());
            savedInstanceState.putString(KEY_INFO, mInfoInstance.getStrCompareResult());
        }
    }

    /**
     * Reads the video_check extra (default false) and looks up the views. The waiting bar starts
     * hidden and is shown only when onCreate starts the upload.
     */
    private void initView() {
        mVideo_check = getIntent().getBooleanExtra("video_check", false);
        mWaitingBar = (WaitingBar) findViewById(R.id.waitingBars);
        mWaitingBar.setVisibility(View.GONE);
        mShowResult = (TextView) findViewById(R.id.result);
        mBtnReac = (Button) findViewById(R.id.re_action);
        mBtnCheckR = (Button) findViewById(R.id.check_result);
        mLinShowResult = (LinearLayout) findViewById(R.id.lin_show_result);
        mBtnCheckR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new android.content.Intent(ResultActivity.this, DetailActivity.class));
            }
        });

        btn_back = (ImageView) findViewById(R.id.btn_back);
        bt_back = (Button) findViewById(R.id.bt_back);

        // Both back controls just finish; bt_back is made visible by the request callbacks once an
        // answer or error arrives.
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Maps a compare result code to label text and colour at 22sp. 0 is success, -1 is uncertain,
     * and -2, -12, -13, -14, -26 and -27 are failure. -4 is body-check failure. -120 shows the
     * cancel-net label at 15sp in desc_right colour, and any other code shows the none label. On
     * success it also builds the same Base64 images that mHandler builds.
     */
    private void showAuthResult(int iResult, String strInfo) {
        mShowResult.setTextSize(22f);
        if (iResult == 0) {
            mShowResult.setText(R.string.label_result_success);
            mShowResult.setTextColor(getResources().getColor(R.color.alert_success));

            idCardBitmap = getPhoto(0);
            idCardImage = StringTools.bitmapToBase64(idCardBitmap);

            renlianBitmap = getPhoto(1);
            renlianImage = StringTools.bitmapToBase64(renlianBitmap);

            outImgParam = new NV21PhotoBufParam();
            if (InvokeSoLib.getInstance() != null) {
                iTotalCount = InvokeSoLib.getInstance().getOFPhotoNum();
            }
            // Each pass replaces huotiBitmap, so the image encoded afterwards comes from the last
            // index; with a count of 0 the previous value is kept.
            for (int i = 0; i < iTotalCount; i++) {
                outImgParam = new NV21PhotoBufParam();
                huotiBitmap = getPhoto(outImgParam, i);
            }

            huotiImage = StringTools.bitmapToBase64(huotiBitmap);

        } else if (iResult == -1) {
            mShowResult.setText(R.string.label_result_notsure);
            mShowResult.setTextColor(getResources().getColor(R.color.alert_warn));
        } else {
            mShowResult.setTextColor(getResources().getColor(R.color.alert_danger));
            if (iResult == -2
                    || iResult == -12
                    || iResult == -13
                    || iResult == -14
                    || iResult == -26
                    || iResult == -27) {
                mShowResult.setText(R.string.label_result_fail);
            } else if (iResult == -4) {
                mShowResult.setText(R.string.label_auth_body_fail);
            } else if (iResult == -120) {
                mShowResult.setText(R.string.label_cancel_net);
                mShowResult.setTextSize(15f);
                mShowResult.setTextColor(getResources().getColor(R.color.desc_right));
            } else {
                mShowResult.setText(R.string.label_result_none);
            }
        }
    }

    /**
     * Type 0 reads the front ID bytes and type 1 the selected buffer from the shared instance. Any
     * other type, a missing instance or null bytes fall back to the warn drawable. The decoded
     * bitmap is then passed through BmpUtil.getScaleBitmap with 640.
     */
    private Bitmap getPhoto(int type) {
        byte[] mImg = null;
        if (CollectInfoInstance.getInstance() != null) {
            if (type == 0) {
                // 身份证
                mImg = CollectInfoInstance.getInstance().getFrontId();
            } else if (type == 1) {
                // 活体图片
                mImg = CollectInfoInstance.getInstance().getSelBuffer();
            }
        }
        Bitmap bmpTemp;
        if (mImg == null) {
            Bitmap bmpWarn = BitmapFactory.decodeResource(getResources(), R.drawable.warn);
            bmpTemp = bmpWarn;
        } else {
            bmpTemp = BitmapFactory.decodeByteArray(mImg, 0, mImg.length);
        }
        bmpTemp = BmpUtil.getScaleBitmap(bmpTemp, 640, false);
        return bmpTemp;
    }

    /**
     * Has the native library fill outParam with frame iIndex, converts the NV21 buffer to a
     * quality-100 JPEG and decodes it. It then rotates by -90 degrees and scales so the
     * pre-rotation height is at most 240. Example: a 640x480 frame gets fScale 0.5 and comes back
     * as a 240x320 bitmap.
     */
    private Bitmap getPhoto(NV21PhotoBufParam outParam, int iIndex) {
        if (InvokeSoLib.getInstance() != null)
            InvokeSoLib.getInstance().getPhotoNV21Buffer(iIndex, outParam);
        // With no FeatureBuf nothing is decoded, and the bitmap kept from the previous call (null
        // before the first) is returned.
        if (outParam.FeatureBuf != null) {
            mOutStream = new ByteArrayOutputStream();
            mYuvImg = new YuvImage(outParam.FeatureBuf, ImageFormat.NV21,
                    outParam.iWidth, outParam.iHeight, null);
            mOutStream.reset();
            mYuvImg.compressToJpeg(new Rect(0, 0, outParam.iWidth,
                    outParam.iHeight), 100, mOutStream);
            mBMPTemp = BitmapFactory.decodeByteArray(mOutStream.toByteArray(),
                    0, mOutStream.size());
            Matrix mtx = new Matrix();
            mtx.postRotate(-90);
            if (mBMPTemp.getHeight() > 240f) {
                float fScale = 240f / mBMPTemp.getHeight();
                mtx.postScale(fScale, fScale);
            }
            mBMPTemp = Bitmap.createBitmap(mBMPTemp, 0, 0,
                    mBMPTemp.getWidth(), mBMPTemp.getHeight(), mtx, true);
        }
        return mBMPTemp;
    }

    /**
     * Scratch state for the NV21 overload of getPhoto; mBMPTemp carries over from one call to the
     * next.
     */
    private YuvImage mYuvImg = null;
    private Bitmap mBMPTemp = null;
    NV21PhotoBufParam outImgParam = null;


    private QMUITipDialog tipDialog;

    /**
     * Shows a loading dialog that cannot be cancelled and posts a multipart form to
     * videoCheck.action. The form holds agentNum (the stored username), frsfz_base (idCardImage)
     * and bat_base (strData). The type and varargs parameters come from the overridden signature.
     */
    public void requestData(final int type, String... strings) throws IOException {
        tipDialog = new QMUITipDialog.Builder(ResultActivity.this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        String requestUrl = URLManager.BASE_URL;
        String url = requestUrl + "pmsagentinfo/videoCheck.action";
        Map<String, String> map = new HashMap<>();
        //表单参数
        map.put("agentNum", BaseApplication.get("username", ""));
        map.put("frsfz_base", idCardImage);
        map.put("bat_base", strData);
        OkGo.post(url).params(map).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                android.util.Log.d(TAG, "onSuccess: " + s);
                tipDialog.dismiss();
                bt_back.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 0000 shows the success text. Any other code shows the server's msg and
                    // stores 0 under videocheck.
                    if (jsonObject.getString("code").equals("0000")) {
                        mShowResult.setText("认证成功！");

                    } else {
                        mShowResult.setText(jsonObject.getString("msg"));
                        BaseApplication.set("videocheck", "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tipDialog.dismiss();
                    mShowResult.setText("服务器异常");
                    BaseApplication.set("videocheck", "0");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                bt_back.setVisibility(View.VISIBLE);
                tipDialog.dismiss();
                mShowResult.setText("服务器异常");
            }

        });
    }

    /**
     * Code A0798 passes the activity to DialogUtils.sessionUnable. Every other code, A0000
     * included, shows the response msg in the result view.
     */
    public void processBusinessWork(Activity activity, JSONObject responseHeader, int type, String... strings) throws IOException, JSONException {
        String code = responseHeader.getString("code");
        if (!code.equals("A0000")) {
            if (code.equals("A0798")) {
                DialogUtils.sessionUnable(activity);
            } else {
                String msg = responseHeader.getString("msg");
                mShowResult.setText(msg);
            }
        } else {
            String msg = responseHeader.getString("msg");
            mShowResult.setText(msg);
        }
    }

    private Dialog dialog;

    /**
     * Creates the loading dialog on first call and returns that same instance afterwards.
     */
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
        }
        return dialog;
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mUploadThread == null) {
                return;
            }
            // Only what 1 carries the result string; other values still finish the flow, with
            // strData left unchanged.
            if (msg.what == 1) {
                strData = (String) msg.obj;
                AppLog.e("aa", "strDataHandler-------------------" + strData);
            }
            mWaitingBar.setVisibility(View.GONE);
            ExitThread();
            // The upload thread is stopped before the shared instance's helper thread is ended.
            CollectInfoInstance.getInstance().endHelperThread();
            if (mIsShowResult) {
            }
            mCanCheckBlackout = false;

            idCardBitmap = getPhoto(0);
            idCardImage = StringTools.bitmapToBase64(idCardBitmap);

            renlianBitmap = getPhoto(1);
            renlianImage = StringTools.bitmapToBase64(renlianBitmap);

            outImgParam = new NV21PhotoBufParam();
            if (InvokeSoLib.getInstance() != null) {
                iTotalCount = InvokeSoLib.getInstance().getOFPhotoNum();
            }
            for (int i = 0; i < iTotalCount; i++) {
                outImgParam = new NV21PhotoBufParam();
                huotiBitmap = getPhoto(outImgParam, i);
            }
            huotiImage = StringTools.bitmapToBase64(huotiBitmap);
            try {
                // Sends the collected images; exceptions are only logged.
                requestData(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Paired with ExitThread: a thread is created only when none is held, and ExitThread ends and
     * clears it.
     */
    private void startThread() {
        if (mUploadThread == null) {
            mUploadThread = new UploadPhotoThread(mInfoInstance, mHandler);
            mUploadThread.ThreadBegin();
        }
    }

    private void ExitThread() {
        if (mUploadThread != null) {
            mUploadThread.ThreadEnd();
            mUploadThread = null;
        }
    }

    /**
     * Frame count from the native library; it stays 0, so no frames are read, when InvokeSoLib has
     * no instance.
     */
    private int iTotalCount = 0;
    private boolean mIsShowResult = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the thread and drops queued messages, so mHandler cannot start the request after
        // the activity is gone.
        ExitThread();
        mHandler.removeCallbacksAndMessages(null);
        BaseApplication.activityList.remove(this);
    }


}
