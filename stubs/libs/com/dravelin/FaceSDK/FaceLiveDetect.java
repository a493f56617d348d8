/* Stand-in for the dravelin (THID) SDK's native liveness engine, com.dravelin.FaceSDK.FaceLiveDetect (device code that
 * cannot be had). It answers from the frames it is handed (the first width*height bytes are the luminance), keeping
 * the centre of the single face seen in each frame:
 * - mode 0/1 (faces): params[2] = the count, then per face params[i*6+3..6] = left, top, right, bottom (at most 5);
 * - mode 0/2 (liveness): params[0] = status (0 no face, 1 several, 2 live, 6 the face jumped, -1 still judging),
 *   params[1] = code (0), params[2] = LiveDetect.c ordinal. KeepStill passes after 3 frames of a steady face;
 *   ShakeHead when the face has moved 40 px across, NodHead 40 px up or down; OpenMouth/BlinkEyes as KeepStill.
 * - params[1] == 6 asks again about the last movement: params[3] = IsLive when it holds, else Bad3DStructure. */
package com.dravelin.FaceSDK;

import com.dravelin.facedetectv1small.FaceDetect;
import com.dravelin.facedetectv1small.LiveDetect;

import java.util.ArrayList;
import java.util.List;

public class FaceLiveDetect {
    private static int width, height;
    private static boolean ready, channel;
    private static int method;
    private static final List<int[]> centres = new ArrayList<>();

    /** Version of the engine. */
    public static int a() {
        return 20180101;
    }

    /** Init: params = {width, height, offsetX, offsetY}. */
    public static synchronized int a(int mode, int quality, int[] params) {
        if (params == null || params.length < 2 || params[0] <= 0 || params[1] <= 0) return -1;
        width = params[0];
        height = params[1];
        ready = true;
        return 0;
    }

    public static synchronized int THIDInitLiveDetectChannel(int channelId, int[] params) {
        if (!ready) return -1;
        channel = true;
        return 0;
    }

    public static synchronized int THIDSetMethod(int channelId, int[] methods, int count) {
        if (!channel || methods == null || count < 1) return -1;
        method = methods[0];
        centres.clear();
        return 0;
    }

    public static int jniLiveDetectProcess(byte[] gray, int[] scores) {
        return a(gray, scores);
    }

    /** Processes one frame (see the class comment). */
    public static synchronized int a(byte[] frame, int[] params) {
        if (!channel || frame == null || frame.length < width * height) return -1;
        int mode = params[0];
        if (params[1] == 6) {
            params[3] = moved() ? LiveDetect.c.IsLive.ordinal() : LiveDetect.c.Bad3DStructure.ordinal();
            return 0;
        }
        List<int[]> faces = FaceDetect.findFaces(frame, width, height, 40);
        if (mode == 0 || mode == 1) {
            int n = Math.min(5, faces.size());
            params[2] = faces.size();
            for (int i = 0; i < n && i * 6 + 6 < params.length; i++) {
                for (int k = 0; k < 4; k++) params[i * 6 + 3 + k] = faces.get(i)[k];
            }
        }
        if (mode == 0 || mode == 2) {
            params[1] = 0;
            params[2] = LiveDetect.c.NoError.ordinal();
            if (faces.isEmpty()) {
                params[0] = LiveDetect.DetectStatus.NoFace;
            } else if (faces.size() > 1) {
                params[0] = LiveDetect.DetectStatus.NotSingleFace;
            } else {
                int[] f = faces.get(0);
                int[] centre = {(f[0] + f[2]) / 2, (f[1] + f[3]) / 2};
                if (!centres.isEmpty() && jump(centres.get(centres.size() - 1), centre)) {
                    centres.clear();
                    params[0] = LiveDetect.DetectStatus.BadContinuity;
                } else {
                    centres.add(centre);
                    if (passed()) {
                        params[0] = LiveDetect.DetectStatus.IsLive;
                        params[2] = LiveDetect.c.IsLive.ordinal();
                    } else {
                        params[0] = -1;
                    }
                }
            }
        }
        return 0;
    }

    private static boolean jump(int[] from, int[] to) {
        return Math.abs(from[0] - to[0]) > width / 3 || Math.abs(from[1] - to[1]) > height / 3;
    }

    private static boolean passed() {
        if (method == LiveDetect.d.ShakeHead.ordinal() || method == LiveDetect.d.NodHead.ordinal()) return moved();
        if (centres.size() < 3) return false;
        for (int i = centres.size() - 3; i < centres.size(); i++) {
            int[] c = centres.get(i), first = centres.get(centres.size() - 3);
            if (Math.abs(c[0] - first[0]) > 8 || Math.abs(c[1] - first[1]) > 8) return false;
        }
        return true;
    }

    private static boolean moved() {
        int axis = method == LiveDetect.d.NodHead.ordinal() ? 1 : 0;
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int[] c : centres) {
            min = Math.min(min, c[axis]);
            max = Math.max(max, c[axis]);
        }
        return !centres.isEmpty() && max - min >= 40;
    }
}
