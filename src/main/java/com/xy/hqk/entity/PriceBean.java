package com.xy.hqk.entity;

//终端活动奖励：应答中的一条与 PriceDetailBean 的明细行同一形状
public class PriceBean {
    private String code;
    private String msg;
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean extends PriceDetailBean.ResponseBean.ListBean {
    }
}
