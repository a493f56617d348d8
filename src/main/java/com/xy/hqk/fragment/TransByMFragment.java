package com.xy.hqk.fragment;

/**
 * 交易统计 按月: a sub-agent's team turnover per month
 */
public class TransByMFragment extends TransByDFragment {

    public TransByMFragment() {
        selectType = "month";
    }
}
