/*
 * Carries one bank card request as ten String fields, set and read through plain accessors, with a
 * toString that renders every field for display or logging. Nothing is validated or derived: each
 * field is null until its setter is called and then holds whatever text the caller passes,
 * including empty strings.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class BankCardRequestDTO implements Serializable {

    /**
     * action is an ordinary field like the rest; no method here branches on its value, so any
     * meaning given to it comes from the code that reads this object.
     */
    private String action;
    private String userName;
    private String userIdCardNum;
    private String userPhone;
    private String userBankCardNum;
    private String agentNum;
    private String provinceCity;
    private String signImage;
    private String mercNum;
    private String userType;

    /**
     * Prints all ten fields in declaration order, each in quotes, so a null value appears as
     * 'null' and cannot be told apart from the string null; the card, ID and phone values are
     * printed in full, exactly as stored.
     */
    @Override
    public String toString() {
        return "BankCardRequestDTO{" +
                "action='" + action + '\'' +
                ", userName='" + userName + '\'' +
                ", userIdCardNum='" + userIdCardNum + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", userBankCardNum='" + userBankCardNum + '\'' +
                ", agentNum='" + agentNum + '\'' +
                ", provinceCity='" + provinceCity + '\'' +
                ", signImage='" + signImage + '\'' +
                ", mercNum='" + mercNum + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdCardNum() {
        return userIdCardNum;
    }

    public void setUserIdCardNum(String userIdCardNum) {
        this.userIdCardNum = userIdCardNum;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserBankCardNum() {
        return userBankCardNum;
    }

    public void setUserBankCardNum(String userBankCardNum) {
        this.userBankCardNum = userBankCardNum;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
