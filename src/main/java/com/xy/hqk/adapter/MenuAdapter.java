package com.xy.hqk.adapter;

import android.content.Context;

import java.util.List;

//弹出菜单的选项
public class MenuAdapter extends SelectListAdapter<String> {

    public MenuAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String text(String item) {
        return item;
    }
}
