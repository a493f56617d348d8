/* Stand-in for Megvii MegLiveStill's lib.result.SilentResult (not in the tree): one frame's silent-liveness result as
 * SilentDetector fills it. */
package com.megvii.action.fmp.liveness.lib.result;

public class SilentResult {
    public int step;
    public int qualityErrorType;
    public String failedValue;
    public int progress;
    public int failedType;
}
