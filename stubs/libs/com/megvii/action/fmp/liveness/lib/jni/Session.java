/* Part of the stand-ins for Megvii's native detectors (MegActionLiveDetector, MegFMPLiveDetector, MegFlashLiveDetector),
 * device code that cannot be had: one detector handle's state. Handles are only made while MegAuth holds a verified
 * licence. Each frame (NV21: its first width*height bytes are the luminance) is judged from what it holds: too dark,
 * too bright or without contrast (no face to see) is a quality error; otherwise the frame counts towards the goal, and
 * the best frame (the one with the most contrast) is kept and given back as a JPEG. */
package com.megvii.action.fmp.liveness.lib.jni;

import java.util.HashMap;
import java.util.Map;

final class Session {
    static final int QUALITY_OK = 0, TOO_DARK = 2, TOO_BRIGHT = 3, NO_FACE = 4;

    private static final Map<Long, Session> SESSIONS = new HashMap<>();
    private static long next = 1;

    final int goal;
    boolean modelLoaded;
    boolean running;
    boolean whiteBalance;
    int step;
    int qualityError;
    int good;
    int frames;
    int failedType;
    double bestContrast = -1;
    byte[] best;
    int bestWidth, bestHeight;
    int minBrightness = 30, maxBrightness = 220;

    private Session(int goal) {
        this.goal = goal;
    }

    static synchronized long create(int goal) {
        if (!MegAuth.licensed()) return 0;
        long handle = next++;
        SESSIONS.put(handle, new Session(goal));
        return handle;
    }

    static synchronized Session of(long handle) {
        Session session = SESSIONS.get(handle);
        if (session == null) throw new IllegalStateException("no detector handle " + handle);
        return session;
    }

    static synchronized void release(long handle) {
        SESSIONS.remove(handle);
    }

    static boolean load(long handle, byte[]... models) {
        for (byte[] model : models) {
            if (model == null || model.length == 0) return false;
        }
        of(handle).modelLoaded = true;
        return true;
    }

    /** Judges one frame; step 0 = a quality error, 1 = going on, 2 = done. */
    void detect(byte[] frame, int width, int height) {
        frames++;
        int n = Math.min(frame == null ? 0 : frame.length, Math.max(0, width * height));
        if (!modelLoaded || n == 0) {
            step = 0;
            qualityError = NO_FACE;
            return;
        }
        double sum = 0, squares = 0;
        for (int i = 0; i < n; i++) {
            int y = frame[i] & 0xff;
            sum += y;
            squares += (double) y * y;
        }
        double mean = sum / n;
        double contrast = Math.sqrt(Math.max(0, squares / n - mean * mean));
        if (mean < minBrightness) {
            qualityError = TOO_DARK;
        } else if (mean > maxBrightness) {
            qualityError = TOO_BRIGHT;
        } else if (contrast < 10) {
            qualityError = NO_FACE;
        } else {
            qualityError = QUALITY_OK;
        }
        if (qualityError != QUALITY_OK) {
            step = 0;
            good = 0;
            return;
        }
        good++;
        if (contrast > bestContrast) {
            bestContrast = contrast;
            best = frame.clone();
            bestWidth = width;
            bestHeight = height;
        }
        step = good >= goal ? 2 : 1;
        failedType = 0;
    }

    /** The best frame as a JPEG (the vendor's detectors give the best image so), null before one. */
    byte[] bestJpeg() {
        if (best == null) return null;
        if (best.length < bestWidth * bestHeight * 3 / 2) return best;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        new android.graphics.YuvImage(best, android.graphics.ImageFormat.NV21, bestWidth, bestHeight, null)
                .compressToJpeg(new android.graphics.Rect(0, 0, bestWidth, bestHeight), 90, out);
        return out.toByteArray();
    }

    int progress() {
        return Math.min(100, good * 100 / goal);
    }

    void reset() {
        step = 0;
        good = 0;
        frames = 0;
        qualityError = QUALITY_OK;
        best = null;
        bestContrast = -1;
    }

    String delta(String uuid, String version) {
        return MegDelta.encodeJsonStr("{\"uuid\":\"" + uuid + "\",\"version\":\"" + version + "\",\"frames\":" + frames
                + ",\"passed\":" + (step == 2) + "}");
    }
}
