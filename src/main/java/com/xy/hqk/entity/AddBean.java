package com.xy.hqk.entity;

import java.util.List;

public class AddBean {
    private String code;
    private List<Response1Bean> response1;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<Response1Bean> getResponse1() {
        return response1;
    }

    public String getMsg() {
        return msg;
    }

    public static class Response1Bean {
        private String mercName;
        private String mercNum;
        private String agentNum;
        private String corporationName;
        private String corporationPhone;
        private String posNum;
        private String t0singleMaxAmt;
        private String t0dayMaxAmt;
        private String mercId;
        private String posAmount;

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public String getCorporationPhone() {
            return corporationPhone;
        }

        public String getPosNum() {
            return posNum;
        }

        public String getT0singleMaxAmt() {
            return t0singleMaxAmt;
        }

        public String getT0dayMaxAmt() {
            return t0dayMaxAmt;
        }

        public String getMercId() {
            return mercId;
        }

        public String getPosAmount() {
            return posAmount;
        }
    }
}
