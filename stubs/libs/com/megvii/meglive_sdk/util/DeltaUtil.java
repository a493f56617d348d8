/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.DeltaUtil): the result summary ("delta" before sealing) of a detection
 * that ended without one from the detector. */
package com.megvii.meglive_sdk.util;

import org.json.JSONObject;

public class DeltaUtil {
    public static String buildDelta(int livenessType, int failedCode, String extra, int actionCount) {
        try {
            JSONObject json = new JSONObject();
            json.put("liveness_type", livenessType);
            json.put("failed_code", failedCode);
            json.put("extra", extra == null ? "" : extra);
            json.put("action_count", actionCount);
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String buildColorfulDelta(int step, int failedCode, float brightness, float confidence, float progress,
                                            String extra, int colorCount) {
        try {
            JSONObject json = new JSONObject();
            json.put("liveness_type", 3);
            json.put("step", step);
            json.put("failed_code", failedCode);
            json.put("brightness", brightness);
            json.put("confidence", confidence);
            json.put("progress", progress);
            json.put("extra", extra == null ? "" : extra);
            json.put("color_count", colorCount);
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
