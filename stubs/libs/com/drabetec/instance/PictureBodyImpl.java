/* Stand-in for the drabetec SDK's instance.PictureBodyImpl (not in the tree): hands each preview frame of the
 * camera to the liveness check (BodyCheckFlowInstance). */
package com.drabetec.instance;

import android.app.Activity;
import android.hardware.Camera;

import com.drabetec.view.CameraView;

public class PictureBodyImpl implements Camera.PreviewCallback {
    private final Activity mActivity;
    private final CameraView mCameraView;

    public PictureBodyImpl(Activity activity, CameraView cameraView) {
        mActivity = activity;
        mCameraView = cameraView;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || mActivity.isFinishing()) return;
        if (BodyCheckFlowInstance.getInstance() != null) {
            BodyCheckFlowInstance.getInstance().PutFrame(data, mCameraView.getPreviewWidth(),
                    mCameraView.getPreviewHeight());
        }
    }
}
