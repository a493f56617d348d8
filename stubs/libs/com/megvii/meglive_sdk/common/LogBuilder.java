/* Stand-in for Megvii MegLiveStill 3.6.6.1A (common.LogBuilder): builds the SDK's log events as JSON text, numbered in
 * order (the index) and tagged with the project they belong to. */
package com.megvii.meglive_sdk.common;

import org.json.JSONObject;

import java.util.Map;

public class LogBuilder {
    private static String project = "liveness-sdk";
    private static int index;

    public static void setProject(String name) {
        project = name;
    }

    public static void setIndex(int value) {
        index = value;
    }

    public static int getIndex() {
        return index;
    }

    public static String buildEvent(String event, String bizToken, int livenessType) {
        try {
            JSONObject json = new JSONObject();
            json.put("project", project);
            json.put("event_id", event);
            json.put("biz_token", bizToken);
            json.put("liveness_type", livenessType);
            json.put("index", ++index);
            json.put("time", System.currentTimeMillis());
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String buildEventFromMap(Map<String, Object> map) {
        JSONObject json = new JSONObject(map);
        try {
            json.put("project", project);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
