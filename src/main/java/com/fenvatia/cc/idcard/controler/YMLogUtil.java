/*
 * Sends debug messages to the Android log with a fixed prefix, but only while logging is switched
 * on.
 */
package com.fenvatia.cc.idcard.controler;

import android.util.Log;

public class YMLogUtil {
    private static final String TAG = "tag";
    /**
     * Both overloads check this flag, so setting it to false silences all output.
     */
    private static boolean logOpen = true;

    public static void logD(final String tag, final String msg) {

        if (logOpen) {
            Log.d(tag, "<t>>" + msg);
        }
    }

    public static void logD(final String msg) {

        if (logOpen) {
            Log.d(TAG, "<t>>" + msg);
        }
    }
}
