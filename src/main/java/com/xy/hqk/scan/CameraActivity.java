package com.xy.hqk.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.fenvatia.cc.bank.card.controler.OcrManager;
import com.fenvatia.cc.bank.card.vo.BankCardInfo;
import com.xy.hqk.R;
import com.xy.hqk.utils.ToastUtil;

//银行卡扫描：每帧预览交给银行卡识别引擎，识别成功以 resultCode 200 返回 "bankcardinfo"；
//引擎报错（授权失败、过期等）时提示"识别失败"并返回
public class CameraActivity extends ScanActivity {

    private OcrManager ocrManager;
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
        imgPath = getExternalCacheDir() + "/bankcard.jpg";
        ocrManager = new OcrManager(handler, this);
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_tip)).setText("请将银行卡放入框内");
    }

    @Override
    protected void recognize(byte[] data, int width, int height) {
        Rect frame = new Rect(0, 0, width, height);
        ocrManager.recognBC(data, width, height, frame, frame);
    }
}
