package com.xy.hqk.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;

import com.prirolia.ByteUtil;

import java.io.ByteArrayOutputStream;

public class StringTools {

    public static String byteToHexString(byte[] b) {
        return ByteUtil.toHexString(b);
    }

    /** True when the external storage (the SD card) is mounted. */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The picture at the path, scaled down to at most 800x480. */
    public static Bitmap getimage(String path) {
        return Base64Utils.compressBitmap(path, 800, 480);
    }

    /** The bitmap as a JPEG in Base64, null for none. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The JSON text indented for the log; the text itself when it is no JSON. */
    public static String format(String json) {
        try {
            return new org.json.JSONObject(json).toString(2);
        } catch (Exception e) {
            return json;
        }
    }
}
