/*
 * Carries device and account details for one request: padsn, loginName, passWord, loginType, phone
 * model, system version and app version, all as text. Each field has a plain getter and setter
 * with no checks, so unset fields stay null. Fields are declared in and among the methods, which
 * does not affect their behaviour in Java.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class HomeMenuRequestBean implements Serializable {
    private String padsn;/*设备指纹*/
    private String loginName;/*账号*/

    private String phoneModels;/*手机型号：华为-VTR-AL00*/

    public String getPhoneModels() {
        return phoneModels;
    }

    public void setPhoneModels(String phoneModels) {
        this.phoneModels = phoneModels;
    }

    public String getSysVersionNumber() {
        return sysVersionNumber;
    }

    public void setSysVersionNumber(String sysVersionNumber) {
        this.sysVersionNumber = sysVersionNumber;
    }

    /**
     * It is declared after its accessors, and in Java that placement has no effect.
     */
    private String sysVersionNumber;/*手机系统版本号*/

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private String appVersion;/*app版本号*/



    /**
     * It is stored as text, so compare it with string values rather than integers.
     */
    private String loginType;/*1：关闭application2：打开applicatio*/
    private String passWord;/*密码*/

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPadsn() {
        return padsn;
    }

    public void setPadsn(String padsn) {
        this.padsn = padsn;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
