/*
 * Static helpers that pass JSON text and byte arrays through native encode and decode calls,
 * turning most failures into "" or null.
 */
package com.megvii.action.fmp.liveness.lib.facade;

import com.megvii.action.fmp.liveness.lib.jni.MegDelta;

import org.json.JSONObject;

public final class DeltaCodec {

    public static String encodeJsonStr(String str) {
        // Stays "" when the native call throws; any Throwable is caught and its stack trace
        // printed.
        String resultStr = "";
        try {
            resultStr = MegDelta.encodeJsonStr(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    public static String encodeJsonObject(JSONObject jsonObject) {
        // A null jsonObject throws inside the try and yields "".
        String resultStr = "";
        try {
            resultStr = encodeJsonStr(jsonObject.toString());
        } catch (Throwable ignore) {
        }
        return resultStr;
    }

    static {
        // Loads the native libraries when the class initializes; a failure is ignored here and
        // surfaces only when a native method is called.
        try {
            System.loadLibrary("megface");
            System.loadLibrary("MegActionFmpJni");
        } catch (Throwable ignore) {
        }
    }

    public static byte[] decodeJsonStr(String uuid, byte[] deltaInfo) {
        byte[] audit = null;
        try {
            // Only Exception is caught, so Errors such as UnsatisfiedLinkError still propagate; on
            // an exception null is returned.
            audit = MegDelta.decodeJsonStr(uuid, deltaInfo);
        } catch (Exception ignored) {
        }
        return audit;
    }

    public static String getSdkLog(String sdkId,String version){
        // No catch here, so native failures reach the caller; the third argument is always "".
        return MegDelta.getSdkLogWithoutVideo(sdkId,version,"");
    }
}
