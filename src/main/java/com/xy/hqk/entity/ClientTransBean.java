package com.xy.hqk.entity;

import java.util.List;

public class ClientTransBean {
    private String code;
    private String msg;
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String mercName;
        private String transAmount;
        private List<TransInfoBean> transInfo;

        public String getMercName() {
            return mercName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public List<TransInfoBean> getTransInfo() {
            return transInfo;
        }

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
