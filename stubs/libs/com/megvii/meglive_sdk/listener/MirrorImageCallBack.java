/* Stand-in for Megvii MegLiveStill 3.6.6.1A (listener.MirrorImageCallBack): told each best frame, as base64 text.
 */
package com.megvii.meglive_sdk.listener;

public interface MirrorImageCallBack {
    void onMirrorImageCallBack(String image);
}
