package com.xy.hqk.entity;

public class ReboundDetailBean {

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
