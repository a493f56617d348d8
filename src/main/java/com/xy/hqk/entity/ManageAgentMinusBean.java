/*
 * Holds the parsed reply shown once a merchant has been picked: a status code, a message, and a
 * response object whose agent and merc lists carry one fee row per child user. Gson, whose
 * annotation this file imports, fills each field from the JSON key with exactly the same name,
 * case included, unless a @SerializedName names another key. A key missing from the reply leaves
 * its field null, or 0.0 for MercBean's one double. Callers check the top-level code first, then
 * walk getResponse().getAgent() or getMerc() and read each row's fee strings. DataBean values are
 * all Strings, so any arithmetic means parsing them and handling null.
 */
package com.xy.hqk.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
    选择商户成功之后，商户扣率
 */

public class ManageAgentMinusBean {


    /**
     * code : 0
     * msg : 返回信息！
     * response : {"isDebtFee":"1","agent":[{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"32","CHILDUSERTYPE":"xxxx","mercType":"小微"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"31","CHILDUSERTYPE":"xxxx","mercType":"大数"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"30","CHILDUSERTYPE":"xxxx","mercType":"餐娱"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"31","CHILDUSERTYPE":"xxxx","mercType":"大数"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"32","CHILDUSERTYPE":"xxxx","mercType":"小微"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"30","CHILDUSERTYPE":"xxxx","mercType":"便民"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"6<u>u</u>","CHILDUSERTYPE":"xxxx","mercType":"超级"}],"merc":[...]}
     */

    private String code;
    private String msg;
    /**
     * Null when the reply has no response key, so check it before calling getAgent or getMerc.
     */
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
     * Carries the flag and two row lists of the same DataBean type, so code written for one list
     * works unchanged on the other.
     */
    public static class ResponseBean {
        /**
         * isDebtFee : 1
         * agent : [{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"32","CHILDUSERTYPE":"xxxx","mercType":"小微"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"31","CHILDUSERTYPE":"xxxx","mercType":"大数"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"30","CHILDUSERTYPE":"xxxx","mercType":"餐娱"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"31","CHILDUSERTYPE":"xxxx","mercType":"大数"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"32","CHILDUSERTYPE":"xxxx","mercType":"小微"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"30","CHILDUSERTYPE":"xxxx","mercType":"便民"},{"childUserNum":"xxx","childUserName":"xxx","feeTypeCode":"T1","PATERAGENTNUM":"xxx","debitCardFee":"xxx","feeType":"D1","mercTypeCode":"A","creditCardFee":"xxx","debitCardFixe":"xxx","PATERAGENTLEVEL":"xx","productType":"6<u>u</u>","CHILDUSERTYPE":"xxxx","mercType":"超级"}]
         * merc : same structure as agent
         */


        private String isDebtFee;  //标记是否有子代理商，若=1，则未选择商户时需要显示“请选择商户”，若=2，则直接显示“商户扣率”
        /**
         * Rows keep the server's order; an empty JSON array gives an empty list, while a missing
         * key gives null.
         */
        private List<DataBean> agent;
        /**
         * Same element type as agent, so a row from either list answers the same getters; only the
         * list it came from tells them apart.
         */
        private List<DataBean> merc;

        /**
         * Returns the flag as text, or null if the key was absent, so compare it with "1" and "2"
         * as strings and treat null as neither.
         */
        public String getIsDebtFee() {
            return isDebtFee;
        }

        public void setIsDebtFee(String isDebtFee) {
            this.isDebtFee = isDebtFee;
        }

        public List<DataBean> getAgent() {
            return agent;
        }

        public void setAgent(List<DataBean> agent) {
            this.agent = agent;
        }

        public List<DataBean> getMerc() {
            return merc;
        }

        public void setMerc(List<DataBean> merc) {
            this.merc = merc;
        }




        /**
         * One fee row for a child user. Three values exist twice under different casing:
         * PATERAGENTNUM and paterAgentNum, CHILDUSERTYPE and childUserType, and PATERAGENTLEVEL
         * and paterAgentLevel. Gson fills only the field whose name matches the key exactly and
         * leaves its twin null. The sample row sends "PATERAGENTNUM":"xxx", so getPATERAGENTNUM()
         * returns "xxx" while getPaterAgentNum() returns null. Use the getter that matches the key
         * the server actually sends.
         */
        public static class DataBean {

