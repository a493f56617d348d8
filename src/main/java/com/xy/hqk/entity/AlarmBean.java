package com.xy.hqk.entity;

import java.util.List;

public class AlarmBean {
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
        private List<CountDownListBean> countDownList;
        private String isCountDown;
        private String isCountDownDescribe;

        public List<CountDownListBean> getCountDownList() {
            return countDownList;
        }

        public String getIsCountDown() {
            return isCountDown;
        }

        public String getIsCountDownDescribe() {
            return isCountDownDescribe;
        }

        public static class CountDownListBean {
            private String posNum;
            private String warningType;
            private String countDown;
            private String agentNum;
            private String startDate;
            private String agentName;

            public String getPosNum() {
                return posNum;
            }

            public String getWarningType() {
                return warningType;
            }

            public String getCountDown() {
                return countDown;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getAgentName() {
                return agentName;
            }
        }
    }
}
