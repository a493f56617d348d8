package com.xy.hqk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Base64Utils {

    //路径上的图片，采样缩小到 maxWidth x maxHeight 以内；不是图片时返回 null
    public static Bitmap compressBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
