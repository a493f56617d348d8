package com.xy.hqk.entity;

import java.util.List;

public class ChangShangBean {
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
        private String posVendorName;
        private String posVendorNum;

        public String getPosVendorName() {
            return posVendorName;
        }

        public String getPosVendorNum() {
            return posVendorNum;
        }
    }
}
