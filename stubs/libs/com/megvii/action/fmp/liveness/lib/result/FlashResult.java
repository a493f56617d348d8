/* Stand-in for Megvii MegLiveStill's lib.result.FlashResult (not in the tree): one frame's flash-liveness result as
 * FlashDetector fills it. */
package com.megvii.action.fmp.liveness.lib.result;

public class FlashResult {
    public int step;
    public int errorType;
    public int progress;
    public int failedType;
}
