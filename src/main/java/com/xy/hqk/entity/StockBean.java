/*
 * Holds a code, a message and a list of ResponseBean records, each a flat set of terminal
 * attributes read and written only through plain getters and setters. Nothing is computed or
 * validated here: every accessor touches just its own field, so null strings, a null list or zero
 * numbers pass straight through to whoever reads the bean.
 */
package com.xy.hqk.entity;

import java.util.List;

public class StockBean {

    private String code;
    private String msg;
    /**
     * Stays null until setResponse is called, so a caller that iterates it must handle both a null
     * list and an empty one.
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
     * One record of the list. Fields with similar names in different case, such as POS_MODEL and
     * posModel or POS_NUM and posNum, are separate storage, so writing one never updates the other
     * and a reader must pick the one the data actually fills.
     */
    public static class ResponseBean {
        private String AGENT_NUM_NOW;
        /**
         * Primitive, so an ID that was never set reads as 0 rather than null, and a real zero
         * can't be told apart from a missing value.
         */
        private long ID;
        private String POSMOLD;
        private String POS_MODEL;
        private String POS_NUM;
        private String POS_SINGLE_NUM;
        private String POS_SINGLE_NUM_NOW;
        private String POS_STATUS;
        private String POS_VENDOR_NUM;
        /**
         * Like ID, RN defaults to 0 when never set.
         */
        private int RN;
        private String USESTATUS;
        private String inDate;
        private String posModel;
        private String posNum;
        private String posVendorName;
        private String AGENTNAMENOW;
        private String eventName;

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
         * Under JavaBeans naming, a getter whose name after get starts with two capitals keeps
         * them, so this property is AGENT_NUM_NOW, and getID and getRN give ID and RN.
         */
        public String getAGENT_NUM_NOW() {
            return AGENT_NUM_NOW;
        }

        public void setAGENT_NUM_NOW(String AGENT_NUM_NOW) {
            this.AGENT_NUM_NOW = AGENT_NUM_NOW;
        }

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public String getPOSMOLD() {
            return POSMOLD;
        }

        public void setPOSMOLD(String POSMOLD) {
            this.POSMOLD = POSMOLD;
        }

        public String getPOS_MODEL() {
            return POS_MODEL;
        }

        public void setPOS_MODEL(String POS_MODEL) {
            this.POS_MODEL = POS_MODEL;
        }

        public String getPOS_NUM() {
            return POS_NUM;
        }

        public void setPOS_NUM(String POS_NUM) {
            this.POS_NUM = POS_NUM;
        }

        public String getPOS_SINGLE_NUM() {
            return POS_SINGLE_NUM;
        }

        public void setPOS_SINGLE_NUM(String POS_SINGLE_NUM) {
            this.POS_SINGLE_NUM = POS_SINGLE_NUM;
        }

        public String getPOS_SINGLE_NUM_NOW() {
            return POS_SINGLE_NUM_NOW;
        }

        public void setPOS_SINGLE_NUM_NOW(String POS_SINGLE_NUM_NOW) {
            this.POS_SINGLE_NUM_NOW = POS_SINGLE_NUM_NOW;
        }

        public String getPOS_STATUS() {
            return POS_STATUS;
        }

        public void setPOS_STATUS(String POS_STATUS) {
            this.POS_STATUS = POS_STATUS;
        }

        public String getPOS_VENDOR_NUM() {
            return POS_VENDOR_NUM;
        }

        public void setPOS_VENDOR_NUM(String POS_VENDOR_NUM) {
            this.POS_VENDOR_NUM = POS_VENDOR_NUM;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getUSESTATUS() {
            return USESTATUS;
        }

        public void setUSESTATUS(String USESTATUS) {
            this.USESTATUS = USESTATUS;
        }

        public String getInDate() {
            return inDate;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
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


    }
}
