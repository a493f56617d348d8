/* Stand-in for Megvii MegLiveStill 3.6.6.1A (listener.ImageCallBack): told each best frame, as base64 text.
 */
package com.megvii.meglive_sdk.listener;

public interface ImageCallBack {
    void onImageCallBack(String image);
}
