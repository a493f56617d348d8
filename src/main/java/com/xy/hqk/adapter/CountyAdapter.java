package com.xy.hqk.adapter;

import android.content.Context;

import com.xy.hqk.entity.CountyResponseBean;

import java.util.List;

//县（区）列表
public class CountyAdapter extends SelectListAdapter<CountyResponseBean> {

    public CountyAdapter(Context context, List<CountyResponseBean> list) {
        super(context, list);
    }

    @Override
    protected String text(CountyResponseBean item) {
        return item.getArea();
    }
}
