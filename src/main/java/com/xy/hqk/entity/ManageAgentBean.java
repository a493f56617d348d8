/*
 * Wraps a reply as a code, a message and a list of ResponseBean rows, each row a flat set of
 * thirteen String fields with plain getters and setters. The list and its rows are stored and
 * returned by reference, so whoever fills the list owns it and later edits show through
 * getResponse. Nothing is validated or defaulted: response stays null until set, and an empty list
 * is kept as given.
 */
package com.xy.hqk.entity;

import java.util.List;

public class ManageAgentBean {

    private String code;
    private String msg;
    /**
     * A null list and an empty list stay distinct here, since no setter turns one into the other,
     * so readers must handle both.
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
     * Static nested, so rows can be created as new ManageAgentBean.ResponseBean() without an outer
     * ManageAgentBean.
     */
    public static class ResponseBean {

        /**
         * posMold and posModel are separate fields, as are posNum and posbNum; each accessor reads
         * or writes only the field whose name it carries, so mixing them up stores data in the
         * wrong slot without any error.
         */
        private String posNum;
        private String mercNum;
        private String posMold;
        private String eventName;
        private String posOrigin;
        private String posbNum;
        private String eventNum;
        private String childEventName;
        private String status;
        private String posModel;
        private String posVendorName;
        /**
         * endTime and transAmount are plain text, so no date format or amount precision is checked
         * and any comparison or sum needs parsing first.
         */
        private String endTime;
        private String transAmount;

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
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

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getPosOrigin() {
            return posOrigin;
        }

        public void setPosOrigin(String posOrigin) {
            this.posOrigin = posOrigin;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }

        /**
         * status is free text; no set of allowed values is enforced by the setter.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
