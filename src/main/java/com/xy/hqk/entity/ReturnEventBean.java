/*
 * Holds a code, a message and a list of ResponseBean rows, each with ten String fields exposed
 * through getters and setters. Values pass in and out unchanged, and the date, time and amount
 * fields are never parsed. Every reference starts null.
 */
package com.xy.hqk.entity;

import java.util.List;

public class ReturnEventBean {

    private String code;
    private String msg;
    /**
     * The getter returns the stored list itself, so a caller that modifies it changes this bean's
     * state. A null here means no list was set, which callers must tell apart from an empty list.
     */
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * parentNum, mercNum and agentNum are stored side by side, and nothing enforces any link
         * between them.
         */
        private String parentNum;
        private String mercNum;
        private String agentNum;
        private String eventName;
        /**
         * inComeDate, inComeTime and inComeTimeAmount are three independent strings, and none is
         * computed from the others. The amount must be parsed before any arithmetic, which fails
         * at that point on null or non-numeric text.
         */
        private String inComeDate;
        private String inComeTime;
        private String inComeTimeAmount;
        private String mercName;
        private String posNum;
        /**
         * withdrawType accepts any text, and no allowed values are checked.
         */
        private String withdrawType;

        public String getParentNum() {
            return parentNum;
        }

        public void setParentNum(String parentNum) {
            this.parentNum = parentNum;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getInComeDate() {
            return inComeDate;
        }

        public void setInComeDate(String inComeDate) {
            this.inComeDate = inComeDate;
        }

        public String getInComeTime() {
            return inComeTime;
        }

        public void setInComeTime(String inComeTime) {
            this.inComeTime = inComeTime;
        }

        public String getInComeTimeAmount() {
            return inComeTimeAmount;
        }

        public void setInComeTimeAmount(String inComeTimeAmount) {
            this.inComeTimeAmount = inComeTimeAmount;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getWithdrawType() {
            return withdrawType;
        }

        public void setWithdrawType(String withdrawType) {
            this.withdrawType = withdrawType;
        }
    }
}
