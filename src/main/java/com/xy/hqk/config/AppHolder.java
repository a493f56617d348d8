package com.xy.hqk.config;

/**
 * What the app holds while a job runs: the merchant whose certification is under way.
 */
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
