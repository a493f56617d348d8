/*
 * Binds activity records into RecyclerView rows of ten text fields: agent and merchant identity,
 * settle and frozen status, activity name, start and end times, transaction amount and target.
 * Each holder looks its views up once, and onBindViewHolder copies one record's getters into them
 * by position.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.entity.ActiveBean;

import java.util.List;

public class DingAdapter extends RecyclerView.Adapter<DingAdapter.MyViewHolder>{


    private Context context;
    private List<ActiveBean.Response1Bean> response;

    public DingAdapter(Context context, List<ActiveBean.Response1Bean> response) {
        this.context = context;
        this.response = response;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params while leaving
        // RecyclerView to attach the row itself.
        View itemView= LayoutInflater.from(context).inflate(R.layout.ding_item,parent,false);
        MyViewHolder holder=new MyViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The "" + prefix turns the value into a String for setText; a null value shows as "null".
        holder.mAgent_num.setText(""+response.get(position).getAgentnum());
        holder.merc_name.setText(""+response.get(position).getMercName());
        holder.merc_num.setText(""+response.get(position).getMercNum());
        holder.mGiven.setText(response.get(position).getSettleStatus());
        // Amount and target get a "元" suffix; the other fields are shown as returned.
        holder.mMoney.setText(response.get(position).getTransamt()+"元");
        holder.mName.setText(response.get(position).getActiveName());
        holder.mStarttime.setText(response.get(position).getStartCreateTime());
        holder.mEndtime.setText(response.get(position).getEndCreateTime());
        holder.mStatus.setText(response.get(position).getFrozenStatus());
        holder.mTarget.setText(response.get(position).getActiveTarget()+"元");
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given to the constructor, so that list must not be null.
        return response.size();
    }

    /**
     * Holds the row's text views so binding does no lookups.
     */
    class  MyViewHolder extends RecyclerView.ViewHolder{
        TextView mName,mStatus,mGiven,mStarttime,mEndtime,mTarget,mMoney,mAgent_num,merc_name,merc_num;
        MyViewHolder(View itemView) {
            super(itemView);
            mName=itemView.findViewById(R.id.name);
            mStatus=itemView.findViewById(R.id.status);
            mGiven=itemView.findViewById(R.id.given);
            mStarttime=itemView.findViewById(R.id.starttime);
            mEndtime=itemView.findViewById(R.id.endtime);
            mTarget=itemView.findViewById(R.id.target);
            mMoney=itemView.findViewById(R.id.money);
            mAgent_num=itemView.findViewById(R.id.agent_num);
            merc_name=itemView.findViewById(R.id.merc_name);
            merc_num=itemView.findViewById(R.id.merc_num);
        }
    }
}
