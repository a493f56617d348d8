/* Stand-in for the drabetec SDK's util.BmpUtil (not in the tree): bitmap scaling, transforming and saving. */
package com.drabetec.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BmpUtil {

    /** The bitmap scaled down so that its longer side is at most maxSize (the source recycled if asked). */
    public static Bitmap getScaleBitmap(Bitmap bmp, int maxSize, boolean recycle) {
        if (bmp == null) return null;
        int longer = Math.max(bmp.getWidth(), bmp.getHeight());
        if (longer <= maxSize) return bmp;
        float scale = (float) maxSize / longer;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return getBitmap(bmp, matrix, recycle);
    }

    /** The bitmap transformed by the matrix (the source recycled if asked). */
    public static Bitmap getBitmap(Bitmap bmp, Matrix matrix, boolean recycle) {
        if (bmp == null) return null;
        Bitmap result = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        if (recycle && result != bmp) bmp.recycle();
        return result;
    }

    /** Saves the bitmap as a JPEG file. */
    public static boolean saveBmpFile(Bitmap bmp, String path) {
        try {
            FileUtil.byteArrayToFile(Bitmap2Bytes(bmp), path);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The bitmap as JPEG bytes. */
    public static byte[] Bitmap2Bytes(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
