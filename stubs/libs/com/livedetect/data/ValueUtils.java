/* Stand-in for the dravelin (THID) liveness SDK's com.livedetect.data.ValueUtils (not in the tree): the tuning values
 * LiveDetectHelper reads, with the SDK's usual defaults. */
package com.livedetect.data;

public class ValueUtils {
    public static int getProcessMaxFrames() { return 20; }
    public static int getMaxEyeDis() { return 200; }
    public static int getCurProcessMaxNum() { return 3; }
    public static int getFrameScale() { return 1; }
    public static int getActiveMovementScale() { return 40; }
    public static int getUnActiveMovementScale() { return 8; }
    /** Good frames in a row before the face counts as held. */
    public static int getThresholdFacesNum() { return 3; }
    /** Frames without a face (or with several) before the listener is told. */
    public static int getNoFaceNum() { return 3; }
    public static int getMultiFaceNum() { return 3; }
    public static boolean isNoFaceInterrupted() { return true; }
    public static boolean isMultiFaceInterrupted() { return true; }
}
