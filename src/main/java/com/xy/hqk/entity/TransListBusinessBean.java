package com.xy.hqk.entity;

public class TransListBusinessBean {

    public static class ResponseBean {

        public static class TransListBean {
            private String mercName;
            private String transType;
            private String transAmount;
            private String transFee;

            public String getMercName() {
                return mercName;
            }

            public String getTransType() {
                return transType;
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
