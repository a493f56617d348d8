package com.xy.hqk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.entity.ProvinceResponseDTO;

import java.util.List;

//省份列表
public class ProVinceAdapter extends BaseAdapter {
    private Context context;
    private List<ProvinceResponseDTO> list;

    public ProVinceAdapter(Context context, List<ProvinceResponseDTO> list) {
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
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_select, null);
            holder = new Holder();
            holder.item = convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.item.setText(list.get(position).getProvinceName());
        return convertView;
    }

    class Holder {
        private TextView item;
    }
}
