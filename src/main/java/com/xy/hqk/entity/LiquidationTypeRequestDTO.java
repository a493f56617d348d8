/*
 * Groups three String inputs, feeType, agentNum and type, into one Serializable object; the
 * setters accept any value, null or empty included, and the getters return exactly what was last
 * set.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class LiquidationTypeRequestDTO implements Serializable
{
    private String feeType;
    private String agentNum;
    private String type;

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
