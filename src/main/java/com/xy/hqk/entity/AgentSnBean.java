/*
 * Holds a reply made of a code string and a list of ResponseBean records. Each record is a flat
 * set of string fields plus a numeric id. The class only stores and returns values, with nothing
 * parsed or checked, and the list stays null until setResponse runs.
 */
package com.xy.hqk.entity;

import java.util.List;

/**
 * 销售设备 返回
 */
public class AgentSnBean {

    private String code;
    /**
     * Returned by reference from getResponse, so callers that modify it change this bean; an empty
     * list and null are different states for a reader.
     */
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * One record of the response list; every field is a String except id.
     */
    public static class ResponseBean {

        /**
         * The field and its accessors keep the spelling agentNumbe exactly, so getAgentNumbe and
         * setAgentNumbe are the only way to reach it.
         */
        private String agentNumbe;
        private String batchinno;
        /**
         * A primitive long, so an unset id reads as 0 rather than null; a caller cannot tell an
         * absent id from a real 0 through this field.
         */
        private long id;
        private String indate;
        private String inpersion;
        private String outinpersion;
        private String outmercode;
        private String posModel;
        private String posNum;
        private String posSingleNum;
        /**
         * posStatus, storagestatus and usestatus are three independent strings; setting one never
         * changes the others.
         */
        private String posStatus;
        private String posType;
        private String posVendorNum;
        private String posmold;
        private String storagestatus;
        private String usestatus;
        private String vendorName;

        public String getAgentNumbe() {
            return agentNumbe;
        }

        public void setAgentNumbe(String agentNumbe) {
            this.agentNumbe = agentNumbe;
        }

        public String getBatchinno() {
            return batchinno;
        }

        public void setBatchinno(String batchinno) {
            this.batchinno = batchinno;
        }

        public long getId() {
            return id;
        }

        /**
         * Accepts any long, including zero and negatives; no range check is applied.
         */
        public void setId(long id) {
            this.id = id;
        }

        public String getIndate() {
            return indate;
        }

        public void setIndate(String indate) {
            this.indate = indate;
        }

        public String getInpersion() {
            return inpersion;
        }

        public void setInpersion(String inpersion) {
            this.inpersion = inpersion;
        }

        public String getOutinpersion() {
            return outinpersion;
        }

        public void setOutinpersion(String outinpersion) {
            this.outinpersion = outinpersion;
        }

        public String getOutmercode() {
            return outmercode;
        }

        public void setOutmercode(String outmercode) {
            this.outmercode = outmercode;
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

        public String getPosSingleNum() {
            return posSingleNum;
        }

        public void setPosSingleNum(String posSingleNum) {
            this.posSingleNum = posSingleNum;
        }

        public String getPosStatus() {
            return posStatus;
        }

        public void setPosStatus(String posStatus) {
            this.posStatus = posStatus;
        }

        public String getPosType() {
            return posType;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public String getPosVendorNum() {
            return posVendorNum;
        }

        public void setPosVendorNum(String posVendorNum) {
            this.posVendorNum = posVendorNum;
        }

        public String getPosmold() {
            return posmold;
        }

        public void setPosmold(String posmold) {
            this.posmold = posmold;
        }

        public String getStoragestatus() {
            return storagestatus;
        }

        public void setStoragestatus(String storagestatus) {
            this.storagestatus = storagestatus;
        }

        public String getUsestatus() {
            return usestatus;
        }

        public void setUsestatus(String usestatus) {
            this.usestatus = usestatus;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
    }
}
