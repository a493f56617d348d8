/* Stand-in for the drabetec SDK's bean.CheckOfRect (not in the tree): the area of an image a face must lie in,
 * the image less a tenth of its width and height on each side. */
package com.drabetec.bean;

public class CheckOfRect {
    private final int mWidth;
    private final int mHeight;

    public CheckOfRect(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getIdTop() {
        return mHeight / 10;
    }

    public int getIdBottom() {
        return mHeight - mHeight / 10;
    }

    public int getIdleft() {
        return mWidth / 10;
    }

    public int getIdRight() {
        return mWidth - mWidth / 10;
    }
}
