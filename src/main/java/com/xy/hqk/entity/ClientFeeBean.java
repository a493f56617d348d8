/*
 * Models a fee response: a code, a message and one nested object listing eight fee values as
 * Strings. These cover credit and debit card fees, a fixed debit amount and several payment
 * channels. Getters and setters only store and return the text, so no rate is parsed,
 * range-checked or compared with another here.
 */
package com.xy.hqk.entity;

public class ClientFeeBean {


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

    /**
     * Every fee field starts null, so a value never set stays null rather than 0, and readers must
     * check for null before parsing.
     */
    public static class ResponseBean {

        private String yunPay;
        private String qpPay;
        private String creditCardFee;
        /**
         * A separate field from debitCardFee, and neither setter touches the other.
         */
        private String debitCardFixed;
        private String zfbPay;
        private String wrntFee;
        private String wxPay;
        private String debitCardFee;

        public String getYunPay() {
            return yunPay;
        }

        public void setYunPay(String yunPay) {
            this.yunPay = yunPay;
        }

        public String getQpPay() {
            return qpPay;
        }

        public void setQpPay(String qpPay) {
            this.qpPay = qpPay;
        }

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(String creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public String getDebitCardFixed() {
            return debitCardFixed;
        }

        public void setDebitCardFixed(String debitCardFixed) {
            this.debitCardFixed = debitCardFixed;
        }

        public String getZfbPay() {
            return zfbPay;
        }

        public void setZfbPay(String zfbPay) {
            this.zfbPay = zfbPay;
        }

        public String getWrntFee() {
            return wrntFee;
        }

        public void setWrntFee(String wrntFee) {
            this.wrntFee = wrntFee;
        }

        public String getWxPay() {
            return wxPay;
        }

        public void setWxPay(String wxPay) {
            this.wxPay = wxPay;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(String debitCardFee) {
            this.debitCardFee = debitCardFee;
        }
    }
}
