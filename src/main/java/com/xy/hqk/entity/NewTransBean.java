/*
 * Holds a result with a code, a message and an ArrayList of entries. Each entry is a flat set of
 * twelve String values, and every field is set and read independently. The only behaviour beyond
 * plain accessors is toString, which prints two of those values.
 */
package com.xy.hqk.entity;

import java.util.ArrayList;

public class NewTransBean {

    private String code;
    private String msg;
    /**
     * Declared as ArrayList rather than List, so setResponse accepts only an ArrayList, and a
     * caller holding another List type must copy it into one first.
     */
    private ArrayList<ResponseBean> response;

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

    public ArrayList<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String agentName;
        private String agentNum;
        /**
         * cashAmount, profitAmount and transAmount are text, so totals need each one parsed;
         * nothing here guards against null or non-numeric values.
         */
        private String cashAmount;
        /**
         * count is a String too, so "12" must be parsed before it can be added or compared as a
         * number.
         */
        private String count;
        private String mercName;
        private String posNum;
        private String profitAmount;
        /**
         * senddate, eventDate and patchDate are unparsed Strings with no format check.
         */
        private String senddate;
        private String transAmount;
        private String eventDate;
        private String patchDate;
        private String withdrawType;

        /**
         * Prints only mercName and posNum, so two entries that differ only in amounts or dates
         * print the same. For example, mercName "A" and posNum "P1" give
         * ResponseBean{mercName='A', posNum='P1'}, and a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "ResponseBean{" +
                    "mercName='" + mercName + '\'' +
                    ", posNum='" + posNum + '\'' +
                    '}';
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public String getPatchDate() {
            return patchDate;
        }

        public void setPatchDate(String patchDate) {
            this.patchDate = patchDate;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getSenddate() {
            return senddate;
        }

        public void setSenddate(String senddate) {
            this.senddate = senddate;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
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
