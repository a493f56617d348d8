package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.activity.AgentOutDetailActivity;
import com.xy.hqk.entity.AgentOutBean;

import java.util.List;

//机具发放 用户列表
public class AgentOutAdapter extends RecyclerView.Adapter<AgentOutAdapter.MyViewHolder> {

    private Context context;
    private List<AgentOutBean.ResponseBean> response;

    public AgentOutAdapter(Context context, List<AgentOutBean.ResponseBean> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.agent_out_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AgentOutBean.ResponseBean bean = response.get(position);
        holder.mMercNum.setText(bean.getMercNum());
        holder.mMercName.setText(bean.getMercName());
        holder.mPosbNum.setText("已装" + bean.getPosbNum() + "台");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgentOutDetailActivity.class);
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mMercNum;
        TextView mMercName;
        TextView mPosbNum;

        MyViewHolder(View itemView) {
            super(itemView);
            mMercNum = itemView.findViewById(R.id.tv_merc_num);
            mMercName = itemView.findViewById(R.id.tv_merc_name);
            mPosbNum = itemView.findViewById(R.id.tv_posb_num);
        }
    }
}
