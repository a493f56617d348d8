package com.xy.hqk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xy.hqk.R;

import java.util.List;

//弹出菜单的选项
public class MenuAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public MenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
        }
        ((TextView) convertView.findViewById(R.id.item)).setText(list.get(position));
        return convertView;
    }
}
