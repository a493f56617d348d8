package com.xy.hqk.entity;

//未/伪激活 各状态的终端数
public class FakeTotalBean {
    private String code;
    private ResponseBean response;
    private String msg;

    public String getCode() {
        return code;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResponseBean {
        private String notActive;
        private String notFreeze;
        private String examineAccomplish;
        private String inAssessment;
        private String notExamine;

        public String getNotActive() {
            return notActive;
        }

        public String getNotFreeze() {
            return notFreeze;
        }

        public String getExamineAccomplish() {
            return examineAccomplish;
        }

        public String getInAssessment() {
            return inAssessment;
        }

        public String getNotExamine() {
            return notExamine;
        }
    }
}
