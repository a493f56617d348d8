/*
 * A serializable holder for a code string and a ForgetUpPwdRequestDTO. Both are stored and
 * returned through plain getters and setters.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

/**
 * 忘记密码请求验证码
 */
public class ForgetUpPwdCodeDTO implements Serializable {
    private String code;
    private ForgetUpPwdRequestDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ForgetUpPwdRequestDTO getRequest() {
        return request;
    }

    public void setRequest(ForgetUpPwdRequestDTO request) {
        this.request = request;
    }
}
