package com.xy.hqk.entity;

import java.util.List;

public class CollectYDBean {
    private String code;
    private String msg;
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<String> movePayFee;

        public List<String> getMovePayFee() {
            return movePayFee;
        }
    }
}
