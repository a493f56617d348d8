/*
 * Serializable request payload naming a merchant by mercNum and an agent by agentNum, with plain
 * accessors and no checks.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class MercChantInfoRequestDTO implements Serializable{
	private String mercNum;
	private String agentNum;

	public String getAgentNum() {
		return agentNum;
	}

	public void setAgentNum(String agentNum) {
		this.agentNum = agentNum;
	}

	public String getMercNum() {
		return mercNum;
	}

	public void setMercNum(String mercNum) {
		this.mercNum = mercNum;
	}


}
