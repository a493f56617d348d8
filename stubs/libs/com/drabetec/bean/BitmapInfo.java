/* Stand-in for the drabetec SDK's bean.BitmapInfo (not in the tree): a captured bitmap with its clarity score. */
package com.drabetec.bean;

import android.graphics.Bitmap;

public class BitmapInfo {
    private int score;
    private Bitmap bitmap;

    public BitmapInfo(int score, Bitmap bitmap) {
        this.score = score;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
