package com.xy.hqk.entity;

public class GetVerCodeRequestChildBean {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
