package com.xy.hqk.config;

//任务进行中 app 持有的数据：正在认证的用户(商户)
public class AppHolder {

    private static AppHolder instance;
    private String mercNum;

    public static AppHolder getInstance() {
        if (instance == null) {
            instance = new AppHolder();
        }
        return instance;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }
}
