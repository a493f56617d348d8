package com.xy.hqk.entity;

import java.util.List;

public class ReboundDetailBean {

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
        private String posNum;
        private String auditingStatus;
        private String auditingDescribe;

        public String getPosNum() {
            return posNum;
        }

        public String getAuditingStatus() {
            return auditingStatus;
        }

        public String getAuditingDescribe() {
            return auditingDescribe;
        }
    }
}
