/* Stand-in for Megvii's native silent-liveness detector (lib.jni.MegFMPLiveDetector in libMegActionFmpJni), device
 * code that cannot be had: the calls SilentDetector and SilentFacade make, answered by Session from the frames handed
 * in. A handle is only made under a verified licence (MegAuth). */
package com.megvii.action.fmp.liveness.lib.jni;

public class MegFMPLiveDetector {
    private static final int FRAMES = 5;

    public long nativeCreateSilentHandle(String imageRotate, int cameraType, long interval) {
        return Session.create(FRAMES);
    }

    public boolean nativeLoadSilentModel(long handle, byte[] model, byte[] detectModel, byte[] alignModel) {
        return Session.load(handle, model, detectModel, alignModel);
    }

    public void nativeStartSilentLiveDetect(long handle) {
        Session.of(handle).running = true;
    }

    public void nativeStopSilentLiveDetect(long handle) {
        Session.of(handle).running = false;
    }

    public void nativeSilentLiveDetect(long handle, byte[] data, int width, int height, int orientation) {
        Session.of(handle).detect(data, width, height);
    }

    public int getSilentCurrentStep(long handle) {
        return Session.of(handle).step;
    }

    public int getSilentQualityErrorType(long handle) {
        return Session.of(handle).qualityError;
    }

    public String getFailedValue(long handle) {
        return String.valueOf(Session.of(handle).qualityError);
    }

    public int getProgress(long handle) {
        return Session.of(handle).progress();
    }

    public int getSilentDetectFailedType(long handle) {
        return Session.of(handle).failedType;
    }

    public byte[] nativeSilentGetImageBest(long handle) {
        return Session.of(handle).bestJpeg();
    }

    public String getSilentDeltaInfo(long handle, String uuid, boolean record, String extraInfo, String version, byte[] data1, byte[] data) {
        return Session.of(handle).delta(uuid, version);
    }

    public void nativeSilentSetConfig(long handle, float a, float b, float c, float d, float e, float f, float g, float h,
                                      float i, float j, float k, float l, float m, int searchThreshold, int faceSize,
                                      boolean useFront, float imageScaleRatio) {
    }

    public void nativeEnableWhiteBalance(long handle, boolean enable) {
        Session.of(handle).whiteBalance = enable;
    }

    public void nativeSilentDetectReset(long handle) {
        Session.of(handle).reset();
    }

    public void nativeSilentRelease(long handle) {
        Session.release(handle);
    }

    public void nativeSetBadImageTypes(long handle, int[] types) {
    }
}
