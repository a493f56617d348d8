/*
 * Carries an agentNum, an auditingType and a list of ResponseBean entries, each holding an id, a
 * mercNum and a posbNum as strings. The outer class and the entry class both implement
 * Serializable, which Java serialization needs for every entry in the list.
 */
package com.xy.hqk.entity;

import java.io.Serializable;
import java.util.List;

public class ZjDto implements Serializable {

    private String agentNum;
    private String auditingType;
    private List<ResponseBean> addPosBatchPassList;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getAuditingType() {
        return auditingType;
    }

    public void setAuditingType(String auditingType) {
        this.auditingType = auditingType;
    }

    /**
     * The list is stored in addPosBatchPassList but exposed as the response property. Tools that
     * read properties and tools that read fields therefore see different names for the same list,
     * and renaming either side changes which name they see.
     */
    public List<ResponseBean> getResponse() {
        return addPosBatchPassList;
    }

    public void setResponse(List<ResponseBean> response) {
        this.addPosBatchPassList = response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * id :
         * mercNum :
         * posbNum :
         */

        private String id;
        private String mercNum;
        private String posbNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public void setPosbNum(String posbNum) {
            this.posbNum = posbNum;
        }
    }
}
