package com.xy.hqk.entity;

import java.util.List;

public class PayTypeBean {
    private String code;
    private String msg;
    private List<String> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getResponse() {
        return response;
    }
}
