/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.ConfigUtil): the settings the licence config and start options
 * leave (in SpUtil). The liveness kind comes from the granted config's "liveness_type"; log upload is on only where a
 * granted config names a log host. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import com.megvii.meglive_sdk.common.LivenessInfo;

import org.json.JSONObject;

public class ConfigUtil {

    public static String getLogHost(Context context) {
        return (String) SpUtil.get(context, "megvii_log_host", "");
    }

    public static boolean isLogUploadEnabled(Context context) {
        return !getLogHost(context).isEmpty();
    }

    public static int getProtocolMode(Context context) {
        return (Integer) SpUtil.get(context, "megvii_protocol_mode", 1);
    }

    public static void setProtocolMode(Context context, int mode) {
        SpUtil.put(context, "megvii_protocol_mode", mode);
    }

    public static int getLivenessType(Context context) {
        return getLivenessInfo(context).livenessType;
    }

    public static LivenessInfo getLivenessInfo(Context context) {
        int type = 0;
        try {
            type = new JSONObject((String) SpUtil.get(context, "megvii_liveness_config", "{}")).optInt("liveness_type", 0);
        } catch (Exception ignored) {
        }
        return new LivenessInfo(type);
    }

    public static void setOptionCode(Context context, int code) {
        SpUtil.put(context, "megvii_option_code", code);
    }

    public static void setLogUnencrypt(Context context, int value) {
        SpUtil.put(context, "megvii_log_encrypt", value == 1 ? 1 : 0);
    }

    public static void setAlertStyle(Context context, int style) {
        SpUtil.put(context, "megvii_alert_style", style);
    }

    public static void setAutoAdjustVolume(Context context, Boolean value) {
        SpUtil.put(context, "megvii_auto_adjust_volume", value != null && value);
    }

    public static void setSuggestMinVolume(Context context, int volume) {
        SpUtil.put(context, "megvii_suggest_min_volume", volume);
    }

    public static void setDetectState(Context context, boolean state) {
        SpUtil.put(context, "megvii_detect_state", state);
    }

    public static void setProtocolStatus(Context context, boolean status) {
        SpUtil.put(context, "megvii_protocol_status", status);
    }
}
