/*
 * Wraps a reply as a code, a message and one nested ResponseBean of summary figures, with plain
 * getters and setters at both levels. The three top-level fields are independent: code and msg are
 * free text, and response stays null until setResponse is called, so callers should check it
 * before using the nested getters. Neither MainBean nor ResponseBean implements Serializable.
 */
package com.xy.hqk.entity;

public class MainBean{

    private String code;
    private String msg;
    /**
     * getResponse hands back this same object, so edits made through it change this MainBean's
     * data.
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
     * Static nested, so instances can be built with new MainBean.ResponseBean() without an
     * enclosing MainBean.
     */
    public static class ResponseBean {

        /**
         * All eleven figures are Strings, amounts and counts included, so no number format,
         * rounding or sign is enforced here; callers must parse them and handle null for any
         * figure never set.
         */
        private String userDataForDay;//今日进件
        private String transSumAmountDay;//今日交易金额
        private String activeData;//激活数
        private String transSumAmountMonth;//月交易总额
        private String profitDataForDay;//今日预估收益
        private String activeDataForDay;//今日激活数
        /**
         * Day, month, year and overall figures are separate fields with no code relating them, so
         * a monthly value is never derived from daily ones and the two can disagree.
         */
        private String profitDataForMonth;//月预估收益
        private String userDataForYear;//年度进件
        private String profitData;//总预估收益
        private String userDataForMonth;//本月进件
        private String activeDataForMonth;//本月激活数

        /**
         * The accessors follow a different order from the fields, but each getter and setter pair
         * touches only the field of the same name.
         */
        public String getActiveDataForMonth() {
            return activeDataForMonth;
        }

        public void setActiveDataForMonth(String activeDataForMonth) {
            this.activeDataForMonth = activeDataForMonth;
        }

        public String getActiveDataForDay() {
            return activeDataForDay;
        }

        public void setActiveDataForDay(String activeDataForDay) {
            this.activeDataForDay = activeDataForDay;
        }

        public String getProfitDataForMonth() {
            return profitDataForMonth;
        }

        public void setProfitDataForMonth(String profitDataForMonth) {
            this.profitDataForMonth = profitDataForMonth;
        }

        public String getTransSumAmountMonth() {
            return transSumAmountMonth;
        }

        public void setTransSumAmountMonth(String transSumAmountMonth) {
            this.transSumAmountMonth = transSumAmountMonth;
        }

        public String getProfitData() {
            return profitData;
        }

        public void setProfitData(String profitData) {
            this.profitData = profitData;
        }

        public String getUserDataForDay() {
            return userDataForDay;
        }

        public void setUserDataForDay(String userDataForDay) {
            this.userDataForDay = userDataForDay;
        }

        public String getTransSumAmountDay() {
            return transSumAmountDay;
        }

        public void setTransSumAmountDay(String transSumAmountDay) {
            this.transSumAmountDay = transSumAmountDay;
        }

        public String getActiveData() {
            return activeData;
        }

        public void setActiveData(String activeData) {
            this.activeData = activeData;
        }

        public String getUserDataForMonth() {
            return userDataForMonth;
        }

        public void setUserDataForMonth(String userDataForMonth) {
            this.userDataForMonth = userDataForMonth;
        }

        public String getUserDataForYear() {
            return userDataForYear;
        }

        public void setUserDataForYear(String userDataForYear) {
            this.userDataForYear = userDataForYear;
        }

        public String getProfitDataForDay() {
            return profitDataForDay;
        }

        public void setProfitDataForDay(String profitDataForDay) {
            this.profitDataForDay = profitDataForDay;
        }
    }
}
