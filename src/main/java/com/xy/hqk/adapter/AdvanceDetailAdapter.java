package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.hqk.R;
import com.xy.hqk.activity.AdvanceDetailMoneyActivity;
import com.xy.hqk.entity.ProfitDetailBean;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AdvanceDetailAdapter extends RecyclerView.Adapter<AdvanceDetailAdapter.MyHolder> {

    public Context mContext;
    private List<ProfitDetailBean.ResponseBean.ListBean> list;
    private String title = "提现明细";

    public AdvanceDetailAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ProfitDetailBean.ResponseBean.ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public AdvanceDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.advance_detail_item, null, false));
    }

    @Override
    public void onBindViewHolder(AdvanceDetailAdapter.MyHolder holder, int position) {
        final ProfitDetailBean.ResponseBean.ListBean listBean = list.get(position);
        holder.tvType.setText(listBean.getEventName());
        holder.tvTime.setText(listBean.getCreateTime());
        holder.tvStatus.setText(listBean.getStatus());
        holder.tvMoney.setText(listBean.getMoney());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AdvanceDetailMoneyActivity.class);
                intent.putExtra("externalId", listBean.getExternalId());
                intent.putExtra("title", title);
                intent.putExtra("money", listBean.getMoney());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
