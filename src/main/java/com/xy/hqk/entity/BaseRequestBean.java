package com.xy.hqk.entity;

import java.io.Serializable;

//请求报文 {code, request}，后台从表单字段 requestData 读取
public class BaseRequestBean<T> implements Serializable {
    private String code;
    private T request;

    public BaseRequestBean(T request) {
        this.request = request;
    }

    public BaseRequestBean(String code, T request) {
        this.code = code;
        this.request = request;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getRequest() {
        return request;
    }

    public void setRequest(T request) {
        this.request = request;
    }
}
