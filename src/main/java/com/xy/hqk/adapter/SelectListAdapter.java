package com.xy.hqk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xy.hqk.R;

import java.util.List;

//选择列表：每行一段文字（list_item_select），子类给出每项显示的文字
public abstract class SelectListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;

    public SelectListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public void setDatas(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //该项显示的文字
    protected abstract String text(T item);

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
        ((TextView) convertView.findViewById(R.id.item)).setText(text(list.get(position)));
        return convertView;
    }
}
