/* Stand-in for Megvii MegLiveStill 3.6.6.1A (detect.fmp.FmpLivenessActivity): the silent liveness screen, over
 * SilentFacade (see LivenessScreen for the camera and the licence). */
package com.megvii.meglive_sdk.detect.fmp;

import com.megvii.action.fmp.liveness.lib.facade.SilentFacade;
import com.megvii.action.fmp.liveness.lib.result.SilentResult;
import com.megvii.meglive_sdk.detect.LivenessScreen;
import com.megvii.meglive_sdk.protector.LivenessSdk;

public class FmpLivenessActivity extends LivenessScreen {

    @Override
    protected boolean initDetector(byte[] model) {
        if (!SilentFacade.getInstance().init(String.valueOf(rotation), 1, 0, model, model, model)) return false;
        SilentFacade.getInstance().startDetect();
        return true;
    }

    @Override
    protected boolean detect(byte[] frame) {
        SilentResult result = SilentFacade.getInstance().detectSilent(frame, frameWidth, frameHeight, rotation);
        return result != null && result.step == 2;
    }

    @Override
    protected byte[] bestImage() {
        return SilentFacade.getInstance().getImageBest();
    }

    @Override
    protected String delta(String bizToken) {
        return SilentFacade.getInstance().getDeltaInfo(bizToken, false, "", LivenessSdk.getVersionName(), null, null);
    }

    @Override
    protected void release() {
        SilentFacade.getInstance().stopDetect();
        SilentFacade.getInstance().release();
    }
}
