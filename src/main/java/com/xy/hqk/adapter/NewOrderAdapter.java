/*
 * Shows activity records as expandable cards, each with a rate, a progress ring, stored and
 * activated counts, and a title. Each card also has links to agent, merchant and price screens,
 * keyed by the record's event number. The list is given to the constructor and kept as a final
 * reference, so item count follows that list's current size. Tapping the header text or the arrow
 * expands or collapses the detail section of the card.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.activity.AgentPriceActivity;
import com.xy.hqk.activity.NewAgentShowActivity;
import com.xy.hqk.activity.NewBusinessShowActivity;
import com.xy.hqk.entity.NewOrderBean;
import com.xy.hqk.utils.ColorProgressBar;

import java.util.List;

public class NewOrderAdapter extends RecyclerView.Adapter<NewOrderAdapter.MyHolder> {

    private final List<NewOrderBean.ResponseBean> data;
    private Context context;

    public NewOrderAdapter(Context context, List<NewOrderBean.ResponseBean> response) {
        this.context = context;
        this.data = response;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout width and height attributes are
        // ignored and the RecyclerView supplies default params.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.new_order_item, null));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Each record must carry non-null activation info with a non-null rate, or the lines below
        // throw.
        NewOrderBean.ResponseBean.PosActivationInfoBean posActivationInfo = data.get(position).getPosActivationInfo();
        String rate = posActivationInfo.getRate();
        // Only the exact string "0.00" is shortened to "0"; other rates are shown as given.
        if (rate.equals("0.00")) {
            rate = "0";
        }
        holder.tv_fee.setText(rate);
        int maxTime = 0;
        try {
            // Parses the original rate, not the shortened text. Decimal strings such as "1.50"
            // fail to parse and leave maxTime at 0, while a whole number such as "12" gives 12.
            maxTime = Integer.valueOf(posActivationInfo.getRate());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        holder.mTvTitle.setText(data.get(position).getEventName());

        // The ring is drawn without a percent label, and its number is painted in the transparent
        // colour, so only the red arc shows.
        holder.mProgressbar1.showWithPercent(false);

        //设置准确数目
        try {
            holder.mProgressbar1
                    .setTextMax(maxTime)
                    .setTextColor(ContextCompat.getColor(context, R.color.transparent))
                    .setDefaultWheelColor(ContextCompat.getColor(context, R.color.white))
                    .setWheelColor(ContextCompat.getColor(context, R.color.red))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String showStatus = posActivationInfo.getShowStatus();
        // Only the exact status "1" shows the price link. Null, empty or any other value hides it,
        // and the hidden state is set explicitly because holders are recycled.
        if (!TextUtils.isEmpty(showStatus)) {
            if (showStatus.equals("1")) {
                holder.mRlPriceShow.setVisibility(View.VISIBLE);
            } else {
                holder.mRlPriceShow.setVisibility(View.GONE);
            }
        }else{
            holder.mRlPriceShow.setVisibility(View.GONE);
        }


        // Prefixing an empty string makes the value text, so a number is displayed rather than
        // passed to the resource-id overload of setText.
        holder.mTvRkzd.setText("" + posActivationInfo.getStoraged());
        holder.mTvJhzd.setText("" + posActivationInfo.getActivation());

        // The expanded state is read from the current visibility of ll_item and is not reset on
        // bind, so a recycled holder keeps the previous card's expanded or collapsed state.
        holder.mHdsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_item.getVisibility() == View.VISIBLE) {
                    holder.ll_item.setVisibility(View.GONE);
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_bottom);
                } else {
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_up);
                    holder.ll_item.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same toggle as the header text, so either control expands or collapses the section.
        holder.mIvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_item.getVisibility() == View.VISIBLE) {
                    holder.ll_item.setVisibility(View.GONE);
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_bottom);
                } else {
                    holder.mIvArrow.setImageResource(R.drawable.order1_arrow_up);
                    holder.ll_item.setVisibility(View.VISIBLE);
                }
            }
        });
        // The event number is read when the link is tapped, from the list entry at the position
        // captured at bind time.
        holder.mRlAgentShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewAgentShowActivity.class);
                intent.putExtra("type", data.get(position).getEventNum());
                context.startActivity(intent);
            }
        });
        holder.mRlBunissShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewBusinessShowActivity.class);
                intent.putExtra("type", data.get(position).getEventNum());
                context.startActivity(intent);
            }
        });
        holder.mRlPriceShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgentPriceActivity.class);
                intent.putExtra("type", data.get(position).getEventNum());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the constructor's list directly, so the list must not be null.
        return data.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * NewOrderAdapter$MyHolder_ViewBinding class.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.tv_rkzd)
        TextView mTvRkzd;
        @BindView(R.id.tv_jhzd)
        TextView mTvJhzd;
        @BindView(R.id.tv_zdjhl)
        TextView mTvZdjhl;
        @BindView(R.id.progressbar1)
        ColorProgressBar mProgressbar1;
        @BindView(R.id.hdsj)
        TextView mHdsj;
        @BindView(R.id.tv_fee)
        TextView tv_fee;
        @BindView(R.id.ll_item)
       LinearLayout ll_item;
        @BindView(R.id.rl_agent_show)
        RelativeLayout mRlAgentShow;
        @BindView(R.id.rl_buniss_show)
        RelativeLayout mRlBunissShow;
        @BindView(R.id.rl_price_show)
        RelativeLayout mRlPriceShow;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
