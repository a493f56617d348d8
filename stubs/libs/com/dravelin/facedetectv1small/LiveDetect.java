/* Stand-in for the dravelin (THID) SDK's com.dravelin.facedetectv1small.LiveDetect (not in the tree): the liveness
 * statuses and kinds that FaceLiveDetect's stand-in reports. A status still being judged is -1 (none of these). */
package com.dravelin.facedetectv1small;

public class LiveDetect {

    /** The status a frame's liveness check ends in. */
    public static final class DetectStatus {
        public static final int NoFace = 0;
        public static final int NotSingleFace = 1;
        public static final int IsLive = 2;
        public static final int LiveDetectError = 3;
        public static final int Bad3DStructure = 4;
        public static final int BadColor = 5;
        public static final int BadContinuity = 6;
        public static final int FaceDetectError = 7;
        public static final int BadMovementType = 8;
    }

    /** One face's liveness record. */
    public static class b {
        public int status;
        public float score;
    }

    /** Why a liveness check did not pass (ordinal as the native code numbers it). */
    public enum c {
        NotLive, BadColor, NoError, Bad3DStructure, IsLive
    }

    /** The liveness methods (actions), by number; 6 means all actions are done. */
    public enum d {
        KeepStill, ShakeHead, NodHead, OpenMouth, BlinkEyes, ShakeOrNod, Done
    }
}
