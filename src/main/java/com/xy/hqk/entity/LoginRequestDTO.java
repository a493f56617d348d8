/*
 * Pairs a String code with a nested LoginRequestPwdDTO; getRequest returns the stored object
 * itself, not a copy, so changes made through it show up in this DTO.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class LoginRequestDTO implements Serializable
{
    private String               code;
    private LoginRequestPwdDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LoginRequestPwdDTO getRequest() {
        return request;
    }

    public void setRequest(LoginRequestPwdDTO request) {
        this.request = request;
    }
}
