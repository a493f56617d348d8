package com.xy.hqk.entity;

import java.util.List;

public class ProfitDetailBean {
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
        private String moneySum;
        private List<ListBean> list;

        public String getMoneySum() {
            return moneySum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String externalId;
            private String money;
            private String createTime;
            private String status;
            private String eventName;

            public String getExternalId() {
                return externalId;
            }

            public String getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }

            public String getEventName() {
                return eventName;
            }
        }
    }
}
