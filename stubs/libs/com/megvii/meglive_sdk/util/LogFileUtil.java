/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.LogFileUtil): keeps logs that were not uploaded in a file of the app's
 * own storage (megvii_liveness.log), one run a line. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public class LogFileUtil {
    public static void saveLog(Context context, String logs) {
        if (context == null || logs == null) return;
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "megvii_liveness.log"), true)) {
            out.write((logs + "\n").getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
