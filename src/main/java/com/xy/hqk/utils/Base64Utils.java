package com.xy.hqk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Base64Utils {

    /** The picture at the path, sampled down so that it fits in maxWidth x maxHeight; null when it is no picture. */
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
