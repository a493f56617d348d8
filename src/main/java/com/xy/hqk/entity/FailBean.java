/*
 * Holds a submission result: code, msg, the top-level mercName and money, the text response2, an
 * untyped response1, and a ResponseBean. That ResponseBean totals balamt entries and lists them as
 * ListBean rows. All members are plain fields with getters and setters that store and return
 * values unchanged. Fields are declared between methods here, which Java allows without any effect
 * on order of use.
 */
package com.xy.hqk.entity;

import java.util.List;

public class FailBean {


    /**
     * code : 00
     * msg : 提交成功
     * response1 : []
     */

    private String code;
    private String msg;
    /**
     * A missing reply body leaves this null, so check it before reading counts or rows.
     */
    private ResponseBean response;
    /**
     * A wildcard list whose elements can only be read as Object.
     */
    private List<?> response1;
    /**
     * Plain text, separate from the structured response above.
     */
    private String response2;

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    /**
     * Belongs to the outer bean. It is independent of the mercName on each ListBean row, and
     * setting one does not change the other.
     */
    private String mercName;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Kept as text. The caller converts it before doing any arithmetic.
     */
    private String money;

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

    public String getResponse2() {
        return response2;
    }

    public void setResponse2(String response2) {
        this.response2 = response2;
    }

    public List<?> getResponse1() {
        return response1;
    }

    public void setResponse1(List<?> response1) {
        this.response1 = response1;
    }

    public static class ResponseBean {
        /**
         * balamtCount : 2
         * balamtAmount : 0.01
         */

        private String balamtAmount;
        /**
         * The only int in the reply body. A missing value gives 0, while balamtAmount stays text.
         */
        private int balamtCount;
        /**
         * The field is named List. Java keeps variable and type names in separate namespaces, so
         * java.util.List still resolves as a type within this class.
         */
        private List<ListBean> List;

        public String getBalamtAmount() {
            return balamtAmount;
        }

        public void setBalamtAmount(String balamtAmount) {
            this.balamtAmount = balamtAmount;
        }

        public int getBalamtCount() {
            return balamtCount;
        }

        public void setBalamtCount(int balamtCount) {
            this.balamtCount = balamtCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One entry counted in balamtCount. Each row carries its own merchant, time, result code,
         * description and amount.
         */
        public static class ListBean {
            /**
             * sendDate : 2018-03-30 16:01:15
             * itfacDesr : 网络拥堵：暂时无响应
             * itfacRes : T3
             * balamt : 0.01
             */

            private String mercSysno;
            private String mercName;
            private String mercNum;
            /**
             * Text as sent. In the sample it is a date and time joined by a space, and it is not
             * parsed here.
             */
            private String sendDate;
            private String itfacDesr;
            /**
             * A short result code kept as text. Compare it exactly with string values.
             */
            private String itfacRes;
            private String balamt;

            public String getMercSysno() {
                return mercSysno;
            }

            public void setMercSysno(String mercSysno) {
                this.mercSysno = mercSysno;
            }

            public String getMercName() {
                return mercName;
            }

            public void setMercName(String mercName) {
                this.mercName = mercName;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }

            public String getItfacDesr() {
                return itfacDesr;
            }

            public void setItfacDesr(String itfacDesr) {
                this.itfacDesr = itfacDesr;
            }

            public String getItfacRes() {
                return itfacRes;
            }

            public void setItfacRes(String itfacRes) {
                this.itfacRes = itfacRes;
            }

            public String getBalamt() {
                return balamt;
            }

            public void setBalamt(String balamt) {
                this.balamt = balamt;
            }
        }
    }
}
