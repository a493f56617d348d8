/*
 * Holds a code, a message and a ResponseBean that pairs a posCount string with a list of
 * PosDetailsBean entries. All three levels are plain holders. The count is stored separately and
 * is never derived from the list, so the two can disagree, and a reader should not assume posCount
 * matches posDetails.size().
 */
package com.xy.hqk.entity;

import java.util.List;

public class TerminalManageListBean {
    private String msg;
    private String code;

    /**
     * Null until set; reach the entries through getResponse().getPosDetails(), checking each level
     * for null along the way.
     */
    private ResponseBean response;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        /**
         * Kept as text, so using it as a number needs parsing, and the caller has to handle a null
         * or empty value first.
         */
        private String posCount;
        /**
         * agentNum :
         * parentNum :
         * posModel :
         * posNum : 1111111111
         * posmold : BPOS
         * posVendorName :
         * eventName :
         * eventNum : EVENT03
         * msg : null
         */

        private List<PosDetailsBean> posDetails;

        public String getPosCount() {
            return posCount;
        }

        public void setPosCount(String posCount) {
            this.posCount = posCount;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean's contents.
         */
        public List<PosDetailsBean> getPosDetails() {
            return posDetails;
        }

        public void setPosDetails(List<PosDetailsBean> posDetails) {
            this.posDetails = posDetails;
        }

        /**
         * One terminal entry made only of strings. Its msg is its own field, separate from the
         * outer msg, and the sample shows it as null.
         */
        public static class PosDetailsBean {
            private String agentNum;
            private String parentNum;
            private String posModel;
            private String posNum;
            private String posmold;
            private String posVendorName;
            private String eventName;
            private String eventNum;
            private String msg;
            private String intoDate;
            private String startTime;
            private String posVendorNum;
            /**
             * posmoldnum and posmold are separate fields, as are posVendorNum and posVendorName;
             * each is written only by its own setter.
             */
            private String posmoldnum;
            /**
             * The all-lower-case usestatus makes the JavaBeans property usestatus, not useStatus
             * as in StockCancelBean.
             */
            private String usestatus;

            public String getUsestatus() {
                return usestatus;
            }

            public void setUsestatus(String usestatus) {
                this.usestatus = usestatus;
            }

            public String getPosVendorNum() {
                return posVendorNum;
            }

            public void setPosVendorNum(String posVendorNum) {
                this.posVendorNum = posVendorNum;
            }

            public String getPosmoldnum() {
                return posmoldnum;
            }

            public void setPosmoldnum(String posmoldnum) {
                this.posmoldnum = posmoldnum;
            }

            public String getIntoDate() {
                return intoDate;
            }

            public void setIntoDate(String intoDate) {
                this.intoDate = intoDate;
            }

            public String getStartTime() {
                return startTime;
            }

            /**
             * The parameter is named starttime but the setter writes startTime, so the property
             * name stays startTime.
             */
            public void setStartTime(String starttime) {
                this.startTime = starttime;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public String getParentNum() {
                return parentNum;
            }

            public void setParentNum(String parentNum) {
                this.parentNum = parentNum;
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

            public String getPosmold() {
                return posmold;
            }

            public void setPosmold(String posmold) {
                this.posmold = posmold;
            }

            public String getPosVendorName() {
                return posVendorName;
            }

            public void setPosVendorName(String posVendorName) {
                this.posVendorName = posVendorName;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
