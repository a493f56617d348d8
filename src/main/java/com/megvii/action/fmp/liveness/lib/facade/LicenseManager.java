/*
 * Static pass-throughs to native library loading and licence calls. The lazily created singleton
 * holds no state that these static methods use.
 */
package com.megvii.action.fmp.liveness.lib.facade;

import com.megvii.action.fmp.liveness.lib.detector.NativeLoader;
import com.megvii.action.fmp.liveness.lib.jni.MegAuth;

public final class LicenseManager {
    private static LicenseManager instance;
    private NativeLoader loader = new NativeLoader();

    private LicenseManager(){}

    public synchronized static LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    public static boolean loadLibraries(String libMegActionPath, String libFacePPPath) {
        return NativeLoader.loadLibraries(libMegActionPath, libFacePPPath);
    }

    /**
     * The native int result is returned unchanged.
     */
    public static int setLicence(String authInfo) {
        return MegAuth.nativeSetLicence(authInfo);
    }

    public static long getExpireTime(String licence){
        return MegAuth.nativeGetExpireTime(licence);
    }

    /**
     * The licence path is set first, then the context is requested with activeCode and apkName.
     */
    public static String getContext(String activeCode, String apkName, String licenseInfo){
        MegAuth.nativeSetLicencePath(licenseInfo);
        return MegAuth.nativeGetContext(activeCode, apkName);
    }
}
