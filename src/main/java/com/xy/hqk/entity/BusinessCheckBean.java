/*
 * Models a response made of a code, a message and a list of terminal entries. Each entry holds
 * terminal numbers, model, vendor, origin, an event name with a child event name and end time, the
 * current agent number and name, a status, a removal number and a continuation flag. Every value
 * is a String set and read through plain accessors with no checks, so status and flags such as
 * isContinue keep whatever text they were given.
 */
package com.xy.hqk.entity;

import java.util.List;

public class BusinessCheckBean {


    private String code;
    private String msg;
    /**
     * The list reference is stored and returned as given, and it stays null until setResponse is
     * called.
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
     * Static nested, so entries can be built without an outer BusinessCheckBean instance; each
     * entry shares no state with its siblings.
     */
    public static class ResponseBean {

        private String posNum;
        private String posbNum;
        private String posModel;
        private String posVendorName;
        private String posOrigin;
        /**
         * A String rather than a boolean, so no true/false conversion takes place and null stays
         * possible.
         */
        private String isContinue;
        private String eventName;
        private String endTime;
        private String agentNumNow;
        private String status;
        private String agentName;
        private String removeNum;
        private String childEventName;

        /**
         * Accessors appear in a different order from the fields, but each still reads and writes
         * only its own same-named field.
         */
        public String getIsContinue() {
            return isContinue;
        }

        public void setIsContinue(String isContinue) {
            this.isContinue = isContinue;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getAgentNumNow() {
            return agentNumNow;
        }

        public void setAgentNumNow(String agentNumNow) {
            this.agentNumNow = agentNumNow;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getPosOrigin() {
            return posOrigin;
        }

        public void setPosOrigin(String posOrigin) {
            this.posOrigin = posOrigin;
        }

        public String getRemoveNum() {
            return removeNum;
        }

        public void setRemoveNum(String removeNum) {
            this.removeNum = removeNum;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }
    }
}
