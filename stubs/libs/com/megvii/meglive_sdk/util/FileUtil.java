/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.FileUtil): reads a raw resource whole; null when there is none. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FileUtil {
    public static byte[] readRaw(Context context, int id) {
        if (id == 0) return null;
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
