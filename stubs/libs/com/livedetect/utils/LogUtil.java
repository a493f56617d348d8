/* Stand-in for the dravelin (THID) liveness SDK's com.livedetect.utils.LogUtil (not in the tree): info log lines. */
package com.livedetect.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
