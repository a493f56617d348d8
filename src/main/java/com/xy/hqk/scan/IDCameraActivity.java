package com.xy.hqk.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvatia.cc.idcard.engine.OcrEngine;
import com.fenvatia.cc.idcard.vo.IdCardInfo;
import com.xy.hqk.R;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

//身份证扫描（extra "typeFront"）：每帧预览交给身份证识别引擎（授权文件 assets/license.info），
//识别成功以 resultCode 200 返回 "idcardinfo"；引擎报错（授权失败、过期等）时提示"识别失败"并返回
public class IDCameraActivity extends ScanActivity {

    private OcrEngine ocrEngine;
    private byte[] license = new byte[256];
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgPath = getExternalCacheDir() + "/idcard.jpg";
        ocrEngine = new OcrEngine(null);
        try {
            InputStream is = getAssets().open("license.info");
            is.read(license);
            is.close();
        } catch (IOException e) {
            //没有授权文件：引擎会报授权失败
        }
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_tip)).setText(getIntent().getIntExtra("typeFront", 0) == 0
                ? "请将身份证放入框内" : "请将身份证国徽面放入框内");
    }

    @Override
    protected void recognize(byte[] data, int width, int height) {
        final int ret = ocrEngine.RecYuvImg(data, width, height, new Rect(0, 0, width, height), license);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recognized(ret);
            }
        });
    }

    //1: 识别成功；100/101/200/300/900/901: 引擎过期、授权失败、次数用完、初始化失败；其他: 继续识别
    private void recognized(int ret) {
        if (ret == 1) {
            byte[] result = new byte[4096];
            ocrEngine.GetResult(result);
            IdCardInfo info = new IdCardInfo();
            info.setCharInfo(result);
            info.setCopyIDCard(ocrEngine.isCopyId(ocrEngine.GetTrnImageThread()));
            ocrEngine.saveImgJpg(imgPath);
            info.setImgPath(imgPath);
            setResult(RESULT_RECOGNIZED, new Intent().putExtra("idcardinfo", info));
            finish();
        } else if (ret == 100 || ret == 101 || ret == 200 || ret == 300 || ret == 900 || ret == 901) {
            ToastUtil.ToastShort(mContext, "识别失败");
            finish();
        } else {
            busy = false;
        }
    }
}
