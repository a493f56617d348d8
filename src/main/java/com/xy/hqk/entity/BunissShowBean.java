/*
 * Models a response with a code string, a message string, one nested response object, a list of
 * per-merchant entries and a second response carried as a plain String. Accessors store and return
 * references as given, so a list passed to setResponse1 is the same list that getResponse1 later
 * returns, and changes to it show through both.
 */
package com.xy.hqk.entity;

import java.util.List;

public class BunissShowBean {

    private String code;
    private String msg;
    /**
     * Typed as the empty ResponseBean below, so this object carries no data of its own.
     */
    private ResponseBean response;
    /**
     * Null until setResponse1 is called, so callers iterating getResponse1 must handle null as
     * well as an empty list.
     */
    private List<Response1Bean> response1;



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


    /**
     * Unlike response and response1, this holds raw text, so any structure inside it is left
     * unparsed.
     */
    private String response2;


    public String getResponse2() {
        return response2;
    }

    public void setResponse2(String response2) {
        this.response2 = response2;
    }

    public List<Response1Bean> getResponse1() {
        return response1;
    }

    public void setResponse1(List<Response1Bean> response1) {
        this.response1 = response1;
    }

    /**
     * Declares no members, so an instance can only mark that a response object is present.
     */
    public static class ResponseBean {
    }

    /**
     * Static nested, so it can be created without an enclosing BunissShowBean. Every field,
     * including transamt and the two create-time bounds, is a String, so amounts and times keep
     * the exact text they were set with.
     */
    public static class Response1Bean {
        private String thowStatus;
        private String mercNum;
        private String mercName;
        private String agentnum;
        private String startCreateTime;
        private String endCreateTime;
        private String transamt;
        private String frozenStatus;
        private String settleStatus;

        public String getThowStatus() {
            return thowStatus;
        }

        public void setThowStatus(String thowStatus) {
            this.thowStatus = thowStatus;
        }

        /**
         * Declared between accessors; where a field sits does not affect the getters and setters
         * that use it.
         */
        private String activeName;
        private String activeTarget;

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public String getActiveTarget() {
            return activeTarget;
        }

        public void setActiveTarget(String activeTarget) {
            this.activeTarget = activeTarget;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getAgentnum() {
            return agentnum;
        }

        public void setAgentnum(String agentnum) {
            this.agentnum = agentnum;
        }

        public String getStartCreateTime() {
            return startCreateTime;
        }

        public void setStartCreateTime(String startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

        public String getEndCreateTime() {
            return endCreateTime;
        }

        public void setEndCreateTime(String endCreateTime) {
            this.endCreateTime = endCreateTime;
        }

        public String getTransamt() {
            return transamt;
        }

        public void setTransamt(String transamt) {
            this.transamt = transamt;
        }

        public String getFrozenStatus() {
            return frozenStatus;
        }

        public void setFrozenStatus(String frozenStatus) {
            this.frozenStatus = frozenStatus;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }
    }


}
