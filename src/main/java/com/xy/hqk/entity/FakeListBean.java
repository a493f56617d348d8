package com.xy.hqk.entity;

import java.util.List;

public class FakeListBean {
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
        private List<PosActiveListBean> posActiveList;
        private String posActiveCount;
        private List<String> remarkList;

        public List<PosActiveListBean> getPosActiveList() {
            return posActiveList;
        }

        public String getPosActiveCount() {
            return posActiveCount;
        }

        public List<String> getRemarkList() {
            return remarkList;
        }

        public static class PosActiveListBean {
            private String mercName;
            private String posNum;
            private String acType;
            private String startDate;
            private String transAmount;
            private String endDate;

            public String getMercName() {
                return mercName;
            }

            public String getPosNum() {
                return posNum;
            }

            public String getAcType() {
                return acType;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
