/*
 * Holds a reply made of a code, a message, a ResponseBean of fee values and an untyped list in
 * response1. Every member is a plain field with a getter and setter and no other logic.
 */
package com.xy.hqk.entity;

import java.util.List;

public class CreditFeeBean {

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * response1 is typed List<?>, so callers can read its elements only as Object and can add
     * nothing but null through this reference.
     */
    private List<?> response1;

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

    public List<?> getResponse1() {
        return response1;
    }

    public void setResponse1(List<?> response1) {
        this.response1 = response1;
    }

    public static class ResponseBean {

        private String T0MinFee;
        private String feeType;
        private String t0SingleMinFee;
        /**
         * Unlike the other ResponseBean fields, debitCardFee is a list. The setter stores the
         * given list itself and the getter returns that same list, so later changes made to it by
         * a caller show up here.
         */
        private List<String> debitCardFee;

        public String getT0MinFee() {
            return T0MinFee;
        }

        public void setT0MinFee(String T0MinFee) {
            this.T0MinFee = T0MinFee;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getT0SingleMinFee() {
            return t0SingleMinFee;
        }

        public void setT0SingleMinFee(String t0SingleMinFee) {
            this.t0SingleMinFee = t0SingleMinFee;
        }

        public List<String> getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(List<String> debitCardFee) {
            this.debitCardFee = debitCardFee;
        }
    }
}
