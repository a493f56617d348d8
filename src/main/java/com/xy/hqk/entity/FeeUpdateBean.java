/*
 * Holds two fee groups, sdPay and ydPay. sdPay nests three levels: a SdPayBean with wrntFee and
 * wrntProfitRatio, a feeList of FeeListBean entries each keyed by proTypeKey, and within each
 * entry a parentFeeList of ParentFeeListBean rows with one event's T0 and T1 fees. ydPay is a flat
 * YdPayBean of three rate strings. Each level is only fields with getters and setters, so reaching
 * a fee row means walking sdPay, then feeList, then parentFeeList, checking for null at each step.
 * Every fee and ratio is text.
 */
package com.xy.hqk.entity;

import java.util.List;

public class FeeUpdateBean {
    /**
     * sdPay : {"wrntFee":"0.2","wrntProfitRatio":"0","feeList":[{"proTypeKey":"QUICKPASS","parentFeeList":[{"eventnum":"G83001","profitratio":"0","t0fee":"0.31","t1creditcardfee":"0.0058","t1debitcardfee":"1","t1debitcardfixed":"1"}]}]}
     * ydPay : {"wx_pay":"0.24","yun_pay":"0.68","zfb_pay":"0.58"}
     */

    private SdPayBean sdPay;
    /**
     * Independent of sdPay, so either can be null while the other is set.
     */
    private YdPayBean ydPay;

    public SdPayBean getSdPay() {
        return sdPay;
    }

    public void setSdPay(SdPayBean sdPay) {
        this.sdPay = sdPay;
    }

    public YdPayBean getYdPay() {
        return ydPay;
    }

    public void setYdPay(YdPayBean ydPay) {
        this.ydPay = ydPay;
    }

    /**
     * The upper group: two top-level values plus feeList.
     */
    public static class SdPayBean {
        /**
         * wrntFee : 0.2
         * wrntProfitRatio : 0
         * feeList : [{"proTypeKey":"QUICKPASS","parentFeeList":[{"eventnum":"G83001","profitratio":"0","t0fee":"0.31","t1creditcardfee":"0.0058","t1debitcardfee":"1","t1debitcardfixed":"1"}]}]
         */

        private String wrntFee;
        private String wrntProfitRatio;
        /**
         * Each entry groups its fee rows under one proTypeKey. Nothing here stops two entries from
         * sharing the same key.
         */
        private List<FeeListBean> feeList;

        public String getWrntFee() {
            return wrntFee;
        }

        public void setWrntFee(String wrntFee) {
            this.wrntFee = wrntFee;
        }

        public String getWrntProfitRatio() {
            return wrntProfitRatio;
        }

        public void setWrntProfitRatio(String wrntProfitRatio) {
            this.wrntProfitRatio = wrntProfitRatio;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        public void setFeeList(List<FeeListBean> feeList) {
            this.feeList = feeList;
        }

        /**
         * Pairs one proTypeKey with its list of fee rows.
         */
        public static class FeeListBean {
            /**
             * proTypeKey : QUICKPASS
             * parentFeeList : [{"eventnum":"G83001","profitratio":"0","t0fee":"0.31","t1creditcardfee":"0.0058","t1debitcardfee":"1","t1debitcardfixed":"1"}]
             */

            private String proTypeKey;
            /**
             * Returned and stored by reference, so changes made through the getter change this
             * bean.
             */
            private List<ParentFeeListBean> parentFeeList;

            public String getProTypeKey() {
                return proTypeKey;
            }

            public void setProTypeKey(String proTypeKey) {
                this.proTypeKey = proTypeKey;
            }

            public List<ParentFeeListBean> getParentFeeList() {
                return parentFeeList;
            }

            public void setParentFeeList(List<ParentFeeListBean> parentFeeList) {
                this.parentFeeList = parentFeeList;
            }

            /**
             * One event's fees. It has the same six keys as the fee fields in
             * ExbandFeeBean.ResponseBean, but without id or eventname.
             */
            public static class ParentFeeListBean {
                /**
                 * eventnum : G83001
                 * profitratio : 0
                 * t0fee : 0.31
                 * t1creditcardfee : 0.0058
                 * t1debitcardfee : 1
                 * t1debitcardfixed : 1
                 */

                private String eventnum;
                private String profitratio;
                private String t0fee;
                /**
                 * Text like "0.0058" in the sample, so parse it before comparing, because text
                 * comparison does not follow numeric order for strings of different lengths.
                 */
                private String t1creditcardfee;
                private String t1debitcardfee;
                private String t1debitcardfixed;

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
            }
        }
    }

    /**
     * Three rate values stored as text. Each is independent and null when absent.
     */
    public static class YdPayBean {
        /**
         * wx_pay : 0.24
         * yun_pay : 0.68
         * zfb_pay : 0.58
         */

        private String wx_pay;
        /**
         * Field names use underscores, and the accessors keep them, as in getYun_pay.
         */
        private String yun_pay;
        private String zfb_pay;

        public String getWx_pay() {
            return wx_pay;
        }

        public void setWx_pay(String wx_pay) {
            this.wx_pay = wx_pay;
        }

        public String getYun_pay() {
            return yun_pay;
        }

        public void setYun_pay(String yun_pay) {
            this.yun_pay = yun_pay;
        }

        public String getZfb_pay() {
            return zfb_pay;
        }

        public void setZfb_pay(String zfb_pay) {
            this.zfb_pay = zfb_pay;
        }
    }
}
