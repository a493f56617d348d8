package com.xy.hqk.entity;

import java.io.Serializable;

//新增代理的请求报文 {request}，后台从表单字段 requestData 读取
public class AgentRequestBean<T> implements Serializable {
    private T request;

    public AgentRequestBean(T request) {
        this.request = request;
    }

    public T getRequest() {
        return request;
    }
}
