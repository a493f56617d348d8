package com.xy.hqk.entity;

//获取注册验证码请求 {code:A0900, request}
public class GetVerCodeRequestBean extends BaseRequestBean<GetVerCodeRequestChildBean> {
    public GetVerCodeRequestBean() {
        super(null, null);
    }
}
