/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.LogUtil): debug log lines. */
package com.megvii.meglive_sdk.util;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
