/*
 * Feeds a RecyclerView with one row per ActiveDetailBean.ResponseBean, showing user name, number,
 * terminal SN, and an HTML-coloured reward amount and time. The title passed at construction picks
 * the row mode. For the fixed details title, the reward line is hidden and a collapsible block is
 * shown: its header holds the first entry's profit sum and its body lists every entry of the
 * item's profitList. setData must be called before the adapter is attached, because getItemCount
 * and onBindViewHolder read the list directly.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.entity.ActiveDetailBean;

import java.util.List;

public class ActiveDetailAdapter extends RecyclerView.Adapter<ActiveDetailAdapter.MyHolder> {

    /**
     * Compared verbatim on every bind to choose between detail mode and plain mode, so it must not
     * be null.
     */
    public String mTitle;
    public Context mContext;
    private List<ActiveDetailBean.ResponseBean> list;

    public ActiveDetailAdapter(Context context, String title){
        this.mContext = context;
        this.mTitle = title;
    }

    /**
     * Stores the reference only and does not notify the adapter, so the caller must refresh the
     * adapter after replacing the data.
     */
    public void setData(List<ActiveDetailBean.ResponseBean> list){
        this.list = list;
    }
    @Override
    public ActiveDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.active_detail_item, null, false));
    }

    @Override
    public void onBindViewHolder(ActiveDetailAdapter.MyHolder holder, int position) {
        ActiveDetailBean.ResponseBean responseBean = list.get(position);
        holder.mMercName.setText("用户名称：" + responseBean.getMercName());
        holder.mMercNum.setText("用户编号：" + responseBean.getMercNum());
        holder.mAgentSn.setText("终端sn号：" + responseBean.getPosNum());
        // Html.fromHtml turns the font tags into coloured spans. For example, a profit of 50
        // renders the label followed by "50元" in #FF8927, then the frozen time in #363636.
        String money = "激活奖励：<font color=\"#FF8927\">" + responseBean.getProfit()+"元 </font>";
        String time = "<font color=\"#363636\">" + responseBean.getFrozenTime()+ "</font>";
        holder.mActiveTime.setText(Html.fromHtml(money + " " + time));
        // In detail mode, profitList must hold at least one entry, because the header reads index
        // 0.
        if(mTitle.equals("达标明细")){
            holder.ll_done.setVisibility(View.VISIBLE);
            holder.mActiveTime.setVisibility(View.GONE);
            List<ActiveDetailBean.ResponseBean.ProfitListBean> listBeans = responseBean.getProfitList();
            // The header shows the first entry's profit sum with the currency suffix; no sum is
            // computed here.
            holder.mTvTitle.setText(listBeans.get(0).getProfitSum()+"元");
            // Rows are recycled, so the previous item's TextViews are removed first; otherwise
            // entries would pile up across binds.
            holder.mLlStandard.removeAllViews();
            // Adds one TextView per profit entry, each wrap-content with a 10px top margin,
            // showing the amount in orange and the throw time in grey.
            for (int i = 0; i < listBeans.size() ; i++) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.login_button));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = 10;
                textView.setLayoutParams(params);
                String money1 = "<font color=\"#FF8927\">" + listBeans.get(i).getProfit()+"元</font>";
                String time1 = "<font color=\"#363636\">" + listBeans.get(i).getThowTime()+ "</font>";
                textView.setText(Html.fromHtml(money1 + "  " + time1));
                holder.mLlStandard.addView(textView);
            }

        } else {
            holder.ll_done.setVisibility(View.GONE);
        }

        // Runs in both modes, so every freshly bound row starts collapsed whatever its state was
        // before recycling.
        holder.mLlStandard.setVisibility(View.GONE);
        // Each bind replaces the previous listener. The captured holder makes the click act on
        // this row's current views.
        holder.mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the block: a visible block collapses and gets the top arrow, and a
                // hidden block expands and gets the bottom arrow.
                if(holder.mLlStandard.getVisibility() == View.VISIBLE){
                    holder.mLlStandard.setVisibility(View.GONE);
                    Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.arrow_top_d);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    holder.mTvTitle.setCompoundDrawables(null, null, drawable, null);
                } else {
                    holder.mLlStandard.setVisibility(View.VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.arrow_bottom_d);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    holder.mTvTitle.setCompoundDrawables(null, null, drawable, null);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.merc_name)
        TextView mMercName;
        @BindView(R.id.merc_num)
        TextView mMercNum;
        @BindView(R.id.agent_sn)
        TextView mAgentSn;
        @BindView(R.id.active_time)
        TextView mActiveTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.ll_standard)
        LinearLayout mLlStandard;
        @BindView(R.id.ll_done)
        LinearLayout ll_done;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
