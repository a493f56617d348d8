/*
 * Shows transaction detail rows in a RecyclerView. The caller passes a list through setList, and
 * onBindViewHolder copies each entry's name, number, amount and count into a holder whose views
 * ButterKnife binds. getItemCount reads the list directly, so setList must run before the
 * RecyclerView first asks for the count.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.entity.TransDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TransDetailAdapter extends RecyclerView.Adapter<TransDetailAdapter.MyHolder> {

    public Context mContext;

    private List<TransDetailBean.ResponseBean.ListBean> mResponseBeanList;

    public TransDetailAdapter(Context context) {
        this.mContext = context;
    }

    @NotNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.trans_detail_item, null, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TransDetailBean.ResponseBean.ListBean responseBean = mResponseBeanList.get(position);
        holder.mName.setText(responseBean.getName());
        holder.mNum.setText(responseBean.getNum());
        // The amount gets a leading plus sign, e.g. 12.50 shows as +12.50. The count gets the 笔
        // suffix, e.g. 3 shows as 3笔.
        holder.mProfit.setText("+" + responseBean.getTransAmount());
        try {
            holder.mTransCount.setText(responseBean.getTransCount() + "笔");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mResponseBeanList.size();
    }

    /**
     * Stores the reference only and does not notify the adapter, so a caller that swaps the list
     * must notify it for the rows to redraw.
     */
    public void setList(List<TransDetailBean.ResponseBean.ListBean> responseBeanList) {
        mResponseBeanList = responseBeanList;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.num)
        TextView mNum;
        @BindView(R.id.trans_count)
        TextView mTransCount;
        @BindView(R.id.profit)
        TextView mProfit;
        @BindView(R.id.join)
        TextView mJoin;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
