/*
 * Holds a code, a message and a list of ResponseBean rows, each a wide flat record of agent,
 * merchant, terminal and date fields. Only groupType is numeric. Counts, amounts and dates that
 * look numeric in the sample, such as mercCount 21 and mercTransAmount 6.0, are strings and must
 * be parsed before any arithmetic or comparison. The beans only store what their setters are
 * given.
 */
package com.xy.hqk.entity;

import java.util.List;

public class TransByBean {


    /**
     * code : 0000
     * msg : 请求成功
     */

    private String code;
    private String msg;
    /**
     * Null until set, so callers must handle both a null list and an empty one.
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
     * One row. Several fields come in pairs, such as startDate with endDate, agentNum with
     * selectAgentNum, agentCount with mercCount, and agentTransAmount with mercTransAmount. Each
     * member of a pair is stored and read on its own, and nothing links the two.
     */
    public static class ResponseBean {
        /**
         * startDate : 2018-10-01 00:00:00
         * mercNum :
         * agentNum : PADN09
         * posNum : 1111111181
         * posVendorName :
         * posModel : 智能POS
         * transDate : 2018-10-10 11:01:19
         * groupType : 3
         * agentCreateTime : 0
         * mercTransAmount : 6.0
         * selectType : 1
         * agentCount : 0
         * agentPhone :
         * agentTransAmount : 0
         * mercCount : 21
         * mercCreateDate : 2018-10-08 12:54:44
         * endDate : 2018-10-31 23:59:59
         * selectAgentNum : PADN08
         * activeDate : 0
         * mercBelongTo :
         * agentName :
         * mercName :
         * activeState : 0
         */

        private String startDate;
        private String mercNum;
        private String agentNum;
        private String posNum;
        private String posVendorName;
        private String posModel;
        private String transDate;
        /**
         * The only int field. A groupType that was never set reads as 0, which the caller can't
         * tell from a real 0; the sample value is 3.
         */
        private int groupType;
        /**
         * The sample holds 0 here and in activeDate, while the other date fields hold date-time
         * text, so code that reads these fields must cope with both shapes.
         */
        private String agentCreateTime;
        /**
         * A string even though the sample holds 6.0. Summing rows needs parsing, and
         * Double.parseDouble throws on a null or empty value.
         */
        private String mercTransAmount;
        /**
         * selectType is a string while groupType is an int, so the sample's 1 must be matched with
         * equals on text, and groupType's 3 with a numeric test.
         */
        private String selectType;
        private String agentCount;
        private String agentPhone;
        private String agentTransAmount;
        /**
         * Like agentCount, a count held as text. Under string comparison the sample's 21 sorts
         * before 3, so ordering rows by it needs a numeric parse first.
         */
        private String mercCount;
        private String mercCreateDate;
        private String endDate;
        private String selectAgentNum;
        private String activeDate;
        private String mercBelongTo;
        /**
         * agentName, mercName and the phone field are empty in the sample; both an empty string
         * and a null reach callers unchanged.
         */
        private String agentName;
        private String mercName;
        /**
         * Also text, so the sample's 0 must be matched as the string 0, not the number.
         */
        private String activeState;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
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

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        /**
         * Returns the primitive int, so no null case exists here.
         */
        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public String getAgentCreateTime() {
            return agentCreateTime;
        }

        public void setAgentCreateTime(String agentCreateTime) {
            this.agentCreateTime = agentCreateTime;
        }

        public String getMercTransAmount() {
            return mercTransAmount;
        }

        public void setMercTransAmount(String mercTransAmount) {
            this.mercTransAmount = mercTransAmount;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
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

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getSelectAgentNum() {
            return selectAgentNum;
        }

        public void setSelectAgentNum(String selectAgentNum) {
            this.selectAgentNum = selectAgentNum;
        }

        public String getActiveDate() {
            return activeDate;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public String getMercBelongTo() {
            return mercBelongTo;
        }

        public void setMercBelongTo(String mercBelongTo) {
            this.mercBelongTo = mercBelongTo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getActiveState() {
            return activeState;
        }

        public void setActiveState(String activeState) {
            this.activeState = activeState;
        }
    }
}
