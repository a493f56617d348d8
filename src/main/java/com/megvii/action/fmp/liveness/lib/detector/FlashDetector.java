/*
 * Wraps one native flash-liveness handle: init creates it with the settings and loads three
 * models, detectFlash runs one frame and copies step-dependent fields into a FlashResult, and the
 * getters return the best image and an info string. Unlike ActionDetector, detectFlash never
 * starts or stops detection; FlashFacade.startDetect and stopDetect do that on the same handle.
 * Every method locks FlashDetector.class, which FlashFacade shares, and treats a handle of 0 as
 * not created.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import com.megvii.action.fmp.liveness.lib.result.FlashResult;
import com.megvii.action.fmp.liveness.lib.jni.MegFlashLiveDetector;

public class FlashDetector {
    public long handle = 0;
    public MegFlashLiveDetector detector = new MegFlashLiveDetector();

    public final boolean init(String imageRotate, int cameraType, long interval, long livenessNum,
                              long silentNum, float actionTime, String errorMode, float modelScaleSize, float screenBrightness,
                              String closeUpModelFile, byte[] model, byte[] detectModel, byte[] alignModel, int battleThreadNum) {
        // While a handle exists this returns false and changes nothing. It returns true only when
        // creation and model loading both succeed.
        synchronized (FlashDetector.class) {
            if (this.handle != 0) {
                return false;
            }
            this.handle =
                    detector.nativeCreateFlashHandle(imageRotate, cameraType, interval, livenessNum, silentNum, actionTime, errorMode, modelScaleSize,
                            screenBrightness, closeUpModelFile, battleThreadNum);

            if (this.handle != 0) {
                return detector.nativeLoadFlashModel(this.handle, model, detectModel, alignModel);
            } else {
                return false;
            }
        }
    }

    public final FlashResult detectFlash(byte[] data, int width, int height, int orientation, boolean colorfulLight, float confidence, boolean debugMode) {
        synchronized (FlashDetector.class) {
            FlashResult detectRst = new FlashResult();
            // With no handle this returns an empty FlashResult rather than null, unlike the action
            // and silent detectors.
            if (this.handle == 0) {
                return detectRst;
            }
            detector.nativeFlashLiveDetect(this.handle, data, width, height, orientation, colorfulLight, confidence, debugMode);
            detectRst.step = detector.getFlashCurrentStep(this.handle);

            // Steps 1 and 5 read progress, steps 2, 4 and 6 read the failed type, and step 0 reads
            // the quality error. Step 3 and any other value keep the defaults.
            if (detectRst.step == 0) {
                detectRst.errorType = detector.getFlashQualityErrorType(this.handle);
            } else if (detectRst.step == 5) {
                detectRst.progress = detector.getProgress(this.handle);
            } else if (detectRst.step == 6) {
                detectRst.failedType = detector.getFlashDetectFailedType(this.handle);
            } else if (detectRst.step == 1) {
                detectRst.progress = detector.getProgress(this.handle);
            } else if (detectRst.step == 2) {
                detectRst.failedType = detector.getFlashDetectFailedType(this.handle);
            } else if (detectRst.step == 4) {
                detectRst.failedType = detector.getFlashDetectFailedType(this.handle);
            }

            return detectRst;
        }

    }

    public final String getDeltaInfo(String uuid, boolean oppalAqray, String extraInfo, String version, byte[] info, byte[] audit) {
        synchronized (FlashDetector.class) {
            if (this.handle == 0) {
                return "";
            }
            // Both arrays are replaced by empty ones when null, so the native call never gets a
            // null array.
            if (null == audit) {
                audit = "".getBytes();
            }
            if (null == info) {
                info = "".getBytes();
            }
            return detector.getFlashDeltaInfo(this.handle, uuid, oppalAqray, extraInfo, version, info, audit);
        }
    }

    public final byte[] getImageBest() {
        synchronized (FlashDetector.class) {
            if (this.handle == 0) {
                return null;
            }
            return detector.nativeFlashGetImageBest(this.handle);
        }
    }
}
