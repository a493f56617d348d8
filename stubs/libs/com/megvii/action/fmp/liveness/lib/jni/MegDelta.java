/* Stand-in for the native delta codec of Megvii's libMegActionFmpJni (lib.jni.MegDelta), a device library that cannot
 * be had: the "delta" is the SDK's sealed result package. Here it is AES (ECB, PKCS5) under a key made from the
 * caller's id, carried as base64 text; decodeJsonStr opens what encodeJsonStr sealed with the same id. */
package com.megvii.action.fmp.liveness.lib.jni;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MegDelta {
    private static final String SDK_ID = "MegLiveStill";

    public static String encodeJsonStr(String json) {
        return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, SDK_ID, json.getBytes()), Base64.NO_WRAP);
    }

    public static byte[] decodeJsonStr(String uuid, byte[] data) {
        return crypt(Cipher.DECRYPT_MODE, uuid, data);
    }

    /** A log package without a video: the log and the delta, sealed. */
    public static String getSdkLogWithoutVideo(String log, String delta, String video) {
        return encodeJsonStr("{\"log\":" + org.json.JSONObject.quote(log) + ",\"delta\":"
                + org.json.JSONObject.quote(delta) + ",\"video\":" + org.json.JSONObject.quote(video) + "}");
    }

    private static byte[] crypt(int mode, String id, byte[] data) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(id.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException("delta: " + e.getMessage(), e);
        }
    }
}
