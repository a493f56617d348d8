package com.xy.hqk.config;

public class URLManager {

    /** The backend's address, from the setting hqk.server (it ends with '/'). */
    public static String BASE_URL = System.getProperty("hqk.server", "http://localhost:18090/");

    /** The address of the bank-branch lookup (bankinfo/getBankForIOS), from the same setting, without the final '/'. */
    public static String BANK_HOST = BASE_URL.substring(0, BASE_URL.length() - 1);

    public static int REQUEST_FORM_REGISTER = 101;

    /** 选择省份、城市的请求码 */
    public static int REQUEST_FROM_PROVINCE = 102;

    public static int REQUEST_FROM_CITY = 103;

    /** 认证查询的请求码 */
    public static int REQUEST_AUTH_TYPE = 104;

    /** 公告中心的请求码 (BaseRequestBean.code) */
    public static String MSG_CENTER = "A0600";
}
