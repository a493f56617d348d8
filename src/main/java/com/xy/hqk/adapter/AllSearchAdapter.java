package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.activity.CollectBusinessDetailActivity;
import com.xy.hqk.entity.CollectSearchBean;

import java.util.ArrayList;
import java.util.List;

//聚合用户查询的一页：用户号、名称、入网时间、状态；点一行打开聚合用户详情
public class AllSearchAdapter extends RecyclerView.Adapter<AllSearchAdapter.MyHolder> {
    private Context context;
    private List<CollectSearchBean.ResponseBean> data = new ArrayList<>();
    private int type;

    public AllSearchAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CollectSearchBean.ResponseBean> data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.all_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final CollectSearchBean.ResponseBean item = data.get(position);
        holder.tv_merc_num.setText(item.getMercNum());
        holder.tv_merc_name.setText(item.getMercName());
        holder.tv_time.setText(item.getCreateTime());
        holder.tv_status.setText(item.getMercStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CollectBusinessDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("mercId", item.getId());
                intent.putExtra("mercNum", item.getMercNum());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_merc_num;
        TextView tv_merc_name;
        TextView tv_time;
        TextView tv_status;

        MyHolder(View itemView) {
            super(itemView);
            tv_merc_num = itemView.findViewById(R.id.tv_merc_num);
            tv_merc_name = itemView.findViewById(R.id.tv_merc_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
