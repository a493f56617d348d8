/*
 * Pairs a code string with an UpdateVersionRequestDTO. Both classes are Serializable, so
 * serializing this wrapper also writes the nested request, or null if setRequest was never called.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class UpdateVersionRequestCodeDTO implements Serializable {

    private String code;

    private UpdateVersionRequestDTO request;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UpdateVersionRequestDTO getRequest() {
        return request;
    }

    public void setRequest(UpdateVersionRequestDTO request) {
        this.request = request;
    }
}
