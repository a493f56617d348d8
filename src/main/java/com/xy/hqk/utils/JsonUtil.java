package com.xy.hqk.utils;

import android.util.Log;

import org.json.JSONObject;

/**
 * 服务器回复：code 为 "0000" 即成功，msg 为提示
 */
public class JsonUtil {

    public static boolean checkCode(String json) {
        try {
            return "0000".equals(new JSONObject(json).optString("code"));
        } catch (Exception e) {
            return false;
        }
    }

    public static String getMsg(String json) {
        try {
            return new JSONObject(json).optString("msg");
        } catch (Exception e) {
            return "";
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
