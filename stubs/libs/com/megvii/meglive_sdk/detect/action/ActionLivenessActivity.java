/* Stand-in for Megvii MegLiveStill 3.6.6.1A (detect.action.ActionLivenessActivity): the action liveness screen
 * (blink, open mouth, shake, nod: actions 1-4, three of them), over ActionFacade (see LivenessScreen). */
package com.megvii.meglive_sdk.detect.action;

import com.megvii.action.fmp.liveness.lib.facade.ActionFacade;
import com.megvii.action.fmp.liveness.lib.result.ActionResult;
import com.megvii.meglive_sdk.detect.LivenessScreen;
import com.megvii.meglive_sdk.protector.LivenessSdk;

public class ActionLivenessActivity extends LivenessScreen {

    @Override
    protected boolean initDetector(byte[] model) {
        return ActionFacade.getInstance().init(String.valueOf(rotation), 0, 3, new int[]{1, 2, 3, 4}, model, model, model);
    }

    @Override
    protected boolean detect(byte[] frame) {
        ActionResult result = ActionFacade.getInstance().detectAction(frame, frameWidth, frameHeight, rotation);
        return result != null && result.step == 2;
    }

    @Override
    protected byte[] bestImage() {
        return ActionFacade.getInstance().getImageBest();
    }

    @Override
    protected String delta(String bizToken) {
        return ActionFacade.getInstance().getDeltaInfo(bizToken, false, LivenessSdk.getVersionName(), "", null);
    }

    @Override
    protected void release() {
        ActionFacade.getInstance().release();
    }
}
