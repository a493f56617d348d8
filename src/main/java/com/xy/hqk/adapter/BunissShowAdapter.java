package com.xy.hqk.adapter;

import android.content.Context;

import com.xy.hqk.entity.BunissShowBean;

import java.util.List;

//用户活动查询：与 DingAdapter 同一列表
public class BunissShowAdapter extends DingAdapter {

    public BunissShowAdapter(Context context, List<BunissShowBean.Response1Bean> response) {
        super(context, response);
    }
}
