package com.xy.hqk.entity;

import java.util.List;

public class TypeBean {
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
        private String posModel;

        public String getPosModel() {
            return posModel;
        }
    }
}
