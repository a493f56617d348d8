/* Stand-in for the dravelin (THID) liveness SDK's com.livedetect.utils.FileUtils (not in the tree): saves a face
 * picture as a JPEG of at most sizeLevel x 10 KB (the quality is lowered until it fits), and numbers the pictures of
 * a run (setTmpIndex). */
package com.livedetect.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {
    private static int tmpIndex;

    /** Told when a picture was saved (nothing to say by default). */
    public interface SaveCallback {
    }

    public static void setTmpIndex(int index) {
        tmpIndex = index;
    }


    public static boolean savePicBySizeAndPath(Bitmap bitmap, int sizeLevel, String path) {
        if (bitmap == null || path == null) return false;
        int quality = 95;
        byte[] jpeg;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            jpeg = out.toByteArray();
            quality -= 10;
        } while (jpeg.length > sizeLevel * 10 * 1024 && quality > 5);
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            tmpIndex++;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
