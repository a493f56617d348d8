/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.LivenessEngine): loads the face model (from a file the app names, or
 * the bytes of raw/faceidmodel) and says whether the device can run the detection. A model must be there and not
 * empty; the detectors take it from here. */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.nio.file.Files;

public class LivenessEngine {
    private static byte[] model;

    public static boolean loadModel(Context context, String modelPath, byte[] bytes) {
        try {
            byte[] loaded = bytes;
            if (modelPath != null && !modelPath.isEmpty()) {
                File file = new File(modelPath);
                loaded = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            }
            if (loaded == null || loaded.length == 0) return false;
            model = loaded;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The loaded model, for the detectors. */
    public static byte[] getModel() {
        return model;
    }

    /** The SDK runs on Android 4.0 and later, with a model loaded. */
    public static boolean isDeviceSupported(Context context) {
        return Build.VERSION.SDK_INT >= 14 && model != null;
    }
}
