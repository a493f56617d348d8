/* Stand-in for the drabetec SDK's util.Log (not in the tree): its log lines, under one tag. */
package com.drabetec.util;

public class Log {
    private static final String TAG = "drabetec";

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }
}
