/* Stand-in for Megvii MegLiveStill 3.6.6.1A (listener.PreCallback): told when start() begins and how it ended: code
 * 1000 when the licence and config were granted (the detection may then be launched), otherwise why not. */
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    void onPreStart();

    void onPreFinish(String bizToken, int errorCode, String errorMessage);
}
