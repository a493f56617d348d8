/*
 * Process-wide entry point to flash liveness: one lazily created instance owns one FlashDetector
 * and forwards init, detection and result calls to it. It adds start, stop, configuration, reset,
 * release and bad-image-type calls that reach the native object through the detector's public
 * fields. Each of these takes FlashDetector.class, the detector's own lock, and does nothing while
 * the handle is 0. Start and stop live only here, since FlashDetector.detectFlash never calls
 * them. After release the handle is 0 and init may run again.
 */
package com.megvii.action.fmp.liveness.lib.facade;

import com.megvii.action.fmp.liveness.lib.result.FlashResult;
import com.megvii.action.fmp.liveness.lib.detector.FlashDetector;

public final class FlashFacade {
    private static FlashFacade instance;
    private FlashDetector detector = new FlashDetector();

    private FlashFacade(){}

    /**
     * Static synchronized locks FlashFacade.class, so only one instance is ever built.
     */
    public synchronized static FlashFacade getInstance() {
        if (instance == null) {
            instance = new FlashFacade();
        }
        return instance;
    }

    /**
     * Forwards by position; a second call without release returns false.
     */
    public final boolean init(String imageRotate, int cameraType, long interval, long livenessNum,
                              long silentNum, float actionTime, String errorMode, float modelScaleSize, float screenBrightness,
                              String closeUpModelFile, byte[] model, byte[] detectModel, byte[] alignModel, int battleThreadNum) {
        return detector.init(imageRotate, cameraType, interval, livenessNum, silentNum, actionTime, errorMode, modelScaleSize,
                screenBrightness, closeUpModelFile, model, detectModel, alignModel, battleThreadNum);
    }

    /**
     * This and stopDetect are the only calls that start or stop flash detection on the handle;
     * both are skipped silently when no handle exists.
     */
    public final void startDetect() {
        synchronized (FlashDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeStartFlashLiveDetect(detector.handle);
            }
        }
    }

    public final void stopDetect() {
        synchronized (FlashDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeStopFlashLiveDetect(detector.handle);
            }
        }
    }

    /**
     * Arguments are forwarded by position; with no handle an empty FlashResult comes back rather
     * than null.
     */
    public final FlashResult detectFlash(byte[] imgData, int width, int height, int orientation, boolean isVerticalScreen, float background_confidence_down, boolean colorfulLight) {
        return detector.detectFlash(imgData, width, height, orientation, isVerticalScreen, background_confidence_down, colorfulLight);
    }

    public final byte[] getImageBest() {
        return detector.getImageBest();
    }

    /**
     * Returns "" with no handle; null arrays are replaced by empty ones in the detector.
     */
    public final String getDeltaInfo(String uuid, boolean oppalAqray, String extraInfo, String version, byte[] info, byte[] audit) {
        return detector.getDeltaInfo(uuid, oppalAqray, extraInfo, version, info, audit);
    }

    /**
     * Seventeen values are passed in the listed order with no range checks; with no handle the
     * call is dropped, not stored.
     */
    public final void setFlashConfig(float livenessConfidencePNetThreshold, float silentLivenessONetMinConfidence,
                                     float indoorEyeMinConfidence, float outdoorEyeMinConfidence,
                                     float eyeROIRadiusThreshold, float uvLightThreshold,
                                     float thresholdLightUniformity, float uvLightDiffThreshold,
                                     float saturationLowerThreshold, float saturationHigherThreshold,
                                     float averageRGBDiffThreshold, float averageDiffLowerThreshold,
                                     float averageDiffHigherThreshold, int subspaceNum, int uvSubspaceNum,
                                     boolean useFrontFlash, float imageScaleRatio) {
        synchronized (FlashDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeFlashSetConfig(detector.handle, livenessConfidencePNetThreshold,
                        silentLivenessONetMinConfidence, indoorEyeMinConfidence, outdoorEyeMinConfidence,
                        eyeROIRadiusThreshold, uvLightThreshold, thresholdLightUniformity,
                        uvLightDiffThreshold, saturationLowerThreshold, saturationHigherThreshold,
                        averageRGBDiffThreshold, averageDiffLowerThreshold, averageDiffHigherThreshold,
                        subspaceNum, uvSubspaceNum, useFrontFlash, imageScaleRatio);
            }
        }
    }

    public final void enableWhiteBalance(boolean enable){
        synchronized (FlashDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeEnableWhiteBalance(detector.handle, enable);
            }
        }
    }

    /**
     * Resets native detection state but keeps the handle, so no new init is needed.
     */
    public final void reset() {
        synchronized (FlashDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeFlashDetectReset(detector.handle);
            }
        }
    }

    /**
     * Frees the native object and zeroes the handle under the shared lock, so no detector call can
     * use the freed handle. A second release does nothing.
     */
    public final void release() {
        synchronized (FlashDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeFlashRelease(detector.handle);
                detector.handle = 0;
            }
        }
    }

    /**
     * A null or empty array returns before the lock is taken; otherwise the list is forwarded only
     * when a handle exists.
     */
    public final void setBadImageTypes(int[] badImageTypes) {
        if(badImageTypes != null && badImageTypes.length > 0){
            synchronized (FlashDetector.class) {
                if (detector.handle != 0) {
                    detector.detector.nativeSetBadImageTypes(detector.handle, badImageTypes);
                }
            }
        }
    }
}
