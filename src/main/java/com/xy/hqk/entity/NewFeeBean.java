/*
 * Holds a result with a code, a message and one fee record. The record keeps two T0 values as
 * Strings and three card fee groups as lists of Strings, and its accessors only store and return
 * fields.
 */
package com.xy.hqk.entity;

import java.util.List;

public class NewFeeBean {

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

        private String T0Fee;
        private String T0MinFee;
        /**
         * The three list fields keep the caller's lists by reference, and nothing checks that they
         * have matching lengths.
         */
        private List<String> debitCardFixed;
        private List<String> creditCardFee;
        private List<String> debitCardFee;
        private String profit_radio;

        /**
         * T0Fee and T0MinFee are independent Strings; neither setter reads or adjusts the other.
         */
        public String getT0Fee() {
            return T0Fee;
        }

        public void setT0Fee(String T0Fee) {
            this.T0Fee = T0Fee;
        }

        public List<String> getDebitCardFixed() {
            return debitCardFixed;
        }

        public void setDebitCardFixed(List<String> debitCardFixed) {
            this.debitCardFixed = debitCardFixed;
        }

        public List<String> getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(List<String> creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public List<String> getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(List<String> debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public String getT0MinFee() {
            return T0MinFee;
        }

        public void setT0MinFee(String T0MinFee) {
            this.T0MinFee = T0MinFee;
        }

        public String getProfit_radio() {
            return profit_radio;
        }

        public void setProfit_radio(String profit_radio) {
            this.profit_radio = profit_radio;
        }

        /**
         * This lower-case-d pair reads and writes the same debitCardFee field as getDebitCardFee
         * and setDebitCardFee, so a value set through one pair is returned by the other.
         */
        public List<String> getdebitCardFee() {
            return debitCardFee;
        }

        public void setdebitCardFee(List<String> debitCardFee) {
            this.debitCardFee = debitCardFee;
        }
    }
}
