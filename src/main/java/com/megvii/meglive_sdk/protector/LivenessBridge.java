/*
 * Static pass-throughs that hand a license key and SDK name, or decode and sign values, to the
 * shared LicenseManager instance and return its result unchanged.
 */
package com.megvii.meglive_sdk.protector;

import com.megvii.action.fmp.liveness.lib.facade.LicenseManager;

public final class LivenessBridge {
    public static boolean verify(String licenseKey, String sdkName) {
        return LicenseManager.getInstance().loadLibraries(licenseKey, sdkName);
    }
    public static String transform(String decodeKey, String signValue, String licenseKey) {
        return LicenseManager.getInstance().getContext(decodeKey, signValue, licenseKey);
    }
}
