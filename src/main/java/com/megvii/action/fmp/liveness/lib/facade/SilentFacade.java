/*
 * Process-wide entry point to silent liveness: one lazily created instance owns one SilentDetector
 * and forwards init, detection and result calls to it. It adds start, stop, configuration, reset,
 * release and bad-image-type calls that reach the native object through the detector's public
 * fields. Each of these takes SilentDetector.class, the detector's own lock, and does nothing
 * while the handle is 0. Start and stop live only here, because SilentDetector.detectSilent never
 * calls them.
 */
package com.megvii.action.fmp.liveness.lib.facade;

import com.megvii.action.fmp.liveness.lib.result.SilentResult;
import com.megvii.action.fmp.liveness.lib.detector.SilentDetector;

public final class SilentFacade {
    private static SilentFacade instance;
    private SilentDetector detector = new SilentDetector();

    private SilentFacade(){}

    /**
     * Static synchronized locks SilentFacade.class, so only one instance is ever built.
     */
    public synchronized static SilentFacade getInstance() {
        if (instance == null) {
            instance = new SilentFacade();
        }
        return instance;
    }

    /**
     * Forwards by position; returns false if a handle already exists.
     */
    public final boolean init(String imageRotate, int cameraType, long interval,
                              byte[] model, byte[] detectModel, byte[] alignModel) {
        return detector.init(imageRotate, cameraType, interval, model, detectModel, alignModel);
    }

    /**
     * This and stopDetect are the only calls that start or stop silent detection; both are skipped
     * when no handle exists.
     */
    public final void startDetect() {
        synchronized (SilentDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeStartSilentLiveDetect(detector.handle);
            }
        }
    }

    public final void stopDetect() {
        synchronized (SilentDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeStopSilentLiveDetect(detector.handle);
            }
        }
    }

    /**
     * Returns null before init or after release.
     */
    public final SilentResult detectSilent(byte[] data, int width, int height, int orientation) {
        return detector.detectSilent(data, width, height, orientation);
    }

    public final byte[] getImageBest() {
        return detector.getImageBest();
    }

    public final String getDeltaInfo(String uuid, boolean oppalAqray, String extraInfo, String version, byte[] info, byte[] audit) {
        return detector.getDeltaInfo(uuid, oppalAqray, extraInfo, version, info, audit);
    }

    /**
     * Seventeen values are passed in the listed order with no checks; with no handle the call is
     * dropped, not stored.
     */
    public final void setSilentConfig(float multiConfidenceThreshold, float checkPNetMinConfidence, float checkONetMinConfidence,
                                      float pNetMinConfidence, float nmsThresholdPNet, float nmsThresholdRNet, float nmsThresholdONet, float lossThreshold,
                                      float lossReflectionNormaltest, float scoreThresholdLossReflection, float edgeThresholdLocation, float edgeThresholdConfidence,
                                      float lastPngBrightnessDiff, int searchThreshold, int faceSize, boolean useFront, float imageScaleRatio) {
        synchronized (SilentDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeSilentSetConfig(detector.handle, multiConfidenceThreshold,
                        checkPNetMinConfidence, checkONetMinConfidence, pNetMinConfidence, nmsThresholdPNet,
                        nmsThresholdRNet, nmsThresholdONet, lossThreshold, lossReflectionNormaltest,
                        scoreThresholdLossReflection, edgeThresholdLocation, edgeThresholdConfidence, lastPngBrightnessDiff,
                        searchThreshold, faceSize, useFront, imageScaleRatio);
            }
        }
    }

    public final void enableWhiteBalance(boolean enable){
        synchronized (SilentDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeEnableWhiteBalance(detector.handle, enable);
            }
        }
    }

    /**
     * Resets native state but keeps the handle, so detection can go on without init.
     */
    public final void reset() {
        synchronized (SilentDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeSilentDetectReset(detector.handle);
            }
        }
    }

    /**
     * Frees the native object and zeroes the handle under the shared lock; a second release does
     * nothing, and a later init may create a new handle.
     */
    public final void release() {
        synchronized (SilentDetector.class) {
            if (detector.handle != 0) {
                detector.detector.nativeSilentRelease(detector.handle);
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
            synchronized (SilentDetector.class) {
                if (detector.handle != 0) {
                    detector.detector.nativeSetBadImageTypes(detector.handle, badImageTypes);
                }
            }
        }
    }

}
