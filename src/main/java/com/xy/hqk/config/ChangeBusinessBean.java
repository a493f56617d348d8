package com.xy.hqk.config;

import java.util.List;

public class ChangeBusinessBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String mercNum;
        private String mercName;

        public String getMercNum() {
            return mercNum;
        }

        public String getMercName() {
            return mercName;
        }
    }
}
