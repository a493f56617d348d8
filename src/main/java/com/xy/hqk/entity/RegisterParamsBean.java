package com.xy.hqk.entity;

public class RegisterParamsBean {
    private String loginName;
    private String passWord;
    private String captcha;
    private String inviteCode;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
