/* Stand-in for Megvii MegLiveStill 3.6.6.1A (common.LivenessInfo): the liveness kind the licence config chose
 * (1 silent, 2 action, 3 flash/colourful). */
package com.megvii.meglive_sdk.common;

public class LivenessInfo {
    public int livenessType;

    public LivenessInfo(int livenessType) {
        this.livenessType = livenessType;
    }
}
