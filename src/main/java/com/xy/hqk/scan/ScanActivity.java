package com.xy.hqk.scan;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.utils.ToastUtil;

import org.json.JSONObject;

//扫描界面：打开相机预览，每帧（上一帧识别完之后）在后台线程交给子类的识别引擎
public abstract class ScanActivity extends BaseActivity implements Camera.PreviewCallback {

    protected static final int RESULT_RECOGNIZED = 200;
    private Camera camera;
    //正在识别一帧，其间的帧丢弃；未识别出时子类置回 false
    protected boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_camera);
    }

    //在后台线程识别一帧预览（NV21）
    protected abstract void recognize(byte[] data, int width, int height);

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
                recognize(data, width, height);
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
