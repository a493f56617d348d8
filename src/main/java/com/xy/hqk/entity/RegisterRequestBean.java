package com.xy.hqk.entity;

//注册请求 {code:A0300, request}
public class RegisterRequestBean extends BaseRequestBean<RegisterParamsBean> {
    public RegisterRequestBean() {
        super(null, null);
    }
}
