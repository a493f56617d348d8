package com.xy.hqk.entity;

//代理活动数据：与 NewOrderBean 同一应答
public class ShowAgentBean extends NewOrderBean {
}
