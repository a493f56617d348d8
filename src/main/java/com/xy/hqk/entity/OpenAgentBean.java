package com.xy.hqk.entity;

import java.util.List;

//开通管理：直属下级代理及其开关（"1" 开，"2" 关）
public class OpenAgentBean {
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
        private String agentNum;
        private String agentName;
        private String withdrawActivityStatus;
        private String advanceStatus;

        public String getAgentNum() {
            return agentNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getWithdrawActivityStatus() {
            return withdrawActivityStatus;
        }

        public String getAdvanceStatus() {
            return advanceStatus;
        }
    }
}
