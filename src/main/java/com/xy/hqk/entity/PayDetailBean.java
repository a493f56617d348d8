package com.xy.hqk.entity;

public class PayDetailBean {

    public static class ResponseBean {
        private String withdrawExplain;
        private String status;
        private String createTime;
        private String money;

        public String getWithdrawExplain() {
            return withdrawExplain;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }
    }
}
