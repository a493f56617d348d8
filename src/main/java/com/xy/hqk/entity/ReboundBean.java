/*
 * Wraps a code, a message and a list of ResponseBean rows. Each row is a flat set of fourteen
 * String fields with getter and setter pairs. Nothing converts or checks the values, and every
 * field, including the list itself, is null until set.
 */
package com.xy.hqk.entity;

import java.util.List;

public class ReboundBean {

    private String code;
    private String msg;
    /**
     * The setter keeps the caller's list object rather than a copy, and the getter hands that same
     * object back. Changes made through either reference show up in both. Null and empty lists are
     * both accepted.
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

    /**
     * This ResponseBean is a different type from the nested classes of the same name in the other
     * beans. Rows cannot be assigned across them even where the field names match.
     */
    public static class ResponseBean {

        private String agentName;
        private String agentNum;
        private String childEventName;
        private String eventName;
        /**
         * posModel and posMold below are different fields, so a value set in one is not visible
         * through the other.
         */
        private String posModel;
        /**
         * posNum and posbNum are likewise independent fields.
         */
        private String posNum;
        private String posOrigin;
        private String posVendorName;
        /**
         * status is free text, and no set of allowed values is enforced here.
         */
        private String status;
        private String posbNum;
        private String mercNum;
        /**
         * endTime is a String, so any ordering or expiry check must parse it first.
         */
        private String endTime;
        private String eventNum;
        private String posMold;

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getPosOrigin() {
            return posOrigin;
        }

        public void setPosOrigin(String posOrigin) {
            this.posOrigin = posOrigin;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
