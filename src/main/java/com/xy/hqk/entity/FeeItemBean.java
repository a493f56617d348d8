package com.xy.hqk.entity;

import java.io.Serializable;

//活动收益项：活动名称与收益
public class FeeItemBean implements Serializable {
    private String name;
    private String profit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
