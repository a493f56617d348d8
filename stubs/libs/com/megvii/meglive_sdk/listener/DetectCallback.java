/* Stand-in for Megvii MegLiveStill 3.6.6.1A (listener.DetectCallback): told how a detection ended: its code (1000 =
 * passed), message and the sealed result package (delta), null when there is none. */
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String delta);
}
