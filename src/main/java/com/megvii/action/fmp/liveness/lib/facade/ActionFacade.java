/*
 * Process-wide entry point to action liveness: one lazily created instance owns one ActionDetector
 * and forwards init, detection and result calls to it. It also adds configuration, reset and
 * release calls that reach the native object through the detector's public fields. Each of these
 * takes the same ActionDetector.class lock as the detector and does nothing when the handle is 0,
 * so it only works between a successful init and release. After release the handle is 0 again,
 * detection returns null, and init may run anew.
 */
package com.megvii.action.fmp.liveness.lib.facade;

import com.megvii.action.fmp.liveness.lib.config.ImageConfig;
import com.megvii.action.fmp.liveness.lib.result.ActionResult;
import com.megvii.action.fmp.liveness.lib.detector.ActionDetector;

public final class ActionFacade {
    private static ActionFacade instance;
    private ActionDetector detector = new ActionDetector();

    private ActionFacade(){}

    /**
     * Static synchronized locks ActionFacade.class, so two threads cannot each build an instance.
     */
    public synchronized static ActionFacade getInstance() {
        if (instance == null) {
            instance = new ActionFacade();
        }
        return instance;
    }

    /**
     * Arguments are forwarded by position; a second call without release returns false.
     */
    public final boolean init(String imageRotate, int cameraType, int actionNum, int[] actions,
                byte[] model, byte[] keyPoint, byte[] eyeModel) {
        return detector.init(imageRotate, cameraType, actionNum, actions, model, keyPoint, eyeModel);
    }

    /**
     * Returns null before init or after release.
     */
    public final ActionResult detectAction(byte[] data, int width, int height, int orientation) {
        return detector.detectAction(data, width, height, orientation);
    }

    public final byte[] getImageBest() {
        return detector.getImageBest();
    }

    public final byte[] getMirrorImageBest() {
        return detector.getMirrorImageBest();
    }

    public final String getDeltaInfo(String uuid, boolean oppalAqray, String extraInfo, String version, byte[] audit) {
        return detector.getDeltaInfo(uuid, oppalAqray, extraInfo, version, audit);
    }

    /**
     * imageConfig is dereferenced only when a handle exists, so a null config is ignored before
     * init but throws NullPointerException afterwards.
     */
    public final void setImageConfig(ImageConfig imageConfig) {
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeSetImageConfig(detector.handle,
                        imageConfig.topMargin, imageConfig.bottomMargin,
                        imageConfig.leftMargin, imageConfig.rightMargin,
                        imageConfig.minBrightness, imageConfig.maxBrightness);
            }
        }
    }

    /**
     * With no handle the queue is dropped, not kept for a later init.
     */
    public final void resetActionQueue(int[] actions) {
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeResetActionQueue(detector.handle, actions);
            }
        }
    }

    /**
     * The eight switches go to the native side in order and are not stored here, so a call made
     * before init is lost.
     */
    public final void setActionConfig(boolean openEye,
                                      boolean openMouth,
                                      boolean openEyeBrow,
                                      boolean openHead,
                                      boolean openSmile,
                                      boolean openEyeForEyeClose,
                                      boolean openMouthForMouthClose,
                                      boolean openMouthForFacePose){
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeSetActionConfig(detector.handle, openEye,
                        openMouth, openEyeBrow, openHead, openSmile, openEyeForEyeClose,
                        openMouthForMouthClose, openMouthForFacePose);
            }
        }
    }

    public final void enableWhiteBalance(boolean enable){
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeEnableWhiteBalance(detector.handle, enable);
            }
        }
    }


    /**
     * Seventeen values are passed in the listed order with no range checks on the Java side.
     */
    public final void setMirrorConfig(float closeUpPupilDisCoefficient, float frontalNoseAspectRatio, float closeUpNoseAspectRatio,
                                      float CloseUpTopBoundary, float CloseUpBottomBoundary, float CloseUpLeftBoundary,
                                      float CloseUpRightBoundary, float pointDetectionScoreThreshold, float mouthAspectRatioThresholdLower,
                                      float mouthAspectRatioThresholdHigher, float mouthRadiusThreshold, float brightnessEquilibriumThreshold, float brightnessThreshold,
                                      int overTime, int timeHeartLimits, boolean useFront, float imageScaleRatio) {
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeSetMirrorConfig(detector.handle, closeUpPupilDisCoefficient, frontalNoseAspectRatio,
                        closeUpNoseAspectRatio, CloseUpTopBoundary, CloseUpBottomBoundary, CloseUpLeftBoundary, CloseUpRightBoundary,
                        pointDetectionScoreThreshold, mouthAspectRatioThresholdLower, mouthAspectRatioThresholdHigher, mouthRadiusThreshold,
                        brightnessEquilibriumThreshold, brightnessThreshold, overTime, timeHeartLimits, useFront, imageScaleRatio);
            }
        }
    }

    /**
     * Resets native detection state but keeps the handle, so detection can go on without another
     * init.
     */
    public final void reset() {
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeActionDetectReset(detector.handle);
            }
        }
    }

    /**
     * Frees the native object and zeroes the handle under the shared lock, so no detector call can
     * use the freed handle mid-call. A second release does nothing.
     */
    public final void release() {
        synchronized (ActionDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeActionRelease(detector.handle);
                detector.handle = 0;
            }
        }
    }
}
