/*
 * Loads the two native libraries, first by name from the app's library path and, if that throws,
 * from two absolute file paths. It returns true once either attempt completes.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import android.text.TextUtils;

public final class NativeLoader {
    public static boolean loadLibraries(String libMegActionPath, String libFacePPPath) {
        try {
            System.loadLibrary("megface");
            System.loadLibrary("MegActionFmpJni");
            return true;
        } catch (Throwable e) {
            try {
                // The fallback runs only when both paths are non-empty; an empty path, or any
                // throw during loading, yields false.
                if (!TextUtils.isEmpty(libMegActionPath) && !TextUtils.isEmpty(libFacePPPath)) {
                    // load libmegface.so
                    if (libMegActionPath.indexOf("libmegface.so") >= 0) {
                        System.load(libMegActionPath);
                        System.load(libFacePPPath);
                    } else {
                        System.load(libFacePPPath);
                        System.load(libMegActionPath);
                    }
                    return true;
                }
            } catch (Throwable ignored) {
                return false;
            }
            return false;
        }
    }

}
