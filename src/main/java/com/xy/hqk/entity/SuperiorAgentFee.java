package com.xy.hqk.entity;

import java.io.Serializable;
import java.util.List;

//上级代理的费率
public class SuperiorAgentFee {

    private String code;
    private String msg;
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        private String typeName;
        private String feeType;
        private String debitCardFee;
        private String debitCardFixed;
        private String creditCardFee;
        private String profit_radio;
        private String t0MinFee;
        private String t0SingleMinFee;
        private List<ActivityListBean> activityList;

        public String getTypeName() {
            return typeName;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public String getDebitCardFixed() {
            return debitCardFixed;
        }

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public String getProfit_radio() {
            return profit_radio;
        }

        public String getT0MinFee() {
            return t0MinFee;
        }

        public String getT0SingleMinFee() {
            return t0SingleMinFee;
        }

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public static class ActivityListBean implements Serializable {
            private String name;
            private String profit;

            public String getName() {
                return name;
            }

            public String getProfit() {
                return profit;
            }
        }
    }
}
