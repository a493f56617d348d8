/*
 * Holds a fee list reply: code, msg and a list of ResponseBean rows, each giving one event's
 * profit ratio and its T0 and T1 fee values as text. Getters return fields as stored, and setters
 * store their arguments without checks. toString builds a readable line of the fee fields for
 * display or logging. It does not include id.
 */
package com.xy.hqk.entity;

import java.util.List;

public class ExbandFeeBean {
    /**
     * code : 00
     * msg : 成功
     * response : [{"id":37566,"agentnum":"00000000","eventname":"石化加油卡","eventnum":"V6A2F0","profitratio":"0","t0fee":"0","t0minfee":"","t1creditcardfee":"0","t1debitcardfee":"0","t1debitcardfixed":"0"}]
     */

    private String code;
    private String msg;
    /**
     * One row for each event. It can be empty or null, so check it before iterating.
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
     * One event's fee settings. Every value is a String, including the ratios and fees, so
     * arithmetic needs parsing first.
     */
    public static class ResponseBean {
        /**
         * id : 37566
         * agentnum : 00000000
         * eventname : 石化加油卡
         * eventnum : V6A2F0
         * profitratio : 0
         * t0fee : 0
         * t0minfee :
         * t1creditcardfee : 0
         * t1debitcardfee : 0
         * t1debitcardfixed : 0
         */

        private String id;
        private String eventname;
        private String eventnum;
        private String profitratio;
        private String t0fee;
        /**
         * The sample leaves this empty while the other fees hold "0". Treat an empty value
         * separately, because Double.parseDouble throws on "".
         */
        private String t0minfee;
        private String t1creditcardfee;
        private String t1debitcardfee;
        private String t1debitcardfixed;

        /**
         * Returns id as text, even though the sample shows a bare number.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEventname() {
            return eventname;
        }

        public void setEventname(String eventname) {
            this.eventname = eventname;
        }

        public String getEventnum() {
            return eventnum;
        }

        public void setEventnum(String eventnum) {
            this.eventnum = eventnum;
        }

        public String getProfitratio() {
            return profitratio;
        }

        public void setProfitratio(String profitratio) {
            this.profitratio = profitratio;
        }

        public String getT0fee() {
            return t0fee;
        }

        public void setT0fee(String t0fee) {
            this.t0fee = t0fee;
        }

        public String getT0minfee() {
            return t0minfee;
        }

        public void setT0minfee(String t0minfee) {
            this.t0minfee = t0minfee;
        }

        public String getT1creditcardfee() {
            return t1creditcardfee;
        }

        public void setT1creditcardfee(String t1creditcardfee) {
            this.t1creditcardfee = t1creditcardfee;
        }

        public String getT1debitcardfee() {
            return t1debitcardfee;
        }

        public void setT1debitcardfee(String t1debitcardfee) {
            this.t1debitcardfee = t1debitcardfee;
        }

        public String getT1debitcardfixed() {
            return t1debitcardfixed;
        }

        public void setT1debitcardfixed(String t1debitcardfixed) {
            this.t1debitcardfixed = t1debitcardfixed;
        }

        @Override
        public String toString() {
            // Concatenates the eight fee fields in order and leaves out id. A null field prints as
            // the word null. For example, with only t0fee set to "0", the output includes
            // t0fee='0' and eventname='null'.
            return "ResponseBean{" +
                    "eventname='" + eventname + '\'' +
                    ", eventnum='" + eventnum + '\'' +
                    ", profitratio='" + profitratio + '\'' +
                    ", t0fee='" + t0fee + '\'' +
                    ", t0minfee='" + t0minfee + '\'' +
                    ", t1creditcardfee='" + t1creditcardfee + '\'' +
                    ", t1debitcardfee='" + t1debitcardfee + '\'' +
                    ", t1debitcardfixed='" + t1debitcardfixed + '\'' +
                    '}';
        }
    }
}
