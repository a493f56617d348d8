package com.xy.hqk.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.prirolia.ByteUtil;

import java.io.ByteArrayOutputStream;

public class StringTools {

    public static String byteToHexString(byte[] b) {
        return ByteUtil.toHexString(b);
    }

    /** The bitmap as a JPEG in Base64, null for none. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
