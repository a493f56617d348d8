package com.xy.hqk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.utils.MyTime;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {

    public Activity mContext;
    protected String TAG = getClass().getSimpleName();
    protected Dialog dialog;
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public abstract void initView();

    public abstract void requestData(int actionId, String... params) throws Exception;

    public abstract void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException;

    public abstract boolean filter();

    public abstract Dialog getDialog();

    public void requestData() {
    }

    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    public void showErr(QMUITipDialog tipDialog) {
        tipDialog.dismiss();
        ToastUtil.ToastShort(mContext, "服务器异常");
    }

    public String getTime(Date date) {
        return MyTime.getDateFormat(date);
    }

    public void handleResponse(Activity context, ResponseInfo<String> responseInfo, int actionId) {
        handleResponse(context, responseInfo.result, actionId);
    }

    //code 不是 "0000" 时提示后台的消息，是则把应答交给 processBusinessWork
    public void handleResponse(Activity context, String json, int actionId) {
        try {
            JSONObject object = new JSONObject(json);
            if (!object.optString("code").equals("0000")) {
                ToastUtil.ToastShort(context, object.optString("msg"));
                return;
            }
            processBusinessWork(context, object, actionId);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.ToastShort(context, "服务器异常");
        }
    }
}
