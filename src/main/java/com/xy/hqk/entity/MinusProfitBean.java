/*
 * Holds the parsed reply for agent management: a status code, a message, and a response that is a
 * list of fee rows, one per child user. Unlike the merchant-pick reply, response here is a JSON
 * array directly, so its element type is this file's ResponseBean rather than a wrapper holding
 * named lists. Each row keeps its fees, fee type and identifiers as Strings behind plain
 * accessors.
 */
package com.xy.hqk.entity;

import java.util.List;

/*
   个人中心->管理->代理商管理
 */
public class MinusProfitBean {


    /**
     * code : 0
     * msg : 返回信息！
     * response : [{"childUserNum":"xxx","childUserName":"xxx","debitCardFee":"xxx","creditCardFee":"xxx","debitCardFixe":"xxx","feeType":"D1"},{"childUserNum":"xxx","childUserName":"xxx","debitCardFee":"xxx","creditCardFee":"xxx","debitCardFixe":"xxx","feeType":"D1"},{"childUserNum":"xxx","childUserName":"xxx","debitCardFee":"xxx","creditCardFee":"xxx","debitCardFixe":"xxx","feeType":"D1"},{"childUserNum":"xxx","childUserName":"xxx","debitCardFee":"xxx","creditCardFee":"xxx","debitCardFixe":"xxx","feeType":"D1"}]
     */

    private String code;
    private String msg;
    /**
     * Null if the key is missing and empty for an empty array; rows keep the server's order.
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
     * One child user's rates. The sample rows carry only the first six keys; mercType,
     * productType, mercId, parentNum and routeType are filled only when the reply includes them
     * and otherwise stay null.
     */
    public static class ResponseBean {
        /**
         * childUserNum : xxx
         * childUserName : xxx
         * debitCardFee : xxx
         * creditCardFee : xxx
         * debitCardFixe : xxx
         * feeType : D1
         */

        private String childUserNum;
        private String childUserName;
        private String debitCardFee;
        /**
         * The fee values are text, and the sample shows placeholders, so parse them before
         * comparing or summing and expect null for missing keys.
         */
        private String creditCardFee;
        private String debitCardFixe;
        private String feeType;
        private String  mercType  ;
        private String  productType  ;
        private String  mercId  ;
        private String  parentNum;   //父级代理商编号
        private String  routeType;   //通道类型
        public String getRouteType() {
            return routeType;
        }
        public void setRouteType(String routeType) {
            this.routeType = routeType;
        }
        public String getParentNum() {
            return parentNum;
        }
        public void setParentNum(String parentNum) {
            this.parentNum = parentNum;
        }
        public String getMercId() {
            return mercId;
        }
        public void setMercId(String mercId) {
            this.mercId = mercId;
        }
        public String getProductType() {
            return productType;
        }
        public void setProductType(String productType) {
            this.productType = productType;
        }
        public String getMercType() {
            return mercType;
        }

        public void setMercType(String mercType) {
            this.mercType = mercType;
        }

        public String getChildUserName() {
            return childUserName;
        }

        public void setChildUserName(String childUserName) {
            this.childUserName = childUserName;
        }

        public String getChildUserNum() {
            return childUserNum;
        }

        public void setChildUserNum(String childUserNum) {
            this.childUserNum = childUserNum;
        }

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(String creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(String debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public String getDebitCardFixe() {
            return debitCardFixe;
        }

        public void setDebitCardFixe(String debitCardFixe) {
            this.debitCardFixe = debitCardFixe;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }
    }
}
