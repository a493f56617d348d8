package com.xy.hqk.entity;

import java.util.List;

public class AdvanceDetailBean {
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
        private String status;
        private String createTime;
        private String accountNo;
        private String accountName;
        private String headBankname;
        private String bankName;
        private List<PosListBean> posList;

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getHeadBankname() {
            return headBankname;
        }

        public String getBankName() {
            return bankName;
        }

        public List<PosListBean> getPosList() {
            return posList;
        }

        public static class PosListBean {
            private String nodeExecuteTime;
            private String posNum;
            private String amount;
            private String eventName;
            private String childEventName;

            public String getNodeExecuteTime() {
                return nodeExecuteTime;
            }

            public String getPosNum() {
                return posNum;
            }

            public String getAmount() {
                return amount;
            }

            public String getEventName() {
                return eventName;
            }

            public String getChildEventName() {
                return childEventName;
            }
        }
    }
}
