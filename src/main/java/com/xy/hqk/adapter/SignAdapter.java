package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.entity.SignBean;

import java.util.List;

//小票同步：小票字段列表
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.MyViewHolder> {

    private Context context;
    private List<SignBean.ResponseBean> response;

    public SignAdapter(Context context, List<SignBean.ResponseBean> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.sign_field_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SignBean.ResponseBean bean = response.get(position);
        holder.mFieldName.setText(bean.getFieldName());
        holder.mFieldValue.setText(bean.getFieldValue());
        holder.mSyncDate.setText(bean.getSyncDate());
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mFieldName;
        TextView mFieldValue;
        TextView mSyncDate;

        MyViewHolder(View itemView) {
            super(itemView);
            mFieldName = itemView.findViewById(R.id.field_name);
            mFieldValue = itemView.findViewById(R.id.field_value);
            mSyncDate = itemView.findViewById(R.id.sync_date);
        }
    }
}
