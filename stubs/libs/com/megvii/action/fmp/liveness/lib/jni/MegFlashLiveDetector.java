/* Stand-in for Megvii's native flash (colourful light) liveness detector (lib.jni.MegFlashLiveDetector in
 * libMegActionFmpJni), device code that cannot be had: the calls FlashDetector and FlashFacade make, answered by
 * Session from the frames handed in. A handle is only made under a verified licence (MegAuth). */
package com.megvii.action.fmp.liveness.lib.jni;

public class MegFlashLiveDetector {

    public long nativeCreateFlashHandle(String imageRotate, int cameraType, long interval, long livenessNum, long silentNum,
                                        float actionTime, String errorMode, float modelScaleSize, float screenBrightness,
                                        String closeUpModelFile, int threads) {
        return Session.create((int) Math.max(1, livenessNum + silentNum));
    }

    public boolean nativeLoadFlashModel(long handle, byte[] model, byte[] detectModel, byte[] alignModel) {
        return Session.load(handle, model, detectModel, alignModel);
    }

    public void nativeStartFlashLiveDetect(long handle) {
        Session.of(handle).running = true;
    }

    public void nativeStopFlashLiveDetect(long handle) {
        Session.of(handle).running = false;
    }

    public void nativeFlashLiveDetect(long handle, byte[] data, int width, int height, int orientation,
                                      boolean colorfulLight, float confidence, boolean debugMode) {
        Session session = Session.of(handle);
        session.detect(data, width, height);
        if (session.step == 2) session.step = 5;
    }

    public int getFlashCurrentStep(long handle) {
        return Session.of(handle).step;
    }

    public int getFlashQualityErrorType(long handle) {
        return Session.of(handle).qualityError;
    }

    public int getProgress(long handle) {
        return Session.of(handle).progress();
    }

    public int getFlashDetectFailedType(long handle) {
        return Session.of(handle).failedType;
    }

    public String getFlashDeltaInfo(long handle, String uuid, boolean record, String extraInfo, String version, byte[] info, byte[] audit) {
        return Session.of(handle).delta(uuid, version);
    }

    public byte[] nativeFlashGetImageBest(long handle) {
        return Session.of(handle).bestJpeg();
    }

    public void nativeFlashSetConfig(long handle, float a, float b, float c, float d, float e, float f, float g, float h,
                                     float i, float j, float k, float l, float m, int n, int o, boolean p, float q) {
    }

    public void nativeEnableWhiteBalance(long handle, boolean enable) {
        Session.of(handle).whiteBalance = enable;
    }

    public void nativeFlashDetectReset(long handle) {
        Session.of(handle).reset();
    }

    public void nativeFlashRelease(long handle) {
        Session.release(handle);
    }

    public void nativeSetBadImageTypes(long handle, int[] types) {
    }
}
