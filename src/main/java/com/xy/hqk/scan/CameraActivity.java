package com.xy.hqk.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.fenvatia.cc.bank.card.controler.OcrManager;
import com.fenvatia.cc.bank.card.vo.BankCardInfo;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.utils.ToastUtil;

import org.json.JSONObject;

//银行卡扫描：每帧预览交给银行卡识别引擎，识别成功以 resultCode 200 返回 "bankcardinfo"；
//引擎报错（授权失败、过期等）时提示"识别失败"并返回
public class CameraActivity extends BaseActivity implements Camera.PreviewCallback {

    private static final int RESULT_RECOGNIZED = 200;
    private Camera camera;
    private OcrManager ocrManager;
    private boolean busy;
    private String imgPath;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 203) {//识别成功
                BankCardInfo info = ocrManager.getResult(imgPath);
                info.setRecStatus(OcrManager.RECOGN_OK);
                setResult(RESULT_RECOGNIZED, new Intent().putExtra("bankcardinfo", info));
                finish();
            } else if (msg.what == 204) {//引擎错误：授权失败、过期、次数用完
                ToastUtil.ToastShort(mContext, "识别失败");
                finish();
            } else {//未找到卡片，继续识别下一帧
                busy = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_camera);
        imgPath = getExternalCacheDir() + "/bankcard.jpg";
        ocrManager = new OcrManager(handler, this);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_tip)).setText("请将银行卡放入框内");
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (RuntimeException e) {
            ToastUtil.ToastShort(mContext, "无法打开相机");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (busy || data == null) {
            return;
        }
        busy = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        new Thread() {
            @Override
            public void run() {
                Rect frame = new Rect(0, 0, width, height);
                ocrManager.recognBC(data, width, height, frame, frame);
            }
        }.start();
    }

    @Override
    public void requestData(int actionId, String... params) {
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) {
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
