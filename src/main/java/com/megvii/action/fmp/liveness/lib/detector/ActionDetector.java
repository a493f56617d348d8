/*
 * Wraps one native action-liveness handle: init creates it and loads three models, detectAction
 * runs one frame and copies step-dependent fields into an ActionResult, and the getters fetch best
 * images and an info string. The handle stays 0 until init succeeds and goes back to 0 only
 * through ActionFacade.release. Each method checks the handle first and returns false, null or ""
 * when it is 0. Every method locks ActionDetector.class, not the instance, and ActionFacade takes
 * the same lock, so all calls are serialized.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import com.megvii.action.fmp.liveness.lib.result.ActionResult;
import com.megvii.action.fmp.liveness.lib.jni.MegActionLiveDetector;

public class ActionDetector {
    /**
     * Native handle, where 0 means no native detector exists; ActionFacade reads and clears this
     * field directly.
     */
    public long handle = 0;
    public MegActionLiveDetector detector = new MegActionLiveDetector();
    /**
     * While a handle exists this returns false without change, so release must come first. It
     * returns true only when the handle is created and all three model arrays load.
     */
    public final boolean init(String licenceBin, int lightConfigType, int action_num, int[] actions, byte[] face_model, byte[] face_detector, byte[] eye_model) {
        synchronized (ActionDetector.class) {
            if (this.handle != 0) {
                return false;
            }
            // Random mode is chosen when the count differs from the list length: action_num 2 with
            // 4 actions gives true, 3 with 3 gives false. A null actions array throws
            // NullPointerException here.
            boolean isRandom = action_num != actions.length;
            this.handle = detector.nativeCreateActionHandle(isRandom, lightConfigType, action_num, licenceBin, actions);
            if (this.handle != 0) {
                return detector.nativeLoadActionModel(this.handle, face_model, face_detector, eye_model);
            } else {
                return false;
            }
        }
    }

    public final ActionResult detectAction(byte[] data, int width, int height, int orientation) {

        synchronized (ActionDetector.class) {
            ActionResult detectRst = new ActionResult();
            if (this.handle == 0) {
                return null;
            }
            // Each call wraps its single frame in its own start and stop calls before the step is
            // read.
            detector.nativeStartActionLiveDetect(this.handle);
            detector.nativeActionLiveDetect(this.handle, data, width, height, orientation);
            detector.nativeStopActionLiveDetect(handle);
            detectRst.step = detector.getActionCurrentStep(this.handle);
            // Only steps 0, 1 and 2 fill fields; any other step returns the result with its
            // default values.
            if (detectRst.step == 0) {
                detectRst.errorType = detector.getActionQualityErrorType(this.handle);
            } else if (detectRst.step == 1) {
                detectRst.currentActionIndex = detector.getCurrentActionIndex(this.handle);
                detectRst.selectedAction = detector.getSelectedAction(this.handle);
                detectRst.timeout = detector.getActionTimeout(this.handle);
                detectRst.detectTime = detector.getDetectTime(this.handle);
                detectRst.actionCount = detector.getActionCount(this.handle);
            } else if (detectRst.step == 2) {
                detectRst.failedType = detector.getActionDetectFailedType(this.handle);
            }
            return detectRst;
        }

    }

    public final byte[] getImageBest() {
        synchronized (ActionDetector.class) {
            if (this.handle == 0) {
                return null;
            }
            return detector.nativeActionGetImageBest(this.handle);
        }
    }

    public final byte[] getMirrorImageBest() {
        synchronized (ActionDetector.class) {
            if (this.handle == 0) {
                return null;
            }
            return detector.nativeActionGetMirrorImageBest(this.handle);
        }
    }

    public final String getDeltaInfo(String uuid, boolean record, String sdkVersion, String version, byte[] extraData) {
        synchronized (ActionDetector.class) {
            if (this.handle == 0) {
                return "";
            }
            // A null extraData is swapped for an empty array so the native call never receives
            // null.
            if (null == extraData) {
                extraData = "".getBytes();
            }
            return detector.getActionDeltaInfo(this.handle, uuid, record, sdkVersion, version, extraData);
        }
    }
}
