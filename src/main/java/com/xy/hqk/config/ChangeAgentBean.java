package com.xy.hqk.config;

import com.xy.hqk.entity.AgentManageBean;

//待审核的代理变更：与 AgentManageBean 同一应答
public class ChangeAgentBean extends AgentManageBean {
}
