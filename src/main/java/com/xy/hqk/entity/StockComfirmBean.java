/*
 * Carries an agentNum, a toAgentNum and a list of POS number strings, and unlike the classes with
 * code and msg it has no status fields. setPosNumList stores the reference it is given, so later
 * changes to that list show through this bean.
 */
package com.xy.hqk.entity;

import java.util.List;

public class StockComfirmBean {
    private String agentNum;
    private String toAgentNum;
    private List<String> posNumList;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getToAgentNum() {
        return toAgentNum;
    }

    public void setToAgentNum(String toAgentNum) {
        this.toAgentNum = toAgentNum;
    }

    public List<String> getPosNumList() {
        return posNumList;
    }

    public void setPosNumList(List<String> posNumList) {
        this.posNumList = posNumList;
    }
}
