package com.xy.hqk.entity;

import java.util.List;

public class ProfitBean {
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
        private List<ListBean> list;
        private String profitSumAmount;
        private String transSumAmount;

        public List<ListBean> getList() {
            return list;
        }

        public String getProfitSumAmount() {
            return profitSumAmount;
        }

        public String getTransSumAmount() {
            return transSumAmount;
        }

        public static class ListBean {
            private String transAmount;
            private String count;
            private String profitAmount;
            private String senddate;

            public String getTransAmount() {
                return transAmount;
            }

            public String getCount() {
                return count;
            }

            public String getProfitAmount() {
                return profitAmount;
            }

            public String getSenddate() {
                return senddate;
            }
        }
    }
}
