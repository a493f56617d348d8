package com.xy.hqk.entity;

//代理变更明细：与 ChangeBean 同一应答
public class AgentDto extends ChangeBean {
}
