/*
 * Holds a code, a message and a single ResponseBean record of terminal details, where StockBean
 * holds a list. ResponseBean is a flat record of strings that is filled only through its setters;
 * the block comments show sample values for the code and for the record fields.
 */
package com.xy.hqk.entity;

public class StockCancelBean {


    /**
     * code : 0000
     * msg : 请求成功
     */

    private String code;
    private String msg;
    /**
     * A single object here rather than a list, and null until setResponse is called.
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
     * Every field is a String, including cxPosDate, whose date-time text is kept exactly as
     * received. Ordering or comparing records by time needs parsing first, because string order
     * only matches time order while the layout stays fixed.
     */
    public static class ResponseBean {
        /**
         * eventName :
         * AGENTNAME :
         * AGENTNAMENOW :
         * cxPosDate : 2018-11-07 15:43:34
         * posNum : 1111111140
         * posSingleNum : N1111111140
         * posVendorName :
         * posMold : OPOS
         * posModel : 传统POS
         * useStatus : IN
         */

        private String AGENTNAMENOW;
        private String eventName;
        /**
         * AGENTNAME is its own field beside AGENTNAMENOW; the two are independent, and setting one
         * leaves the other untouched.
         */
        private String AGENTNAME;
        private String cxPosDate;
        private String posModel;
        private String posMold;
        private String posNum;
        private String posSingleNum;
        private String posVendorName;
        private String useStatus;

        public String getAGENTNAMENOW() {
            return AGENTNAMENOW;
        }

        public void setAGENTNAMENOW(String AGENTNAMENOW) {
            this.AGENTNAMENOW = AGENTNAMENOW;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        /**
         * With two leading capitals the JavaBeans property name stays AGENTNAME, while
         * getCxPosDate yields cxPosDate.
         */
        public String getAGENTNAME() {
            return AGENTNAME;
        }

        public void setAGENTNAME(String AGENTNAME) {
            this.AGENTNAME = AGENTNAME;
        }

        public String getCxPosDate() {
            return cxPosDate;
        }

        public void setCxPosDate(String cxPosDate) {
            this.cxPosDate = cxPosDate;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getPosMold() {
            return posMold;
        }

        public void setPosMold(String posMold) {
            this.posMold = posMold;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getPosSingleNum() {
            return posSingleNum;
        }

        public void setPosSingleNum(String posSingleNum) {
            this.posSingleNum = posSingleNum;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public void setPosVendorName(String posVendorName) {
            this.posVendorName = posVendorName;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
