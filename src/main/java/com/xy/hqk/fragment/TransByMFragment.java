package com.xy.hqk.fragment;

//交易统计 按月：下级代理的团队每月交易额
public class TransByMFragment extends TransByDFragment {

    public TransByMFragment() {
        selectType = "month";
    }
}
