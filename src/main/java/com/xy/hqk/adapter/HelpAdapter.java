package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.activity.HelpDetailActivity;
import com.xy.hqk.entity.HelpBean;

import java.util.List;

//使用教程：type 1 顶部推荐（横向），type 2 全部教程（纵向）；点击打开教程详情
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.MyViewHolder> {

    private Context context;
    private int type;
    private List<HelpBean.ResponseBean.TopListBean> list;

    public HelpAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTopList(List<HelpBean.ResponseBean.TopListBean> topList) {
        this.list = topList;
    }

    public void setContentList(List<HelpBean.ResponseBean.TopListBean> contentList) {
        this.list = contentList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(type == 1 ? R.layout.help_top_item : R.layout.help_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final HelpBean.ResponseBean.TopListBean tutorial = list.get(position);
        holder.mTitle.setText(tutorial.getTutorialName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HelpDetailActivity.class);
                intent.putExtra("id", tutorial.getTutorialNum());
                intent.putExtra("title", tutorial.getTutorialName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;

        MyViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
