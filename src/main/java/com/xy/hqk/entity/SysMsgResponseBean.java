package com.xy.hqk.entity;

public class SysMsgResponseBean {
    private String noticetype;
    private String rechargeTime;
    private String content;
    private String picurl;

    public String getNoticetype() {
        return noticetype;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public String getContent() {
        return content;
    }

    public String getPicurl() {
        return picurl;
    }
}
