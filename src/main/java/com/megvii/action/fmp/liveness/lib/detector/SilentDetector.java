/*
 * Wraps one native silent-liveness handle: init creates it and loads three models, detectSilent
 * runs one frame and copies step-dependent fields into a SilentResult, and the getters return the
 * best image and an info string. Starting and stopping detection is left to SilentFacade. All
 * methods lock SilentDetector.class, which SilentFacade shares, and treat a handle of 0 as absent.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import com.megvii.action.fmp.liveness.lib.result.SilentResult;
import com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector;

public class SilentDetector {
    public long handle = 0;
    public MegFMPLiveDetector detector = new MegFMPLiveDetector();
    /**
     * Returns false while a handle exists, so a second init needs release first; true only when
     * creation and model loading both succeed.
     */
    public final boolean init(String imageRotate, int cameraType, long interval,
                              byte[] model, byte[] detectModel, byte[] alignModel) {
        synchronized (SilentDetector.class) {
            if (this.handle != 0) {
                return false;
            }
            this.handle = detector.nativeCreateSilentHandle(imageRotate, cameraType, interval);
            if (this.handle != 0) {
                return detector.nativeLoadSilentModel(this.handle, model, detectModel, alignModel);
            } else {
                return false;
            }
        }
    }

    public final SilentResult detectSilent(byte[] data, int width, int height, int orientation) {
        synchronized (SilentDetector.class) {
            SilentResult detectRst = new SilentResult();
            // With no handle this returns null, not an empty result as FlashDetector does.
            if (this.handle == 0) {
                return null;
            }

            detector.nativeSilentLiveDetect(this.handle, data, width, height, orientation);
            detectRst.step = detector.getSilentCurrentStep(this.handle);
            if (detectRst.step == 0) {
                detectRst.qualityErrorType = detector.getSilentQualityErrorType(this.handle);
                // Quality error type 1 gets an empty failed value without a native call; every
                // other type asks the native side for it.
                if (detectRst.qualityErrorType == 1) {
                    detectRst.failedValue = "";
                } else {
                    detectRst.failedValue = detector.getFailedValue(this.handle);
                }
            } else if (detectRst.step == 1) {
                // Step 1 fills progress and step 2 the failed type; any other step leaves the
                // defaults.
                detectRst.progress = detector.getProgress(this.handle);
            } else if (detectRst.step == 2) {
                detectRst.failedType = detector.getSilentDetectFailedType(this.handle);
            }

            return detectRst;
        }
    }

    public final byte[] getImageBest() {
        synchronized (SilentDetector.class) {
            if (this.handle == 0) {
                return null;
            }
            return detector.nativeSilentGetImageBest(this.handle);
        }
    }

    public final String getDeltaInfo(String uuid, boolean oppalAqray, String extraInfo, String version, byte[] data1, byte[] data) {
        synchronized (SilentDetector.class) {
            if (this.handle == 0) {
                return "";
            }
            // Null arrays become empty ones, so the native call never receives null.
            if (null == data) {
                data = "".getBytes();
            }
            if (null == data1) {
                data1 = "".getBytes();
            }
            return detector.getSilentDeltaInfo(this.handle, uuid, oppalAqray, extraInfo, version, data1, data);
        }
    }
}
