/*
 * Holds a fee reply with code, msg, an untyped response1 and a ResponseBean. That ResponseBean
 * carries the fee type, minimum-fee values, profit_radio and two parallel lists of credit card fee
 * strings. All values are stored and returned unchanged, and any number or list index work is left
 * to the caller.
 */
package com.xy.hqk.entity;

import java.util.List;

public class FeeBean {

    /**
     * code : 00
     * msg : 成功
     * response : {"feeType":"FY007","T0MinFee":"0.3","t0SingleMinFee":"不支持","creditCardFee":["0.0075","","0.005"],"creditCardFeeT1":["0.005","0.005","0.005"]}
     * response1 : []
     */

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * Typed with a wildcard, so callers can read its elements only as Object.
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
        /**
         * feeType : FY007
         * T0MinFee : 0.3
         * t0SingleMinFee : 不支持
         * creditCardFee : ["0.0075","","0.005"]
         * creditCardFeeT1 : ["0.005","0.005","0.005"]
         */

        private String T0MinFee;
        private String feeType;
        /**
         * Absent from the sample above, so it stays null when the reply omits it.
         */
        private String profit_radio;
        private String t0SingleMinFee;
        /**
         * The sample holds three entries, and one of them is an empty string. Check each entry
         * before parsing, and check the size before using a fixed index.
         */
        private List<String> creditCardFee;
        /**
         * A separate list from creditCardFee. The two are not linked by this class, so their
         * lengths can differ.
         */
        private List<String> creditCardFeeT1;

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

        public String getProfit_radio() {
            return profit_radio;
        }

        public void setProfit_radio(String profit_radio) {
            this.profit_radio = profit_radio;
        }

        public String getT0SingleMinFee() {
            return t0SingleMinFee;
        }

        public void setT0SingleMinFee(String t0SingleMinFee) {
            this.t0SingleMinFee = t0SingleMinFee;
        }

        public List<String> getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(List<String> creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public List<String> getCreditCardFeeT1() {
            return creditCardFeeT1;
        }

        public void setCreditCardFeeT1(List<String> creditCardFeeT1) {
            this.creditCardFeeT1 = creditCardFeeT1;
        }
    }
}
