/*
 * Holds a code, a message and two payload slots. The first is a single ResponseBean with a total,
 * a count, an identifier and a list of ListBean rows; the second is an untyped list in response1.
 * All values except listSize are strings, and nothing here converts, validates or cross-checks
 * them. ResponseBean and ListBean are static nested classes, so either can be created without an
 * enclosing instance.
 */
package com.xy.hqk.entity;

import java.util.List;

/**
 * Unlike PersonalInfoEntity, this class does not implement Serializable, so it cannot go through
 * Java object serialization as it stands.
 */
public class PriceDetailBean {

    private String code;
    private String msg;
    private ResponseBean response;
    /**
     * response1 is declared as List<?>, so readers see each element only as Object and must cast.
     * Through this reference the compiler allows adding nothing but null. It is set and read
     * independently of response.
     */
    private List<?> response1;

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

    public List<?> getResponse1() {
        return response1;
    }

    public void setResponse1(List<?> response1) {
        this.response1 = response1;
    }

    public static class ResponseBean {

        /**
         * The field name starts with a capital letter, but its accessors are getActivateTotal and
         * setActivateTotal. JavaBeans introspection derives the property name activateTotal from
         * the accessors. Code working from the field name therefore sees ActivateTotal, while code
         * working from the accessors sees activateTotal.
         */
        private String ActivateTotal;
        /**
         * listSize is a primitive int, so it reads 0 until set. It is stored separately from list,
         * and setting list does not update it. It can therefore differ from list.size(), or be
         * nonzero while list is null.
         */
        private int listSize;
        private String mercAc;
        /**
         * list is null until set, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public String getActivateTotal() {
            return ActivateTotal;
        }

        public void setActivateTotal(String ActivateTotal) {
            this.ActivateTotal = ActivateTotal;
        }

        public int getListSize() {
            return listSize;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }

        public String getMercAc() {
            return mercAc;
        }

        public void setMercAc(String mercAc) {
            this.mercAc = mercAc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each row carries its own activateTotal alongside the ResponseBean-level ActivateTotal.
         * Nothing here sums the rows into that top-level value.
         */
        public static class ListBean {

            private String activateTotal;
            private String agentName;
            private String agentNum;
            /**
             * cashBackM and cashBackT, like withdrawal and withdrawalT below, are separate string
             * fields. Neither value in a pair is derived from the other.
             */
            private String cashBackM;
            private String cashBackT;
            private String cashStandard;
            private String id;
            private String posbNum;
            private String withdrawal;
            private String withdrawalT;

            public String getActivateTotal() {
                return activateTotal;
            }

            public void setActivateTotal(String activateTotal) {
                this.activateTotal = activateTotal;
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

            public String getCashBackM() {
                return cashBackM;
            }

            public void setCashBackM(String cashBackM) {
                this.cashBackM = cashBackM;
            }

            public String getCashBackT() {
                return cashBackT;
            }

            public void setCashBackT(String cashBackT) {
                this.cashBackT = cashBackT;
            }

            public String getCashStandard() {
                return cashStandard;
            }

            public void setCashStandard(String cashStandard) {
                this.cashStandard = cashStandard;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPosbNum() {
                return posbNum;
            }

            public void setPosbNum(String posbNum) {
                this.posbNum = posbNum;
            }

            public String getWithdrawal() {
                return withdrawal;
            }

            public void setWithdrawal(String withdrawal) {
                this.withdrawal = withdrawal;
            }

            public String getWithdrawalT() {
                return withdrawalT;
            }

            public void setWithdrawalT(String withdrawalT) {
                this.withdrawalT = withdrawalT;
            }
        }
    }
}
