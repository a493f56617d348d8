/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.Logger): debug and warning log lines. */
package com.megvii.meglive_sdk.util;

import android.util.Log;

public class Logger {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
