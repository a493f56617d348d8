/* Stand-in for the drabetec SDK's view.CameraView (not in the tree). The camera is a device: this view stands for
 * the camera's preview; it hands the preview callback the frames it is given (NV21, getPreviewWidth() by
 * getPreviewHeight()) while the camera is open. */
package com.drabetec.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraView extends SurfaceView {
    private static final int PREVIEW_WIDTH = 320;
    private static final int PREVIEW_HEIGHT = 240;

    private int mFirstCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mCurOpenCameraId = -1;
    private boolean mFullScreen = true;
    private Camera.PreviewCallback mPreviewCallback;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFirstCameraId(int cameraId) {
        mFirstCameraId = cameraId;
    }

    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
    }

    public Camera.PreviewCallback getPreviewCallback() {
        return mPreviewCallback;
    }

    /** Opens the camera asked for first and starts its preview into the callback. */
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        mPreviewCallback = callback;
        mCurOpenCameraId = mFirstCameraId;
    }

    public void releaseCamera() {
        mPreviewCallback = null;
        mCurOpenCameraId = -1;
    }

    /** The camera's preview is turned a quarter to fit the screen. */
    public int getiDisplayOrientation() {
        return 90;
    }

    public int getCurOpenCameraId() {
        return mCurOpenCameraId;
    }

    public int getPreviewWidth() {
        return PREVIEW_WIDTH;
    }

    public int getPreviewHeight() {
        return PREVIEW_HEIGHT;
    }

    /** The camera delivers a preview frame: handed to the callback while the camera is open. */
    public boolean putPreviewFrame(byte[] nv21) {
        if (mPreviewCallback == null || nv21 == null || nv21.length < PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2) {
            return false;
        }
        mPreviewCallback.onPreviewFrame(nv21, null);
        return true;
    }
}
