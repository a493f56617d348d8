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

    //外部存储（SD卡）是否已挂载
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    //路径上的图片，缩到最大 800x480
    public static Bitmap getimage(String path) {
        return Base64Utils.compressBitmap(path, 800, 480);
    }

    //bitmap 转成 JPEG 的 Base64，没有时返回 null
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    //JSON 缩进后用于日志；不是 JSON 时原样返回
    public static String format(String json) {
        try {
            return new org.json.JSONObject(json).toString(2);
        } catch (Exception e) {
            return json;
        }
    }
}
