/* Stand-in for Megvii MegLiveStill 3.6.6.1A (listener.DetectCallbackWithFile): DetectCallback with the recording's files. */
package com.megvii.meglive_sdk.listener;

public interface DetectCallbackWithFile {
    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String delta, MegliveLocalFileInfo fileInfo);
}
