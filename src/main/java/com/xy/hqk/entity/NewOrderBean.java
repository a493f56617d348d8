/*
 * Holds a result with a code, a message and a list of entries. Each entry pairs an event name and
 * number with one nested PosActivationInfoBean. All ten values in that nested bean are Strings. No
 * accessor parses, defaults or copies anything, so unset values read as null and lists are shared
 * by reference.
 */
package com.xy.hqk.entity;

import java.util.List;

public class NewOrderBean {

    private String code;
    private String msg;
    /**
     * Each list element is a separate ResponseBean; entries with the same eventNum are all kept,
     * in the order given.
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

    public static class ResponseBean {

        private String eventName;
        /**
         * posActivationInfo is null until set, so reading any value from it needs a null check on
         * this field first.
         */
        private PosActivationInfoBean posActivationInfo;
        private String eventNum;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public PosActivationInfoBean getPosActivationInfo() {
            return posActivationInfo;
        }

        public void setPosActivationInfo(PosActivationInfoBean posActivationInfo) {
            this.posActivationInfo = posActivationInfo;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public static class PosActivationInfoBean {

            /**
             * showStatus is stored as text, so a caller that treats it as a flag must decide how
             * to read null or unexpected values.
             */
            private String showStatus;
            private String activation;
            private String monAverage;
            /**
             * rate is a String; to use it in arithmetic, "0.5" must be parsed to 0.5 first, and
             * Double.parseDouble throws on null or blank input.
             */
            private String rate;
            /**
             * The three MercStandarded fields and standarded are independent; nothing here derives
             * standarded from them or sums them.
             */
            private String sixteenMercStandarded;
            private String standarded;
            private String storaged;
            /**
             * totalMon and monAverage both arrive as text; monAverage is not computed from
             * totalMon here.
             */
            private String totalMon;
            private String triMercStandarded;
            private String twelveMercStandarded;

            public String getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(String showStatus) {
                this.showStatus = showStatus;
            }

            public String getActivation() {
                return activation;
            }

            public void setActivation(String activation) {
                this.activation = activation;
            }

            public String getMonAverage() {
                return monAverage;
            }

            public void setMonAverage(String monAverage) {
                this.monAverage = monAverage;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getSixteenMercStandarded() {
                return sixteenMercStandarded;
            }

            public void setSixteenMercStandarded(String sixteenMercStandarded) {
                this.sixteenMercStandarded = sixteenMercStandarded;
            }

            public String getStandarded() {
                return standarded;
            }

            public void setStandarded(String standarded) {
                this.standarded = standarded;
            }

            public String getStoraged() {
                return storaged;
            }

            public void setStoraged(String storaged) {
                this.storaged = storaged;
            }

            public String getTotalMon() {
                return totalMon;
            }

            public void setTotalMon(String totalMon) {
                this.totalMon = totalMon;
            }

            public String getTriMercStandarded() {
                return triMercStandarded;
            }

            public void setTriMercStandarded(String triMercStandarded) {
                this.triMercStandarded = triMercStandarded;
            }

            public String getTwelveMercStandarded() {
                return twelveMercStandarded;
            }

            public void setTwelveMercStandarded(String twelveMercStandarded) {
                this.twelveMercStandarded = twelveMercStandarded;
            }
        }
    }
}
