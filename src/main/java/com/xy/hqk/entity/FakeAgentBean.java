package com.xy.hqk.entity;

import java.util.List;

public class FakeAgentBean {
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
        private String agentNum;
        private String agentName;
        private String notActiveCount;
        private String notFreezeCount;
        private String examineAccomplishCount;
        private String inAssessmentCount;
        private String notExamineCount;

        public String getAgentNum() {
            return agentNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getNotActiveCount() {
            return notActiveCount;
        }

        public String getNotFreezeCount() {
            return notFreezeCount;
        }

        public String getExamineAccomplishCount() {
            return examineAccomplishCount;
        }

        public String getInAssessmentCount() {
            return inAssessmentCount;
        }

        public String getNotExamineCount() {
            return notExamineCount;
        }
    }
}
