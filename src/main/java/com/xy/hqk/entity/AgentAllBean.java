package com.xy.hqk.entity;

//全部代理：与 AgentManageBean 同一应答
public class AgentAllBean extends AgentManageBean {
}
