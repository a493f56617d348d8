/* Stand-in for Megvii's native action-liveness detector (lib.jni.MegActionLiveDetector in libMegActionFmpJni), device
 * code that cannot be had: the calls ActionDetector and ActionFacade make. A handle is only made under a verified
 * licence (MegAuth); each action of the queue is passed after a run of good frames (Session judges each frame from
 * what it holds). */
package com.megvii.action.fmp.liveness.lib.jni;

import java.util.HashMap;
import java.util.Map;

public class MegActionLiveDetector {
    private static final int FRAMES_PER_ACTION = 3;
    private final Map<Long, int[]> queues = new HashMap<>();
    private final Map<Long, Long> started = new HashMap<>();

    public long nativeCreateActionHandle(boolean isRandom, int lightConfigType, int actionNum, String licence, int[] actions) {
        if (actionNum <= 0 || actions == null || actions.length == 0) return 0;
        long handle = Session.create(FRAMES_PER_ACTION * actionNum);
        if (handle != 0) queues.put(handle, actions.clone());
        return handle;
    }

    public boolean nativeLoadActionModel(long handle, byte[] faceModel, byte[] faceDetector, byte[] eyeModel) {
        return Session.load(handle, faceModel, faceDetector, eyeModel);
    }

    public void nativeStartActionLiveDetect(long handle) {
        Session.of(handle).running = true;
        if (!started.containsKey(handle)) started.put(handle, System.currentTimeMillis());
    }

    public void nativeActionLiveDetect(long handle, byte[] data, int width, int height, int orientation) {
        Session.of(handle).detect(data, width, height);
    }

    public void nativeStopActionLiveDetect(long handle) {
        Session.of(handle).running = false;
    }

    public int getActionCurrentStep(long handle) {
        return Session.of(handle).step;
    }

    public int getActionQualityErrorType(long handle) {
        return Session.of(handle).qualityError;
    }

    public int getCurrentActionIndex(long handle) {
        return Math.min(getActionCount(handle) - 1, Session.of(handle).good / FRAMES_PER_ACTION);
    }

    public int getSelectedAction(long handle) {
        int[] queue = queues.get(handle);
        return queue[Math.max(0, getCurrentActionIndex(handle)) % queue.length];
    }

    public int getActionTimeout(long handle) {
        return 10;
    }

    public int getDetectTime(long handle) {
        Long start = started.get(handle);
        return start == null ? 0 : (int) ((System.currentTimeMillis() - start) / 1000);
    }

    public int getActionCount(long handle) {
        return Session.of(handle).goal / FRAMES_PER_ACTION;
    }

    public int getActionDetectFailedType(long handle) {
        return Session.of(handle).failedType;
    }

    public byte[] nativeActionGetImageBest(long handle) {
        return Session.of(handle).bestJpeg();
    }

    public byte[] nativeActionGetMirrorImageBest(long handle) {
        return Session.of(handle).bestJpeg();
    }

    public String getActionDeltaInfo(long handle, String uuid, boolean record, String sdkVersion, String version, byte[] extraData) {
        return Session.of(handle).delta(uuid, version);
    }

    public void nativeSetImageConfig(long handle, int top, int bottom, int left, int right, int minBrightness, int maxBrightness) {
        Session session = Session.of(handle);
        session.minBrightness = minBrightness;
        session.maxBrightness = maxBrightness;
    }

    public void nativeResetActionQueue(long handle, int[] actions) {
        queues.put(handle, actions.clone());
        Session.of(handle).reset();
    }

    public void nativeSetActionConfig(long handle, boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, boolean g, boolean h) {
    }

    public void nativeEnableWhiteBalance(long handle, boolean enable) {
        Session.of(handle).whiteBalance = enable;
    }

    public void nativeSetMirrorConfig(long handle, float a, float b, float c, float d, float e, float f, float g, float h,
                                      float i, float j, float k, float l, float m, int overTime, int timeHeartLimits,
                                      boolean useFront, float imageScaleRatio) {
    }

    public void nativeActionDetectReset(long handle) {
        Session.of(handle).reset();
    }

    public void nativeActionRelease(long handle) {
        queues.remove(handle);
        started.remove(handle);
        Session.release(handle);
    }
}
