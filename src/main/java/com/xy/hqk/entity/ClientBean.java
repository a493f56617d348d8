/*
 * Models a response whose code and message sit beside a nested object holding a user count, a
 * merchant description and a list of per-merchant rows with name, number, creation time,
 * transaction count and amount. Data is nested three static levels deep, and each level is a plain
 * holder whose getters and setters store and return values as given.
 */
package com.xy.hqk.entity;

import java.util.List;

public class ClientBean {


    private String code;
    private String msg;
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Kept as a String set separately from myUserLis. Nothing ties it to the list size, so the
         * two can disagree, for example a count of "5" next to a list of three rows.
         */
        private String myUserCount;
        private String mercDescribe;
        private List<MyUserLisBean> myUserLis;

        public String getMercDescribe() {
            return mercDescribe;
        }

        public void setMercDescribe(String mercDescribe) {
            this.mercDescribe = mercDescribe;
        }

        public String getMyUserCount() {
            return myUserCount;
        }

        public void setMyUserCount(String myUserCount) {
            this.myUserCount = myUserCount;
        }

        public List<MyUserLisBean> getMyUserLis() {
            return myUserLis;
        }

        public void setMyUserLis(List<MyUserLisBean> myUserLis) {
            this.myUserLis = myUserLis;
        }

        /**
         * Static nested inside ResponseBean, so a row can be created on its own; outside code
         * refers to it as ClientBean.ResponseBean.MyUserLisBean.
         */
        public static class MyUserLisBean {

            private String mercName;
            private String mercNum;
            private String mercCreateTime;
            /**
             * Counts and amounts are Strings, so any arithmetic on them needs parsing first, and
             * null or non-numeric text fails at that point rather than here.
             */
            private String transCount;
            private String transAmount;

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            public String getMercCreateTime() {
                return mercCreateTime;
            }

            public void setMercCreateTime(String mercCreateTime) {
                this.mercCreateTime = mercCreateTime;
            }

            public String getTransCount() {
                return transCount;
            }

            public void setTransCount(String transCount) {
                this.transCount = transCount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
    }
}
