/* Stand-in for Megvii MegLiveStill 3.6.6.1A (obfuscated i.o): a debug log line. */
package com.megvii.meglive_sdk.i;

import android.util.Log;

public class o {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
