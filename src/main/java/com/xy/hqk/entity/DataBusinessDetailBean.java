/*
 * Holds the business detail reply: a code, a msg and one ResponseBean. That ResponseBean carries
 * an overall merchant amount and a list of PosListBean rows. Data flows only inward through
 * setters and out through getters, with no checks, copying or conversion. A field never set reads
 * as null, and the int groupType reads as 0. PosListBean repeats the fields of
 * DataAgentBean.ResponseBean and adds transDate, so code that reads one can read the other in the
 * same way.
 */
package com.xy.hqk.entity;

import java.util.List;

public class DataBusinessDetailBean {


    /**
     * code : 00
     * msg : 成功
     * response : {"mercTransAmount":"¥223.10","posList":[]}
     */

    private String code;
    /**
     * Text that goes with code. In the sample it is a success word.
     */
    private String msg;
    /**
     * A single object here, unlike the list used in DataAgentBean. A reply without it leaves null,
     * so guard before calling getMercTransAmount or getPosList.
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
     * The body of the reply: one total amount plus the rows behind it.
     */
    public static class ResponseBean {
        /**
         * mercTransAmount : ¥223.10
         * posList : []
         */

        private String mercTransAmount;
        /**
         * The sample shows an empty list. Callers must handle size zero as well as null before
         * reading rows.
         */
        private List<PosListBean> posList;

        /**
         * A formatted total with a currency sign, for example "¥223.10". It is text, so strip the
         * sign before numeric use: "¥223.10" becomes 223.10.
         */
        public String getMercTransAmount() {
            return mercTransAmount;
        }

        public void setMercTransAmount(String mercTransAmount) {
            this.mercTransAmount = mercTransAmount;
        }

        /**
         * Returns the stored reference, so changes made through it change this bean.
         */
        public List<PosListBean> getPosList() {
            return posList;
        }

        public void setPosList(List<PosListBean> posList) {
            this.posList = posList;
        }

        /**
         * One row of posList. It has the same fields as DataAgentBean.ResponseBean plus transDate,
         * and every field is text except groupType.
         */
        public static class PosListBean {

            /**
             * activeDate : -
             * activeState : 0
             * agentCount : 1
             * agentCreateTime : -
             * agentName :
             * agentNum : 00004902
             * agentPhone :
             * agentTransAmount : ¥0.00
             * endDate : 20180819
             * groupType : 0
             * mercBelongTo : 自主拓展
             * mercCount : 0
             * mercCreateDate : -
             * mercName :
             * mercNum : 00004902
             * mercTransAmount : ¥0.00
             * posModel : -
             * posNum : -1
             * posVendorName : -
             * selectAgentNum : 00000000
             * selectType : agentNum
             * startDate : 20180719
             */

            private String activeDate;
            private String activeState;
            private String agentCount;
            private String agentCreateTime;
            private String agentName;
            private String agentNum;
            private String agentPhone;
            private String agentTransAmount;
            private String endDate;
            /**
             * An int, so a missing value shows as 0. The other fields stay null when missing.
             */
            private int groupType;
            private String mercBelongTo;
            /**
             * A count kept as text, to be parsed by the caller.
             */
            private String mercCount;
            private String mercCreateDate;
            private String mercName;
            private String mercNum;
            /**
             * The amount for this row, in the same formatted text style as the outer
             * mercTransAmount. Each has its own field and is set on its own.
             */
            private String mercTransAmount;
            private String posModel;
            /**
             * Text even though the sample value is a bare number, -1.
             */
            private String posNum;
            private String posVendorName;
            private String selectAgentNum;
            /**
             * The sample here shows a different value and letter case from DataAgentBean's sample,
             * so compare it exactly and with case in mind.
             */
            private String selectType;
            private String startDate;
            /**
             * Not listed in the sample above, so it can be null even when every other field is
             * filled.
             */
            private String transDate;

            public String getActiveDate() {
                return activeDate;
            }

            public void setActiveDate(String activeDate) {
                this.activeDate = activeDate;
            }

            public String getActiveState() {
                return activeState;
            }

            public void setActiveState(String activeState) {
                this.activeState = activeState;
            }

            public String getAgentCount() {
                return agentCount;
            }

            public void setAgentCount(String agentCount) {
                this.agentCount = agentCount;
            }

            public String getAgentCreateTime() {
                return agentCreateTime;
            }

            public void setAgentCreateTime(String agentCreateTime) {
                this.agentCreateTime = agentCreateTime;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public String getAgentTransAmount() {
                return agentTransAmount;
            }

            public void setAgentTransAmount(String agentTransAmount) {
                this.agentTransAmount = agentTransAmount;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getGroupType() {
                return groupType;
            }

            public void setGroupType(int groupType) {
                this.groupType = groupType;
            }

            public String getMercBelongTo() {
                return mercBelongTo;
            }

            public void setMercBelongTo(String mercBelongTo) {
                this.mercBelongTo = mercBelongTo;
            }

            public String getMercCount() {
                return mercCount;
            }

            public void setMercCount(String mercCount) {
                this.mercCount = mercCount;
            }

            public String getMercCreateDate() {
                return mercCreateDate;
            }

            public void setMercCreateDate(String mercCreateDate) {
                this.mercCreateDate = mercCreateDate;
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

            public String getMercTransAmount() {
                return mercTransAmount;
            }

            public void setMercTransAmount(String mercTransAmount) {
                this.mercTransAmount = mercTransAmount;
            }

            public String getPosModel() {
                return posModel;
            }

            public void setPosModel(String posModel) {
                this.posModel = posModel;
            }

            public String getPosNum() {
                return posNum;
            }

            public void setPosNum(String posNum) {
                this.posNum = posNum;
            }

            public String getPosVendorName() {
                return posVendorName;
            }

            public void setPosVendorName(String posVendorName) {
                this.posVendorName = posVendorName;
            }

            public String getSelectAgentNum() {
                return selectAgentNum;
            }

            public void setSelectAgentNum(String selectAgentNum) {
                this.selectAgentNum = selectAgentNum;
            }

            public String getSelectType() {
                return selectType;
            }

            public void setSelectType(String selectType) {
                this.selectType = selectType;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getTransDate() {
                return transDate;
            }

            public void setTransDate(String transDate) {
                this.transDate = transDate;
            }
        }
    }
}
