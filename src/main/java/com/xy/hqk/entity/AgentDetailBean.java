package com.xy.hqk.entity;

import java.util.List;

//下装 用户详情 返回
public class AgentDetailBean {
    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String allotvalue;
        private String mercNum;
        private String mercName;
        private String propertyName;
        private String posProperty;
        private String departmentName;
        private String posbNum;
        private long mercId;

        public String getAllotvalue() {
            return allotvalue;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getMercName() {
            return mercName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getPosProperty() {
            return posProperty;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public long getMercId() {
            return mercId;
        }
    }
}
