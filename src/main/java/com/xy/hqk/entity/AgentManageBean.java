package com.xy.hqk.entity;

import java.util.List;

public class AgentManageBean {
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
        private String parentNum;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getParentNum() {
            return parentNum;
        }
    }
}
