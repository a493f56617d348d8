/*
 * Holds a code, a message and a list of ResponseBean fee rows, each with eight String fields read
 * and written through plain accessors. Unlike most of the beans here, both the outer class and the
 * row class implement Serializable. That lets the whole structure be written with Java object
 * serialization.
 */
package com.xy.hqk.entity;

import java.io.Serializable;
import java.util.List;

public class SearchAgentFeeResponseDTO implements Serializable {

    private String code;
    private String msg;
    /**
     * Java serialization writes this list together with the bean. Every element must be
     * serializable, and the List implementation that was set must also be serializable, or writing
     * fails with NotSerializableException.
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
     * The row class implements Serializable on its own because serializing the outer bean also
     * serializes each row. Neither class declares a serialVersionUID, so changing either class's
     * fields changes the derived identifier.
     */
    public static class ResponseBean implements Serializable {

        private String creditCardFee;
        private String creditCardFeeT1;
        private String debitCardFee;
        private String debitCardFixed;
        private String feeType;
        /**
         * The underscore is part of the name. The accessors are getProfit_radio and
         * setProfit_radio, so the bean property is profit_radio.
         */
        private String profit_radio;
        /**
         * t0MinFee and t0SingleMinFee are independent values. No minimum is applied to any other
         * fee field here.
         */
        private String t0MinFee;
        private String t0SingleMinFee;

        public String getDebitCardFixed() {
            return debitCardFixed;
        }

        public void setDebitCardFixed(String debitCardFixed) {
            this.debitCardFixed = debitCardFixed;
        }

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(String creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public String getCreditCardFeeT1() {
            return creditCardFeeT1;
        }

        public void setCreditCardFeeT1(String creditCardFeeT1) {
            this.creditCardFeeT1 = creditCardFeeT1;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(String debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getProfit_radio() {
            return profit_radio;
        }

        public void setProfit_radio(String profit_radio) {
            this.profit_radio = profit_radio;
        }

        public String getT0MinFee() {
            return t0MinFee;
        }

        public void setT0MinFee(String t0MinFee) {
            this.t0MinFee = t0MinFee;
        }

        public String getT0SingleMinFee() {
            return t0SingleMinFee;
        }

        public void setT0SingleMinFee(String t0SingleMinFee) {
            this.t0SingleMinFee = t0SingleMinFee;
        }
    }
}
