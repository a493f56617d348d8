/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.LogStore): the log events of the current start/detection, kept in
 * order; logJson is their JSON array text. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import org.json.JSONArray;

public class LogStore {
    public static String logJson = "";
    public static String cachedLog = "";
    private static JSONArray logs = new JSONArray();
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static synchronized void addLog(String log) {
        logs.put(log);
        logJson = logs.toString();
    }

    public static synchronized String getLogs() {
        return logs.toString();
    }

    public static synchronized void clear() {
        logs = new JSONArray();
    }
}
