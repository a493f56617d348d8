package com.xy.hqk.entity;

//代理活动统计：与 NewAgentShowBean 同一应答
public class AgentDataBean extends NewAgentShowBean {
}
