/* Stand-in for the drabetec SDK's util.MiniBitmap (not in the tree): a bitmap resized to a width or a height,
 * keeping its proportions. */
package com.drabetec.util;

import android.graphics.Bitmap;

public class MiniBitmap {

    public Bitmap resizeBitmap(Bitmap bmp, int width) {
        if (bmp == null || width <= 0) return bmp;
        int height = Math.max(1, bmp.getHeight() * width / bmp.getWidth());
        return Bitmap.createScaledBitmap(bmp, width, height, true);
    }

    public Bitmap resizeBitmapY(Bitmap bmp, int height) {
        if (bmp == null || height <= 0) return bmp;
        int width = Math.max(1, bmp.getWidth() * height / bmp.getHeight());
        return Bitmap.createScaledBitmap(bmp, width, height, true);
    }
}