            private String childUserNum;
            private String  childUserName;
            private String  feeTypeCode;
            private String  debitCardFee;       //借记扣率

            /**
             * Reads childUserT0Fee, which is declared further down; the sample row has no such
             * key, so this returns null unless the reply includes it or a caller sets it.
             */
            public String getChildUserT0Fee() {
                return childUserT0Fee;
            }

            public void setChildUserT0Fee(String childUserT0Fee) {
                this.childUserT0Fee = childUserT0Fee;
            }

            private String  mercId;

            public String getMercId() {
                return mercId;
            }

            public void setMercId(String mercId) {
                this.mercId = mercId;
            }

            public String getParentNum() {
                return parentNum;
            }

            public void setParentNum(String parentNum) {
                this.parentNum = parentNum;
            }

            public String getRouteType() {
                return routeType;
            }

            public void setRouteType(String routeType) {
                this.routeType = routeType;
            }

            /**
             * childUserT0Fee, parentNum, routeType, mercId, eventNum and productTypeCode do not
             * appear in the sample row, so for that shape they stay null and readers must allow
             * for it.
             */
            private String  childUserT0Fee;
            private String  parentNum;

            /**
             * The sample pairs mercTypeCode "A" with several different mercType texts, so this
             * code alone does not pick out one mercType.
             */
            public String getMercTypeCode() {
                return mercTypeCode;
            }

            public void setMercTypeCode(String mercTypeCode) {
                this.mercTypeCode = mercTypeCode;
            }

            /**
             * feeTypeCode and feeType come from separate keys; a sample row has feeTypeCode "T1"
             * and feeType "D1", so they can differ, and neither is derived from the other here.
             */
            public String getFeeTypeCode() {
                return feeTypeCode;
            }

            public void setFeeTypeCode(String feeTypeCode) {
                this.feeTypeCode = feeTypeCode;
            }

            private String  routeType;
            private String  mercTypeCode;
            private String  feeType;
            private String  creditCardFee;  //贷记扣率
            private String  debitCardFixe;  //借记封顶
            private String  mercType  ;
            /**
             * Filled from the upper-case key that the sample uses; paterAgentLevel below is a
             * separate field fed only by its own camel-case key.
             */
            private String PATERAGENTLEVEL;

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
            }

            private String eventNum;

            public String getProductTypeCode() {
                return productTypeCode;
            }

            public void setProductTypeCode(String productTypeCode) {
                this.productTypeCode = productTypeCode;
            }

            private String productTypeCode;

            /**
             * These T1 values come from their own keys and are not computed from debitCardFee,
             * creditCardFee or debitCardFixe; if their keys are absent they stay null.
             */
            private String childUserT1DebitCardFee;    //T1借记扣率
            private String childUserT1DebitCardFixe;   //T1借记封顶
            private String childUserT1CreditCardFee;   //T1贷记扣率

            public String getChildUserT1DebitCardFee() {
                return childUserT1DebitCardFee;
            }

            public void setChildUserT1DebitCardFee(String childUserT1DebitCardFee) {
                this.childUserT1DebitCardFee = childUserT1DebitCardFee;
            }

            public String getChildUserT1DebitCardFixe() {
                return childUserT1DebitCardFixe;
            }

            public void setChildUserT1DebitCardFixe(String childUserT1DebitCardFixe) {
                this.childUserT1DebitCardFixe = childUserT1DebitCardFixe;
            }

            public String getChildUserT1CreditCardFee() {
                return childUserT1CreditCardFee;
            }

            public void setChildUserT1CreditCardFee(String childUserT1CreditCardFee) {
                this.childUserT1CreditCardFee = childUserT1CreditCardFee;
            }

            /**
             * Returns the camel-case field, not PATERAGENTNUM, so for the sample row this is null.
             */
            public String getPaterAgentNum() {
                return paterAgentNum;
            }

            public void setPaterAgentNum(String paterAgentNum) {
                this.paterAgentNum = paterAgentNum;
            }

            public String getPaterAgentLevel() {
                return paterAgentLevel;
            }

            public void setPaterAgentLevel(String paterAgentLevel) {
                this.paterAgentLevel = paterAgentLevel;
            }

