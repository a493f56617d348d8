/*
 * Holds a server reply: a code, a message and a response with two lists of date and amount
 * entries, one named for agents and one for merchants. Every field is private with a plain getter
 * and setter, and all values are kept as strings or lists of strings. No method checks or converts
 * anything.
 */
package com.xy.hqk.fragment;

import java.util.List;

public class LineBean {

    private String code;
    private String msg;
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
     * Both lists hold TransBean entries and stay null until they are set.
     */
    public static class ResponseBean {
        private List<TransBean> agentTrans;
        private List<TransBean> mercTrans;

        public List<TransBean> getAgentTrans() {
            return agentTrans;
        }

        public void setAgentTrans(List<TransBean> agentTrans) {
            this.agentTrans = agentTrans;
        }

        public List<TransBean> getMercTrans() {
            return mercTrans;
        }

        public void setMercTrans(List<TransBean> mercTrans) {
            this.mercTrans = mercTrans;
        }

        /**
         * Has the same two string fields as TransBean, a selected date and a transaction amount.
         */
        public static class MercTransBean {

            private String selectDate;
            private String transAmount;

            /**
             * Puts both values in single quotes; a null prints as null, so selectDate "a" with a
             * null amount gives MercTransBean{selectDate='a', transAmount='null'}.
             */
            @Override
            public String toString() {
                return "MercTransBean{" +
                        "selectDate='" + selectDate + '\'' +
                        ", transAmount='" + transAmount + '\'' +
                        '}';
            }

            public String getSelectDate() {
                return selectDate;
            }

            public void setSelectDate(String selectDate) {
                this.selectDate = selectDate;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }

        /**
         * One entry in either list: a selected date and an amount, both stored as text, so no
         * number parsing happens here.
         */
        public static class TransBean {

            private String selectDate;
            private String transAmount;

            /**
             * Same format as MercTransBean's toString apart from the TransBean prefix; a null
             * value prints as 'null'.
             */
            @Override
            public String toString() {
                return "TransBean{" +
                        "selectDate='" + selectDate + '\'' +
                        ", transAmount='" + transAmount + '\'' +
                        '}';
            }

            public String getSelectDate() {
                return selectDate;
            }

            public void setSelectDate(String selectDate) {
                this.selectDate = selectDate;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
    }
}
