/*
 * Holds the parsed overview reply for the personal centre: a status code, a message, and one
 * response object with totals, standard-reached amounts by star tier, and stock, activation and
 * rate figures used for the chart. All response values are Strings kept exactly as received, so
 * any parsing for the chart is left to callers. The fields follow the camel-case keys of the
 * sample response, such as totalMon, not the snake-case names like total_mon in the table above.
 */
package com.xy.hqk.entity;

/*
  个人中心界面->总览 中的信息展示，从得到代理商存、激活和达标，到统计的图标显示
 */

public class NewAgentShowBean {


   /*
   返回：

   code 	String(2) 	“0”：成功 其他为失败编码
   msg     	String(32) 	成功：返回结果
   total_mon	String()  	总交易额
   sixteen_merc_standarded	String()  五星商户达标额
   twelve_merc_standarded	String() 	四星商户达标额
   tri_merc_standarded	String() 	三星及以下商户达标额
   standarded	String(10) 	已达标
   storaged	String()	已存量
   activation	String()	已激活
   rate	String()	激活/存量
    */


    /**
     * code : 0
     * msg : 返回信息
     * response : {"totalMon":"100","sixteenMercStandarded":"100","twelveMercStandarded":"100","triMercStandarded":"100","standarded":"90","storaged":"80","activation":"70","rate":"0.5","monAverage":"xxx"}
     */

    private String code;
    private String msg;
    /**
     * Null when the reply has no response object.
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
     * Nine separate strings; none is computed from another here.
     */
    public static class ResponseBean {
        /**
         * totalMon : 100
         * sixteenMercStandarded : 100
         * twelveMercStandarded : 100
         * triMercStandarded : 100
         * standarded : 90
         * storaged : 80
         * activation : 70
         * rate : 0.5
         * monAverage : xxx
         */

        private String totalMon;
        private String sixteenMercStandarded;
        private String twelveMercStandarded;
        private String triMercStandarded;
        private String standarded;
        private String storaged;
        private String activation;
        /**
         * Stored as sent and not derived from activation and storaged: the sample pairs activation
         * "70" with storaged "80", which would give 0.875, yet carries rate "0.5".
         */
        private String rate;
        /**
         * monAverage appears in the sample but not in the table above, and its sample value is not
         * a number, so parse it defensively.
         */
        private String monAverage;

        public String getTotalMon() {
            return totalMon;
        }

        public void setTotalMon(String totalMon) {
            this.totalMon = totalMon;
        }

        public String getSixteenMercStandarded() {
            return sixteenMercStandarded;
        }

        public void setSixteenMercStandarded(String sixteenMercStandarded) {
            this.sixteenMercStandarded = sixteenMercStandarded;
        }

        public String getTwelveMercStandarded() {
            return twelveMercStandarded;
        }

        public void setTwelveMercStandarded(String twelveMercStandarded) {
            this.twelveMercStandarded = twelveMercStandarded;
        }

        public String getTriMercStandarded() {
            return triMercStandarded;
        }

        public void setTriMercStandarded(String triMercStandarded) {
            this.triMercStandarded = triMercStandarded;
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

        public String getActivation() {
            return activation;
        }

        public void setActivation(String activation) {
            this.activation = activation;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getMonAverage() {
            return monAverage;
        }

        public void setMonAverage(String monAverage) {
            this.monAverage = monAverage;
        }
    }
}
