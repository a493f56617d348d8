package com.xy.hqk.config;

public class URLManager {

    /** The backend's address, from the setting hqk.server (it ends with '/'). */
    public static String BASE_URL = System.getProperty("hqk.server", "http://localhost:18090/");

    public static int REQUEST_FORM_REGISTER = 101;

    /** 认证查询的请求码 */
    public static int REQUEST_AUTH_TYPE = 102;

    /** 公告中心的请求码 (BaseRequestBean.code) */
    public static String MSG_CENTER = "A0600";
}
