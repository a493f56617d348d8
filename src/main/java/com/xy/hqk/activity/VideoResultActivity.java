/*
 * Shows the result of a liveness check and, after a successful check, uploads the captured image
 * for server verification. initView reads the intent extra resultCode and the bytes held by
 * SilentLivenessImageHolder; only a -1 code with non-empty bytes leads to uploadData, and every
 * other case shows the failure text. uploadData sends the image as Base64, together with agent
 * details, in Des3Util-encoded JSON, and records the server's verdict in the "videoCheck" setting.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabetec.view.WaitingBar;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.SilentLivenessImageHolder;
import com.xy.hqk.utils.StringTools;
import com.xy.hqk.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoResultActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.result_bg)
    ImageView mResultBg;
    @BindView(R.id.result)
    TextView mResult;
    @BindView(R.id.result_des)
    TextView mResultDes;
    @BindView(R.id.lin_show_result)
    LinearLayout mLinShowResult;
    @BindView(R.id.waitingBars)
    WaitingBar mWaitingBars;
    @BindView(R.id.bt_back)
    Button mBtBack;
    @BindView(R.id.re_action)
    Button mReAction;
    @BindView(R.id.check_result)
    Button mCheckResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_result);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Left empty; this screen sends its request from uploadData instead.
     */
    @Override
    public void requestData(int type, String... keys) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... keys) throws IOException, JSONException {

    }

    @Override
    public void initView() {
        mBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // -1 equals Activity.RESULT_OK; a missing extra defaults to 0 and takes the failure
        // branch.
        if (getIntent().getIntExtra("resultCode", 0) == -1) {
            byte[] files = SilentLivenessImageHolder.getImageData();
            if (files != null && files.length > 0) {
                Bitmap myBitmap = BitmapFactory.decodeByteArray(files, 0, files.length);
                uploadData(myBitmap);
            } else {
                mBtBack.setVisibility(View.VISIBLE);
                mResultBg.setVisibility(View.VISIBLE);
                mResult.setText("活体检测失败");
            }

        } else {
            mBtBack.setVisibility(View.VISIBLE);
            mResultBg.setVisibility(View.VISIBLE);
            mResult.setText("活体检测失败");
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to photo.jpg in the app's internal files
     * directory, replacing that same file on each call; a compress error shows a toast, and I/O
     * errors are only logged.
     */
    public static void saveBitmap(Context ctx, Bitmap mBitmap) {
        String savePath = ctx.getFilesDir().getPath();
        try {
            File filePic = new File(savePath, "photo" + ".jpg");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(ctx, "照片错误，请重新");
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The map holds agentNum, corName, the Des3Util-decoded crpIdNo and imageStr; if reading or
     * decoding a value throws, that key is left out. The map's JSON is then encoded with Des3Util
     * and posted as the requestData field.
     */
    private void uploadData(Bitmap myBitmap) {
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        String s = StringTools.bitmapToBase64(myBitmap);

        map.put("agentNum", BaseApplication.get("user", ""));
        try {
            map.put("corName", BaseApplication.get("corporatname", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("crpIdNo", Des3Util.decode(BaseApplication.get("id", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is logged before imageStr is added, which keeps the image out of this log line;
        // the Base64 string is logged separately just after.
        LogUtils.d(map.toString());
        map.put("imageStr", s);
        Gson g = new Gson();
        String jsonString = g.toJson(map);
        LogUtils.d(s);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentinfo/agentVedioCheck.action")
                    .params("requestData", Des3Util.encode(jsonString))
                    .execute(new StringCallback() {
            // The reply wraps an encoded responseData field; once decoded, code "0000" sets
            // videoCheck to "1", any other code sets it to "0", and the decoded msg is shown. A
            // parse or decode error is only logged, so videoCheck keeps its earlier value and the
            // result text stays unchanged.
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                mBtBack.setVisibility(View.VISIBLE);
                mResultBg.setVisibility(View.VISIBLE);
                LogUtils.d(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.getString("responseData");
                    String decode = Des3Util.decode(data);
                    LogUtils.d(decode);
                    JSONObject json = new JSONObject(decode);
                    String code = json.getString("code");
                    if (code.equals("0000")) {
                        BaseApplication.set("videoCheck", "1");
                    } else {
                        BaseApplication.set("videoCheck", "0");
                    }
                    mResult.setText(json.getString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network or server error stores videoCheck as "0" and shows the server-error text
            // and a toast.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                getTipDialog().dismiss();
                mBtBack.setVisibility(View.VISIBLE);
                mResultBg.setVisibility(View.VISIBLE);
                mResult.setText("服务器异常");
                BaseApplication.set("videoCheck", "0");
                ToastUtil.ToastShort(mContext, "服务器异常");
            }
        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean filter() {
        // Always false; this screen has no input to validate.
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
