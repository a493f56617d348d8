/* Stand-in for Megvii MegLiveStill 3.6.6.1A: what its liveness screens (GrantActivity's followers
 * FmpLivenessActivity, ActionLivenessActivity, FmpColorfulActivity) share. The camera is a device: frames reach a
 * screen through onPreviewFrame (an NV21 frame of frameWidth x frameHeight), as a camera preview callback would hand
 * them. A screen's detector is only made under an installed licence; without one the detection ends at once with
 * AUTHENTICATION_FAIL. When the detector is done the best frame goes to the ImageCallBack and the sealed result to
 * the DetectCallback (LivenessSdk.finishDetect). Back ends the detection with USER_CANCEL. */
package com.megvii.meglive_sdk.detect;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;

import com.megvii.meglive_sdk.protector.LivenessSdk;
import com.megvii.meglive_sdk.util.LivenessEngine;
import com.megvii.meglive_sdk.util.ResultType;

public abstract class LivenessScreen extends Activity implements Camera.PreviewCallback {
    public int frameWidth = 640;
    public int frameHeight = 480;
    public int rotation = 270;
    protected boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LivenessSdk.getInstance().tryLockDetect()) {
            finish();
            return;
        }
        byte[] model = LivenessEngine.getModel();
        if (model == null || !initDetector(model)) {
            end(ResultType.AUTHENTICATION_FAIL.code, String.format(ResultType.AUTHENTICATION_FAIL.message, "licence"), "");
        }
    }

    /** Makes this screen's detector; false when it cannot be made (no licence). */
    protected abstract boolean initDetector(byte[] model);

    /** Judges one frame; true when the detection is done. */
    protected abstract boolean detect(byte[] frame);

    protected abstract byte[] bestImage();

    protected abstract String delta(String bizToken);

    protected abstract void release();

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (finished || data == null) return;
        if (detect(data)) {
            byte[] best = bestImage();
            if (best != null) {
                LivenessSdk.getInstance().notifyImage(Base64.encodeToString(best, Base64.NO_WRAP));
            }
            end(ResultType.LIVENESS_FINISH.code, ResultType.LIVENESS_FINISH.message, delta(LivenessSdk.getInstance().bizToken));
        }
    }

    @Override
    public void onBackPressed() {
        end(ResultType.USER_CANCEL.code, ResultType.USER_CANCEL.message, "");
    }

    protected void end(int code, String message, String delta) {
        if (finished) return;
        finished = true;
        release();
        LivenessSdk.getInstance().finishDetect(code, message, delta);
        finish();
    }
}
