/* Stand-in for the native licence part of Megvii's libMegActionFmpJni (lib.jni.MegAuth), a device library that cannot
 * be had. A licence is the vendor's signed text ("<base64 JSON>.<base64 signature>"); only a licence whose signature
 * the vendor's key verifies is installed. No vendor key exists on this machine, so no licence verifies and none is
 * ever installed: the detectors' handles (which need an installed licence) stay 0. */
package com.megvii.action.fmp.liveness.lib.jni;

import android.util.Base64;

import org.json.JSONObject;

public class MegAuth {
    /** MG_RETCODE values of the vendor's library. */
    static final int OK = 0, INVALID_ARGUMENT = 1, INVALID_LICENSE = 5;

    /** The vendor's public key; the SDK ships none here, so nothing can be verified with it. */
    private static final byte[] VENDOR_KEY = null;

    private static volatile String installed;
    private static String licencePath = "";

    public static int nativeSetLicence(String licence) {
        if (licence == null || licence.isEmpty()) return INVALID_ARGUMENT;
        String[] parts = licence.split("\\.");
        if (parts.length != 2 || payload(licence) == null) return INVALID_LICENSE;
        if (!verified(parts[0], parts[1])) return INVALID_LICENSE;
        if (nativeGetExpireTime(licence) * 1000 < System.currentTimeMillis()) return INVALID_LICENSE;
        installed = licence;
        return OK;
    }

    public static long nativeGetExpireTime(String licence) {
        JSONObject payload = payload(licence);
        return payload == null ? 0 : payload.optLong("expire_time", 0);
    }

    public static void nativeSetLicencePath(String path) {
        licencePath = path == null ? "" : path;
    }

    /** The context a licence request carries: the active code, the app it is for and where the licence will go. */
    public static String nativeGetContext(String activeCode, String apkName) {
        try {
            JSONObject context = new JSONObject();
            context.put("active_code", activeCode);
            context.put("apk_name", apkName);
            context.put("licence_path", licencePath);
            context.put("sdk", "MegLiveStill 3.6.6.1A");
            return context.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether a verified licence is installed (what the native handles check before they are made). */
    static boolean licensed() {
        return installed != null && nativeGetExpireTime(installed) * 1000 >= System.currentTimeMillis();
    }

    private static JSONObject payload(String licence) {
        try {
            return new JSONObject(new String(Base64.decode(licence.split("\\.")[0], Base64.DEFAULT), "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean verified(String payload, String signature) {
        if (VENDOR_KEY == null) return false;
        try {
            java.security.Signature check = java.security.Signature.getInstance("SHA256withRSA");
            check.initVerify(java.security.KeyFactory.getInstance("RSA")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(VENDOR_KEY)));
            check.update(payload.getBytes("UTF-8"));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
