package com.xy.hqk.entity;

import java.util.List;

public class ActiveListBean {
    private String code;
    private List<ResponseBean> response;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResponseBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
