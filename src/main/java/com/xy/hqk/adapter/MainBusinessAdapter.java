package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xy.hqk.R;
import com.xy.hqk.entity.ShareListBean;

import java.util.List;

//首页推广图片（横向列表）
public class MainBusinessAdapter extends RecyclerView.Adapter<MainBusinessAdapter.Holder> {

    private final Context context;
    private final List<ShareListBean.ResponseBean> list;

    public MainBusinessAdapter(Context context, List<ShareListBean.ResponseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_main_business, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.tv_name.setText(list.get(position).getImageName());
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.iv_img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;

        Holder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
