/*
 * Shows one row per POS entry of an AdvanceDetailBean response: terminal number, event and
 * sub-event names, amount and execution time. Both setData and setTitle must be called before the
 * adapter binds rows. getItemCount reads the list, and each bind slices the title to label the
 * time column.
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
import com.xy.hqk.entity.AdvanceDetailBean;

import java.util.List;

public class AdvanceDetailMoneyAdapter extends RecyclerView.Adapter<AdvanceDetailMoneyAdapter.MyHolder> {

    public Context mContext;
    private List<AdvanceDetailBean.ResponseBean.PosListBean> list;
    /**
     * Only its first two characters are used, as the prefix of the time label in every row, so it
     * needs at least two characters.
     */
    private String title;

    public AdvanceDetailMoneyAdapter(Context context){
        mContext = context;
    }
    /**
     * Keeps the reference without notifying the adapter, so callers refresh it themselves.
     */
    public void setData(List<AdvanceDetailBean.ResponseBean.PosListBean> list){
        this.list = list;
    }
    @Override
    public AdvanceDetailMoneyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.advance_detail_money_item, null, false));
    }

    @Override
    public void onBindViewHolder(AdvanceDetailMoneyAdapter.MyHolder holder, int position) {
        AdvanceDetailBean.ResponseBean.PosListBean posListBean = list.get(position);
        holder.tvGoneTime.setText(posListBean.getNodeExecuteTime());
        holder.tvSn.setText(posListBean.getPosNum());
        holder.tvMoney.setText(posListBean.getAmount());
        // For example, event A with child event B shows as "A (B)".
        holder.tvType.setText(posListBean.getEventName()+" (" + posListBean.getChildEventName() + ")");
        // substring(0,2) takes the first two characters; a title "ABCD" gives "AB" followed by the
        // time suffix.
        holder.tvTimeType.setText(title.substring(0,2) + "时间");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time_type)
        TextView tvTimeType;
        @BindView(R.id.tv_gone_time)
        TextView tvGoneTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
