/* Part of the host (the Android device under Robolectric): the device's YUV JPEG encoder, which Robolectric's
 * graphics lack (its YuvImage.compressToJpeg writes nothing). Converts the NV21 image's pixels in the rectangle to
 * RGB (BT.601) and hands them to the JPEG encoder of Bitmap.compress. Used by the tests (@Config(shadows = …)) of
 * screens that turn camera frames into photos. */
package com.xy.hqk.host;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(YuvImage.class)
public class ShadowYuvImage {
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        if (real.getYuvFormat() != ImageFormat.NV21) return false;
        byte[] data = real.getYuvData();
        int width = real.getWidth(), height = real.getHeight();
        int[] pixels = new int[rect.width() * rect.height()];
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                int luma = data[y * width + x] & 0xff;
                int chroma = width * height + (y / 2) * width + (x / 2) * 2;
                int v = (data[chroma] & 0xff) - 128, u = (data[chroma + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402 * v), g = clamp(luma - 0.344 * u - 0.714 * v), b = clamp(luma + 1.772 * u);
                pixels[(y - rect.top) * rect.width() + (x - rect.left)] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
