/*
 * Lists rebound audit records, showing each POS serial number and an audit status. The status code
 * is mapped to a Chinese label and a color, and a description is appended in parentheses when one
 * is present. Holders are bound with ButterKnife, and each bind sets the text, the color and a
 * click listener on the status view.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.entity.ReboundDetailBean;

import java.util.List;

public class ReboundDetailAdapter extends RecyclerView.Adapter<ReboundDetailAdapter.MyViewHolder> {

    private Context context;
    private List<ReboundDetailBean.ResponseBean> response;

    public ReboundDetailAdapter(Context context, List<ReboundDetailBean.ResponseBean> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the item RecyclerView layout
        // params without adding it to the parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.rebound_history_item, parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mTvSn.setText(response.get(position).getPosNum());
        //条款状态:通过(true)、终审驳回(sysReject)、初审驳回(agentReject)、待初审(agent_initial)、待终审(sys_initial)、
        String status = response.get(position).getAuditingStatus();
        String state_status = "";
        // A code outside the five cases leaves the label empty and does not change the color, so a
        // recycled holder keeps its previous color.
        switch (status) {
            case "true":
                state_status = "通过";
                // Approved and pending states use green, and both kinds of rejection use red.
                holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
            case "sysReject":
                state_status = "终审驳回";
                holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "agentReject":
                state_status = "初审驳回";
                holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "agent_initial":
                state_status = "初审中";
                holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
            case "sys_initial":
                state_status = "终审中";
                holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
        }

        String auditingDescribe = null;
        // Any exception from the getter is printed and the description stays null, so only the
        // label is shown.
        try {
            auditingDescribe = response.get(position).getAuditingDescribe();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, "sysReject" with the description "missing photo" shows "终审驳回 (missing
        // photo)".
        if (TextUtils.isEmpty(auditingDescribe)){
            holder.mTvStatus.setText(state_status);
        }else{
            holder.mTvStatus.setText(state_status + " (" + auditingDescribe + ")");
        }


        // Setting a listener makes the status view clickable, so taps on it are consumed here and
        // do nothing.
        holder.mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        MyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }

}
