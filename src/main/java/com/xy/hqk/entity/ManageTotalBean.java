/*
 * Holds the parsed reply for the management home totals: a status code, a message, and a response
 * object of merchant counts. Each count arrives and stays a String, as in the sample where
 * totalMerc is "1". Showing a count needs no conversion, but summing or comparing counts means
 * parsing them and null-checking for missing keys.
 */
package com.xy.hqk.entity;

/*个人中心->管理->首页->合计情况
 *
 */

public class ManageTotalBean {
    /*
        {
            "code";"0",
            "msg";"返回信息",
            "response":{ //成功：返回信息
                "stand":"1",//商户数量
                "addMercForDay":"0",//混全款黑名单商户数量
                "prefer":"0",//绿色商户数量
                "other":"1",//本月已分润未入账商户
                "oneYard":"0",//一码通商户数量
                "totalMerc":"1"//混全款商户总数量

            }
        }
     */


    /**
     * stand : 1
     * addMercForDay : 0
     * prefer : 0
     * other : 1
     * oneYard : 0
     * totalMerc : 1
     */

    private String code;
    private String msg;
    /**
     * Null when the reply has no response object, so check it before reading any count.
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
     * Six separate counters copied as sent; none is computed from another here, so nothing checks
     * totalMerc against the other five.
     */
    public static class ResponseBean {
        private String stand;
        private String addMercForDay;
        private String prefer;
        private String other;
        private String oneYard;
        private String totalMerc;

        public String getStand() {
            return stand;
        }

        public void setStand(String stand) {
            this.stand = stand;
        }

        public String getAddMercForDay() {
            return addMercForDay;
        }

        public void setAddMercForDay(String addMercForDay) {
            this.addMercForDay = addMercForDay;
        }

        public String getOneYard() {
            return oneYard;
        }

        public void setOneYard(String oneYard) {
            this.oneYard = oneYard;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getPrefer() {
            return prefer;
        }

        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }

        public String getTotalMerc() {
            return totalMerc;
        }

        public void setTotalMerc(String totalMerc) {
            this.totalMerc = totalMerc;
        }


    }
}
