/*
 * Holds a code, a message, one ResponseBean and an extra response1 list. ResponseBean keeps the
 * details of a single transaction, with amounts of mixed types: transAmount is text and poundage
 * is a double, so any code that combines them must convert one side. Nothing here parses or checks
 * values.
 */
package com.xy.hqk.entity;

import java.util.List;

public class TransBusinessBean {

    /**
     * code : 0000
     * msg : 请求成功
     * response1 : []
     */

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * Declared with a wildcard, so elements come back as Object and nothing but null can be added
     * through this reference; the sample shows it as an empty array.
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

    /**
     * Every field is a String except poundage, and each stays null (0.0 for poundage) until its
     * setter runs.
     */
    public static class ResponseBean {
        /**
         * transAmount : 3000.00
         * crdTyp : 信用卡
         * mercNum :
         * poundage : 7.35
         * bnkNm :
         * mercName :
         * mercSysNo :
         * posNum : 1111111215
         * cardNo :
         * sendDate : 20181029135104
         * syserrcode :
         * payforanthor :
         * payforanthorRes :
         */

        private String transAmount;
        private String crdTyp;
        private String mercNum;
        /**
         * A primitive double, so an absent value reads as 0.0, and a fee such as the sample 7.35
         * is held in binary floating point. transAmount stays a string such as 3000.00, with its
         * two decimals exactly as written.
         */
        private double poundage;
        private String bnkNm;
        private String mercName;
        private String mercSysNo;
        private String posNum;
        private String cardNo;
        /**
         * Kept as a digit string without separators; turning it into a time needs a pattern that
         * matches its layout.
         */
        private String sendDate;
        private String syserrcode;
        private String payforanthor;
        private String payforanthorRes;

        public String getBnkNm() {
            return bnkNm;
        }

        public void setBnkNm(String bnkNm) {
            this.bnkNm = bnkNm;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCrdTyp() {
            return crdTyp;
        }

        public void setCrdTyp(String crdTyp) {
            this.crdTyp = crdTyp;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getMercSysNo() {
            return mercSysNo;
        }

        public void setMercSysNo(String mercSysNo) {
            this.mercSysNo = mercSysNo;
        }

        public String getPayforanthor() {
            return payforanthor;
        }

        public void setPayforanthor(String payforanthor) {
            this.payforanthor = payforanthor;
        }

        public String getPayforanthorRes() {
            return payforanthorRes;
        }

        public void setPayforanthorRes(String payforanthorRes) {
            this.payforanthorRes = payforanthorRes;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        /**
         * Returns the primitive, so callers can't tell a poundage that was never set from a real
         * zero.
         */
        public double getPoundage() {
            return poundage;
        }

        public void setPoundage(double poundage) {
            this.poundage = poundage;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getSyserrcode() {
            return syserrcode;
        }

        public void setSyserrcode(String syserrcode) {
            this.syserrcode = syserrcode;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }
    }
}
