package com.xy.hqk.entity;

import java.io.Serializable;

//忘记密码：验证码 + 新密码
public class ForgetPwdDTO implements Serializable {
    private String username;
    private String mobile; //Des3
    private String captcha;
    private String newPassWord; //Des3

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getNewPassWord() {
        return newPassWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }
}
