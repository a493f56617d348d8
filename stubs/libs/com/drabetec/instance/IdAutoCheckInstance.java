/* Stand-in for the drabetec SDK's instance.IdAutoCheckInstance (not in the tree): the automatic capture of a face
 * photo, which runs IdAutoCheckThread on the preview frames it is handed and says when the capture is done. */
package com.drabetec.instance;

import android.content.Context;
import android.hardware.Camera;

import com.drabetec.util.BaseModuleInterface;

public class IdAutoCheckInstance implements BaseModuleInterface {
    private static IdAutoCheckInstance mInstance = null;
    private final Context mContext;
    private IdAutoCheckThread mThread;
    private boolean mFinish = false;
    private int mFocusCount = 0;

    private IdAutoCheckInstance(Context ctx) {
        mContext = ctx;
    }

    public static IdAutoCheckInstance getInstance() {
        return mInstance;
    }

    public static BaseModuleInterface getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new IdAutoCheckInstance(ctx);
        }
        return mInstance;
    }

    @Override
    public boolean Init() {
        Release();
        mFinish = false;
        mThread = new IdAutoCheckThread(mContext, this);
        mThread.ThreadBegin();
        return true;
    }

    @Override
    public boolean IsInit() {
        return mThread != null;
    }

    @Override
    public boolean Release() {
        if (mThread != null) {
            mThread.ThreadEnd();
            mThread = null;
        }
        return true;
    }

    @Override
    public String getLastError() {
        return null;
    }

    public boolean PutImgFrame(Camera.Size size, byte[] data) {
        return mThread != null && mThread.PutImgFrame(size, data);
    }

    /** A face has come into the area: the camera is asked to focus. */
    public void camerafocus() {
        mFocusCount++;
    }

    public void isFinish(boolean finish) {
        mFinish = finish;
    }

    public boolean IsFinish() {
        return mFinish;
    }
}
