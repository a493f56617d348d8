/*
 * Holds a code, a message and one ResponseBean with four fee and ratio strings plus a list of
 * FeeTypeListBean key/value pairs. Nothing here converts the fee or ratio text to numbers or
 * checks its range. Every field starts null.
 */
package com.xy.hqk.entity;

import java.util.List;

public class SDBean {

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

        /**
         * witFee/witProfitRatio and wrntFee/wrntProfitRatio are two separate pairs of strings.
         * Nothing relates a fee to its ratio or one pair to the other, and any numeric use
         * requires parsing by the caller.
         */
        private String witFee;
        private String witProfitRatio;
        private String wrntFee;
        private String wrntProfitRatio;
        /**
         * feeTypeList is an ordered list rather than a map. Duplicate proTypeKey entries are kept,
         * insertion order is preserved, and finding a value by key means scanning the list.
         */
        private List<FeeTypeListBean> feeTypeList;

        public String getWitFee() {
            return witFee;
        }

        public void setWitFee(String witFee) {
            this.witFee = witFee;
        }

        public String getWitProfitRatio() {
            return witProfitRatio;
        }

        public void setWitProfitRatio(String witProfitRatio) {
            this.witProfitRatio = witProfitRatio;
        }

        public String getWrntFee() {
            return wrntFee;
        }

        public void setWrntFee(String wrntFee) {
            this.wrntFee = wrntFee;
        }

        public String getWrntProfitRatio() {
            return wrntProfitRatio;
        }

        public void setWrntProfitRatio(String wrntProfitRatio) {
            this.wrntProfitRatio = wrntProfitRatio;
        }

        public List<FeeTypeListBean> getFeeTypeList() {
            return feeTypeList;
        }

        public void setFeeTypeList(List<FeeTypeListBean> feeTypeList) {
            this.feeTypeList = feeTypeList;
        }

        /**
         * Both the key and the value are plain strings, and either may be null, since neither
         * setter checks its argument.
         */
        public static class FeeTypeListBean {

            private String proTypeKey;
            private String proTypeValue;

            public String getProTypeKey() {
                return proTypeKey;
            }

            public void setProTypeKey(String proTypeKey) {
                this.proTypeKey = proTypeKey;
            }

            public String getProTypeValue() {
                return proTypeValue;
            }

            public void setProTypeValue(String proTypeValue) {
                this.proTypeValue = proTypeValue;
            }
        }
    }
}
