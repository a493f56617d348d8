package com.xy.hqk.config;

public class URLManager {

    //后台地址，取设置 hqk.server（以 '/' 结尾）
    public static String BASE_URL = System.getProperty("hqk.server", "http://localhost:18090/");

    //支行查询（bankinfo/getBankForIOS）的地址，取同一设置，去掉末尾的 '/'
    public static String BANK_HOST = BASE_URL.substring(0, BASE_URL.length() - 1);

    public static int REQUEST_FORM_REGISTER = 101;

    //选择省份、城市的请求码
    public static int REQUEST_FROM_PROVINCE = 102;

    public static int REQUEST_FROM_CITY = 103;

    //认证查询的请求码
    public static int REQUEST_AUTH_TYPE = 104;

    //公告中心的请求码（BaseRequestBean.code）
    public static String MSG_CENTER = "A0600";
}
