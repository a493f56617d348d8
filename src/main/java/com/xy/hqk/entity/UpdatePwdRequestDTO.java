/*
 * Carries the fields of a password change or reset as strings, with bean accessors and no checks.
 * The lengths are stored apart from the passwords themselves, so nothing here keeps nLength equal
 * to the length of nPassWord; the sample gives 6 for both six-character passwords.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class UpdatePwdRequestDTO implements Serializable{


    /**
     * oLength : 6
     * agentNum : A0001
     * nLength : 6
     * oPassWord : 123456
     * nPassWord : 654321
     */

    private String agentNum;
    private String nLength; //新密码的长度
    private String oLength; //旧密码的长度
    private String oPassWord; //旧的密码
    private String nPassWord; //新的密码
    private String captcha; //验证码
    private String  newpassWord;    //重置密码的新密码

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    /**
     * With a lower-case letter after get, the JavaBeans property name is nLength; the same rule
     * gives oLength, oPassWord and nPassWord for the other accessors.
     */
    public String getnLength() {
        return nLength;
    }

    public void setnLength(String nLength) {
        this.nLength = nLength;
    }

    public String getoLength() {
        return oLength;
    }

    public void setoLength(String oLength) {
        this.oLength = oLength;
    }

    public String getoPassWord() {
        return oPassWord;
    }

    public void setoPassWord(String oPassWord) {
        this.oPassWord = oPassWord;
    }

    public String getnPassWord() {
        return nPassWord;
    }

    public void setnPassWord(String nPassWord) {
        this.nPassWord = nPassWord;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getNewpassWord() {
        return newpassWord;
    }

    public void setNewpassWord(String newpassWord) {
        this.newpassWord = newpassWord;
    }
}
