package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.entity.AgentAllBean;

import java.util.List;

//代理选择列表：点选一个代理
public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.MyHolder> {

    private Context context;
    private List<AgentAllBean.ResponseBean> data;
    private ItemClickListener itemClickListener;

    public AgentListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AgentAllBean.ResponseBean> data) {
        this.data = data;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.agent_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.mAgentName.setText(data.get(position).getAgentName());
        holder.mAgentNum.setText(data.get(position).getAgentNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(position, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView mAgentName, mAgentNum;

        MyHolder(View itemView) {
            super(itemView);
            mAgentName = itemView.findViewById(R.id.agent_name);
            mAgentNum = itemView.findViewById(R.id.agent_num);
        }
    }

    public interface ItemClickListener {
        void onClick(int position, List<AgentAllBean.ResponseBean> list);
    }
}
