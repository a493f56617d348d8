package com.xy.hqk.entity;

public class ClientTransBean {

    public static class ResponseBean {

        public static class TransInfoBean {
            private String transDate;
            private String transAmount;
            private String transFee;

            public String getTransDate() {
                return transDate;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public String getTransFee() {
                return transFee;
            }
        }
    }
}
