/*
 * Wraps a code string with an UpdatePwdRequestDTO. Both classes implement Serializable, so Java
 * serialization of this wrapper also writes the nested request, which stays null until setRequest
 * is called.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class UpdatePwdCodeDTO implements Serializable{

    private String code;

    private UpdatePwdRequestDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UpdatePwdRequestDTO getRequest() {
        return request;
    }

    public void setRequest(UpdatePwdRequestDTO request) {
        this.request = request;
    }
}
