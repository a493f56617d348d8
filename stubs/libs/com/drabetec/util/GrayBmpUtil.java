/* Stand-in for the drabetec SDK's util.GrayBmpUtil (not in the tree): a bitmap's grey image, one byte a pixel. */
package com.drabetec.util;

import android.graphics.Bitmap;

public class GrayBmpUtil {
    private byte[] mGray;
    private int mWidth;
    private int mHeight;

    public void PutImg(Bitmap bmp) {
        mWidth = bmp.getWidth();
        mHeight = bmp.getHeight();
        int[] pixels = new int[mWidth * mHeight];
        bmp.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        mGray = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            mGray[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
    }

    public byte[] getGrayImg() {
        return mGray;
    }

    public int getGrayWidth() {
        return mWidth;
    }

    public int getGrayHeight() {
        return mHeight;
    }
}
