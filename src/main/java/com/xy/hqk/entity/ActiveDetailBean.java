package com.xy.hqk.entity;

import java.util.List;

public class ActiveDetailBean {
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
        private String mercName;
        private String mercNum;
        private String posNum;
        private String profit;
        private String frozenTime;
        private List<ProfitListBean> profitList;

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getPosNum() {
            return posNum;
        }

        public String getProfit() {
            return profit;
        }

        public String getFrozenTime() {
            return frozenTime;
        }

        public List<ProfitListBean> getProfitList() {
            return profitList;
        }

        public static class ProfitListBean {
            private String profitSum;
            private String profit;
            private String thowTime;

            public String getProfitSum() {
                return profitSum;
            }

            public String getProfit() {
                return profit;
            }

            public String getThowTime() {
                return thowTime;
            }
        }
    }
}