            public String getChildUserType() {
                return childUserType;
            }

            public void setChildUserType(String childUserType) {
                this.childUserType = childUserType;
            }

            /**
             * Filled only from keys spelled exactly paterAgentNum, paterAgentLevel and
             * childUserType.
             */
            private String paterAgentNum;
            private String paterAgentLevel;
            private String  childUserType;
            /**
             * Filled from the upper-case keys PATERAGENTNUM and CHILDUSERTYPE, which the sample
             * row uses.
             */
            private String PATERAGENTNUM;
            private String CHILDUSERTYPE;

            /**
             * Kept as the raw string; several sample rows share one productType, so it cannot
             * serve as a unique row key.
             */
            private String  productType;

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


            public String getMercType() {
                return mercType;
            }

            public void setMercType(String mercType) {
                this.mercType = mercType;
            }



            public String getCHILDUSERTYPE() {
                return CHILDUSERTYPE;
            }

            public void setCHILDUSERTYPE(String CHILDUSERTYPE) {
                this.CHILDUSERTYPE = CHILDUSERTYPE;
            }

            public String getPATERAGENTLEVEL() {
                return PATERAGENTLEVEL;
            }

            public void setPATERAGENTLEVEL(String PATERAGENTLEVEL) {
                this.PATERAGENTLEVEL = PATERAGENTLEVEL;
            }

            /**
             * Getter for the upper-case field, which is the one that holds a value for the sample
             * row.
             */
            public String getPATERAGENTNUM() {
                return PATERAGENTNUM;
            }

            public void setPATERAGENTNUM(String PATERAGENTNUM) {
                this.PATERAGENTNUM = PATERAGENTNUM;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }
        }

        public static class MercBean {

            private String  childUserName;
            private String  childUserNum;
            private String  creditCardFee;
            private String  debitCardFee;
            private String  debitCardFixe;

            /**
             * Returns a primitive double, so a missing key reads as 0.0 rather than null, and a
             * real zero cannot be told apart from absence.
             */
            public double getCHILDUSERT1DEBITCARDFEE() {
                return CHILDUSERT1DEBITCARDFEE;
            }

            public void setCHILDUSERT1DEBITCARDFEE(double CHILDUSERT1DEBITCARDFEE) {
                this.CHILDUSERT1DEBITCARDFEE = CHILDUSERT1DEBITCARDFEE;
            }

            private double CHILDUSERT1DEBITCARDFEE;

            private String  feeType;

            public String getMercType() {
                return mercType;
            }

            public void setMercType(String mercType) {
                this.mercType = mercType;
            }

            private String mercType;


            private String PATERAGENTLEVEL;

            /**
             * The accessor names follow the field name, but the JSON key that fills the field is
             * the one named in the annotation below.
             */
            public String get_$ChildUserNuM286() {
                return _$ChildUserNuM286;
            }

            public void set_$ChildUserNuM286(String _$ChildUserNuM286) {
                this._$ChildUserNuM286 = _$ChildUserNuM286;
            }

            /**
             * Gson reads this field from the annotation's key exactly as written, spacing
             * included, and not from the field name; a plain childUserNum key fills the
             * childUserNum field above instead.
             */
            @SerializedName("childUserNu  m")
            private String _$ChildUserNuM286;

            public String getCHILDUSERTYPE() {
                return CHILDUSERTYPE;
            }

            public void setCHILDUSERTYPE(String CHILDUSERTYPE) {
                this.CHILDUSERTYPE = CHILDUSERTYPE;
            }

            public String getPATERAGENTLEVEL() {
                return PATERAGENTLEVEL;
            }

            public void setPATERAGENTLEVEL(String PATERAGENTLEVEL) {
                this.PATERAGENTLEVEL = PATERAGENTLEVEL;
            }

            public String getPATERAGENTNUM() {
                return PATERAGENTNUM;
            }

            public void setPATERAGENTNUM(String PATERAGENTNUM) {
                this.PATERAGENTNUM = PATERAGENTNUM;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            /**
             * These upper-case names only match upper-case keys, as in the sample row.
             */
            private String PATERAGENTNUM;
            private String  CHILDUSERTYPE;
            private String  productType;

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
}
