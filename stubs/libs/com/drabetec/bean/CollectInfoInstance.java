/* Stand-in for the drabetec SDK's bean.CollectInfoInstance (not in the tree): what one check collects (the person,
 * the ID photo and the selfie, the screen's size, the liveness and comparison results) and its helper thread (the
 * heartbeat to the comparison server, UploadHelperThread). Made by getInstance(Context) at the app's start. */
package com.drabetec.bean;

import android.content.Context;

import com.drabetec.instance.UploadHelperThread;
import com.drabetec.util.BaseModuleInterface;

public class CollectInfoInstance implements BaseModuleInterface {
    private static CollectInfoInstance mInstance = null;
    private boolean mInit = false;

    private String name;
    private String idcard;
    private byte[] frontId;
    private byte[] selBuffer;
    private int sHeight;
    private int sWidth;
    private boolean bodySuccess;
    private int iCompareSucess;
    private String strCompareResult;
    private int response_l1_code, response_l2_code, response_l3_code;
    private String response_l1_info, response_l2_info, response_l3_info;
    private UploadHelperThread mHelperThread;

    private CollectInfoInstance() {
    }

    public static CollectInfoInstance getInstance() {
        return mInstance;
    }

    public static BaseModuleInterface getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new CollectInfoInstance();
        }
        return mInstance;
    }

    /** Starts over: no person, no photos, no results, no helper thread. */
    @Override
    public boolean Init() {
        endHelperThread();
        name = null;
        idcard = null;
        frontId = null;
        selBuffer = null;
        bodySuccess = false;
        clearResult();
        mInit = true;
        return true;
    }

    @Override
    public boolean IsInit() {
        return mInit;
    }

    @Override
    public boolean Release() {
        endHelperThread();
        mInit = false;
        return true;
    }

    @Override
    public String getLastError() {
        return null;
    }

    /** Forgets the comparison's results. */
    public void clearResult() {
        iCompareSucess = 0;
        strCompareResult = null;
        response_l1_code = response_l2_code = response_l3_code = -1;
        response_l1_info = response_l2_info = response_l3_info = null;
    }

    public synchronized void beginHelperThread() {
        if (mHelperThread == null) {
            mHelperThread = new UploadHelperThread();
            mHelperThread.ThreadBegin();
        }
    }

    public synchronized void endHelperThread() {
        if (mHelperThread != null) {
            mHelperThread.ThreadEnd();
            mHelperThread = null;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public byte[] getFrontId() {
        return frontId;
    }

    public void setFrontId(byte[] frontId) {
        this.frontId = frontId;
    }

    public byte[] getSelBuffer() {
        return selBuffer;
    }

    public void setSelBuffer(byte[] selBuffer) {
        this.selBuffer = selBuffer;
    }

    public int getsHeight() {
        return sHeight;
    }

    public void setsHeight(int sHeight) {
        this.sHeight = sHeight;
    }

    public int getsWidth() {
        return sWidth;
    }

    public void setsWidth(int sWidth) {
        this.sWidth = sWidth;
    }

    public boolean isBodySuccess() {
        return bodySuccess;
    }

    public void setBodySuccess(boolean bodySuccess) {
        this.bodySuccess = bodySuccess;
    }

    public int getiCompareSucess() {
        return iCompareSucess;
    }

    public void setiCompareSucess(int iCompareSucess) {
        this.iCompareSucess = iCompareSucess;
    }

    public String getStrCompareResult() {
        return strCompareResult;
    }

    public void setStrCompareResult(String strCompareResult) {
        this.strCompareResult = strCompareResult;
    }

    public int getResponse_l1_code() {
        return response_l1_code;
    }

    public void setResponse_l1_code(int code) {
        this.response_l1_code = code;
    }

    public String getResponse_l1_info() {
        return response_l1_info;
    }

    public void setResponse_l1_info(String info) {
        this.response_l1_info = info;
    }

    public int getResponse_l2_code() {
        return response_l2_code;
    }

    public void setResponse_l2_code(int code) {
        this.response_l2_code = code;
    }

    public String getResponse_l2_info() {
        return response_l2_info;
    }

    public void setResponse_l2_info(String info) {
        this.response_l2_info = info;
    }

    public int getResponse_l3_code() {
        return response_l3_code;
    }

    public void setResponse_l3_code(int code) {
        this.response_l3_code = code;
    }

    public String getResponse_l3_info() {
        return response_l3_info;
    }

    public void setResponse_l3_info(String info) {
        this.response_l3_info = info;
    }
}
