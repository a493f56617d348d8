/*
 * Shows profit records in a RecyclerView, with one row per ListBean giving the time, the trade
 * amount and count, and the signed profit. Both view types use the same layout. getItemViewType
 * marks the last position as the footer, and onBindViewHolder then shows the footer and the "no
 * more" label only on that row. Holder fields are bound by ButterKnife in MyHolder's constructor.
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
import com.xy.hqk.entity.ProfitBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.MyHolder> {

    /**
     * FOOTER_TYPE is returned only for the final position; every other position is CONTENT_TYPE.
     */
    private final int FOOTER_TYPE = 0x00000001;
    private final int CONTENT_TYPE = 0x00000000;
    private Context context;
    private List<ProfitBean.ResponseBean.ListBean> response;

    public ProfitAdapter(Context context, List<ProfitBean.ResponseBean.ListBean> response) {
        this.context = context;
        this.response = response;
    }


    @NotNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout is inflated with a null root, so its root layout params are not resolved
        // against the RecyclerView.
        MyHolder myHolder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.profit_item, null, false));

        return myHolder;

    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // For example, transAmount "100.00" and count 3 give "交易额 100.00元 交易3笔".
        holder.mMoneyCount.setText("交易额 " + response.get(position).getTransAmount() + "元 交易" + response.get(position).getCount() + "笔");
        String profit = response.get(position).getProfitAmount();
        if (profit != null) {
            // A negative profit keeps its own "-" sign and any other gets "+", e.g. "5.2" becomes
            // "+5.2".
            if (profit.startsWith("-")) {
                holder.mProfit.setText("" + profit);
            } else {
                holder.mProfit.setText("+" + profit);
            }
        }
        holder.mTime.setText("" + response.get(position).getSenddate());
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // a footer from an earlier row.
        if (getItemViewType(position) == FOOTER_TYPE) {
            holder.mFooter.setVisibility(View.VISIBLE);
            holder.mNo_more.setVisibility(View.VISIBLE);
        } else {
            holder.mFooter.setVisibility(View.GONE);
            holder.mNo_more.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With 5 items, only position 4 is the footer; a single item is its own footer.
        return (position == response.size() - 1) ? FOOTER_TYPE : CONTENT_TYPE;
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.tv_money_count)
        TextView mMoneyCount;
        @BindView(R.id.profit)
        TextView mProfit;
        @BindView(R.id.no_more)
        TextView mNo_more;
        @BindView(R.id.footer)
        View mFooter;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
