package com.xy.hqk.entity;

import java.util.List;

//移动支付费率（上级代理的成本）
public class YDBean {

    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        //产品类型：wx_pay 微信、zfb_pay 支付宝、yun_pay 云闪付
        private String productType;
        private String agentT1Fee;

        public String getProductType() {
            return productType;
        }

        public String getAgentT1Fee() {
            return agentT1Fee;
        }
    }
}
