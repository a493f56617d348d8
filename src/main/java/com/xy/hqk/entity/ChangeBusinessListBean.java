package com.xy.hqk.entity;

import java.util.List;

public class ChangeBusinessListBean {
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
        private String mercName;
        private String mercNum;
        private String createTime;
        private String mercStatus;
        private long mercId;
        private String rootType;

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMercStatus() {
            return mercStatus;
        }

        public long getMercId() {
            return mercId;
        }

        public String getRootType() {
            return rootType;
        }
    }
}
