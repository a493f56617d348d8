/* Stand-in for Megvii MegLiveStill's lib.result.ActionResult (part of the vendor's SDK, not in the tree): one frame's
 * action-liveness result as ActionDetector fills it. */
package com.megvii.action.fmp.liveness.lib.result;

public class ActionResult {
    public int step;
    public int errorType;
    public int currentActionIndex;
    public int selectedAction;
    public int timeout;
    public int detectTime;
    public int actionCount;
    public int failedType;
}
