package com.xy.hqk.utils;

import android.util.Log;

import org.json.JSONObject;

//返回报文：{"code","msg","response"}，code 0000 为成功
public class JsonUtil {

    public static boolean checkCode(String json) {
        try {
            return new JSONObject(json).getString("code").equals("0000");
        } catch (Exception e) {
            return false;
        }
    }

    public static String getMsg(String json) {
        try {
            return new JSONObject(json).getString("msg");
        } catch (Exception e) {
            return "数据异常";
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
