package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.ImageCallBack;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.protector.LivenessSdk;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.SilentLivenessImageHolder;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

//代理商视频认证：旷视(megvii)活体检测，结果交给 VideoResultActivity(resultCode 为 RESULT_OK 时上传人脸照片)。
//活体检测的授权服务地址取设置 megvii.host，未设置时为后台地址(hqk.server)下的 megvii。
public class PictureUploadActivity extends BaseActivity {

    private static final int LIVENESS_FINISH = 1000;

    LinearLayout mTopBackBtn;
    TextView mTopTitle;
    TextView mTvStatus;
    Button mBtnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_upload);
        mTopBackBtn = (LinearLayout) findViewById(R.id.top_back_btn);
        mTopTitle = (TextView) findViewById(R.id.top_title);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mBtnStart = (Button) findViewById(R.id.btn_start);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("视频认证");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheck();
            }
        });
        if (getIntent().getBooleanExtra("video_check", false)) {
            startCheck();
        }
    }

    private void startCheck() {
        mTvStatus.setText("正在启动活体检测...");
        SilentLivenessImageHolder.setImageData(null);
        String bizToken = BaseApplication.get("user", "") + UUID.randomUUID().toString().replace("-", "");
        String host = System.getProperty("megvii.host", URLManager.BASE_URL + "megvii");
        LivenessSdk.getInstance().start(this, bizToken, "zh", host, null, new PreCallback() {
            @Override
            public void onPreStart() {
                getTipDialog().show();
            }

            @Override
            public void onPreFinish(String token, int errorCode, String errorMessage) {
                getTipDialog().dismiss();
                if (errorCode == LIVENESS_FINISH) {
                    LivenessSdk.getInstance().imageCallBack = new ImageCallBack() {
                        @Override
                        public void onImageCallBack(String image) {
                            SilentLivenessImageHolder.setImageData(Base64.decode(image, Base64.DEFAULT));
                        }
                    };
                    LivenessSdk.getInstance().detectCallback = new DetectCallback() {
                        @Override
                        public void onDetectFinish(String token, int errorCode, String errorMessage, String delta) {
                            showResult(errorCode == LIVENESS_FINISH ? Activity.RESULT_OK : Activity.RESULT_CANCELED, errorMessage);
                        }
                    };
                    LivenessSdk.getInstance().launchLivenessActivity();
                } else {
                    showResult(Activity.RESULT_CANCELED, errorMessage);
                }
            }
        });
    }

    private void showResult(int resultCode, String message) {
        mTvStatus.setText(message);
        Intent intent = new Intent(mContext, VideoResultActivity.class);
        intent.putExtra("resultCode", resultCode);
        startActivity(intent);
        finish();
    }

    @Override
    public void requestData(int actionId, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
