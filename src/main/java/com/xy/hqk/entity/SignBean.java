package com.xy.hqk.entity;

import java.util.List;

//小票同步：用户的小票字段
public class SignBean {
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
        private String mercNum;
        private String mercName;
        private String agent_num;
        private String agent_name;
        private String fieldName;
        private String fieldValue;
        private String syncDate;

        public String getMercNum() {
            return mercNum;
        }

        public String getMercName() {
            return mercName;
        }

        public String getAgent_num() {
            return agent_num;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public String getSyncDate() {
            return syncDate;
        }
    }
}
