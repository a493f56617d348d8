package com.xy.hqk.entity;

import java.util.List;

public class SearchBean {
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
        private String batchNum;
        private List<ListBean> list;

        public String getBatchNum() {
            return batchNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String agentName;
            private String agentNum;
            private String endDate;
            private String transDate;
            private String mercName;
            private String mercNum;
            private String batchNum;
            private String cardNo;
            private String transAmount;

            public String getAgentName() {
                return agentName;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getTransDate() {
                return transDate;
            }

            public String getMercName() {
                return mercName;
            }

            public String getMercNum() {
                return mercNum;
            }

            public String getBatchNum() {
                return batchNum;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getTransAmount() {
                return transAmount;
            }
        }
    }
}
