package com.xy.hqk.config;

import java.util.List;

public class ChangeAgentBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String agentNum;
        private String agentName;

        public String getAgentNum() {
            return agentNum;
        }

        public String getAgentName() {
            return agentName;
        }
    }
}
