/*
 * Shows fee-profit records as cards in a RecyclerView and opens a detail screen when a card's
 * change link is tapped. The fee-type string of each record picks which rows are visible, the
 * background image and the type caption. The list arrives only through setData; the constructor
 * leaves it null, so setData must run before the RecyclerView asks for the item count. The type
 * passed to the constructor is shared by binding and click handling: it decides whether the type
 * row shows for acquiring fees and which detail screen a tap opens.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.ManageBusinessDetailActivity;
import com.xy.hqk.activity.ManageAgentDetailActivity;
import com.xy.hqk.entity.MinusProfitBean;

import java.util.List;

public class MinusAdapter extends RecyclerView.Adapter<MinusAdapter.MyHolder> {
    private Context context;
    private List<MinusProfitBean.ResponseBean> data;
    /**
     * Fixed for the adapter's lifetime. 1 hides the type row on acquiring-fee cards. 0 sends taps
     * to the agent detail screen, and any other value sends them to the merchant detail screen.
     */
    private final int type;

    public MinusAdapter(Context testActivity, int type) {
        this.context = testActivity;
        this.type = type;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the layout_width and layout_height of the item's root are
        // dropped and the RecyclerView applies its default layout params.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.minus_item, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        final MinusProfitBean.ResponseBean responseBean = data.get(position);

        // The fee type is the switch key below, so a null value would throw a NullPointerException
        // at the switch.
        String feeType = responseBean.getFeeType();
        holder.mMinusTitle.setText(feeType);
        //商户名称和商户号
        holder.mMinusShop.setText(responseBean.getChildUserName() + " "
                + "(" + responseBean.getChildUserNum() + ")");
        // Holders are recycled, so each case sets the visibility of every row it relies on. A fee
        // type matching no case changes nothing, and the card keeps whatever rows and background
        // the previous record left.
        switch (feeType) {
            case "收单费率":
                holder.mLlT1.setVisibility(View.VISIBLE);
                holder.mLlD1.setVisibility(View.VISIBLE);

                holder.mLlMove.setVisibility(View.GONE);

                holder.mTitleType.setText("用户类型");
                // Only type 1 hides the user-type row; every other type shows it.
                if (type == 1) {
                    holder.mLlType.setVisibility(View.GONE);
                } else {
                    holder.mLlType.setVisibility(View.VISIBLE);
                }

                // Any exception while filling the type text is logged, and the text keeps its
                // previous content.
                try {
                    holder.mTvType.setText(responseBean.getMercType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mMinusBg.setImageResource(R.drawable.sdfv);
                break;
            case "优选费率":
                holder.mLlT1.setVisibility(View.VISIBLE);
                holder.mLlD1.setVisibility(View.VISIBLE);
                holder.mMinusBg.setImageResource(R.drawable.yxfv);
                holder.mLlMove.setVisibility(View.GONE);
                holder.mTitleType.setText("产品类型");

                try {
                    holder.mTvType.setText(responseBean.getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mLlType.setVisibility(View.VISIBLE);
                break;

            case "移动费率":
                holder.mLlT1.setVisibility(View.GONE);
                holder.mLlD1.setVisibility(View.GONE);
                holder.mLlMove.setVisibility(View.VISIBLE);
                holder.mLlType.setVisibility(View.VISIBLE);
                holder.mTitleType.setText("产品类型");


                try {
                    holder.mTvType.setText(responseBean.getProductType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mMinusBg.setImageResource(R.drawable.ydfv);

                try {
                    // Mobile fees show only the debit-card fee with a percent sign, for example
                    // 0.6 gives "0.6%".
                    holder.mMoveT1.setText(responseBean.getDebitCardFee() + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // This case leaves mTitleType and mTvType untouched, but they sit inside the type row
            // it hides.
            case "双免费率":
                holder.mLlT1.setVisibility(View.VISIBLE);
                holder.mLlD1.setVisibility(View.VISIBLE);
                holder.mLlMove.setVisibility(View.GONE);
                holder.mLlType.setVisibility(View.GONE);
                holder.mMinusBg.setImageResource(R.drawable.sffl);
                break;
            default:
                break;

        }
        //信用卡的分润
        try {
            // Runs for every fee type, including mobile fees whose rows are hidden, so the hidden
            // rows still get current values.
            holder.mT1D.setText(responseBean.getCreditCardFee() + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Joins the debit fee and the fixed amount, for example 0.5 and 20 give "0.5%—20".
            holder.mT1J.setText(responseBean.getDebitCardFee() + "%" + "—" + responseBean.getDebitCardFixe());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //跳转到详情页面
        holder.mIvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the record bound at this moment, so a tap always uses that
                // record's numbers.
                if (type == 0) {
                    Intent intent = new Intent(context, ManageAgentDetailActivity.class);
                    intent.putExtra("agentNum", responseBean.getChildUserNum());
                    intent.putExtra("parentNum", responseBean.getParentNum());
                    context.startActivity(intent);
                } else {
                    //传递商户的编号
                    Intent intent = new Intent(context, ManageBusinessDetailActivity.class);
                    intent.putExtra("mercNum", responseBean.getChildUserNum());
                    intent.putExtra("mercName", responseBean.getChildUserName());
                    intent.putExtra("rootType", responseBean.getRouteType());
                    // "直营用户" is sent only when the parent number equals the "user" value stored by
                    // BaseApplication. A null or different parent number sends "全部用户".
                    String parentNum = responseBean.getParentNum();
                    if (parentNum != null) {
                        if (parentNum.equals(BaseApplication.get("user", ""))) {
                            intent.putExtra("businessType", "直营用户");
                        } else {
                            intent.putExtra("businessType", "全部用户");
                        }
                    } else {
                        intent.putExtra("businessType", "全部用户");
                    }
                    intent.putExtra("mercId", responseBean.getMercId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setData has not been called with a list.
        return data.size();
    }

    /**
     * Stores the caller's list as given and does not notify the adapter, so the caller must
     * refresh the view after replacing the list.
     */
    public void setData(List<MinusProfitBean.ResponseBean> posActivationInfo) {
        this.data = posActivationInfo;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * MinusAdapter$MyHolder_ViewBinding class.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.minus_bg)
        ImageView mMinusBg;
        @BindView(R.id.minus_title)
        TextView mMinusTitle;
        @BindView(R.id.minus_shop)
        TextView mMinusShop;
        @BindView(R.id.t1_j)
        TextView mT1J;
        @BindView(R.id.t1_d)
        TextView mT1D;
        @BindView(R.id.ll_minus)
        LinearLayout mLlMinus;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.ll_type)
        LinearLayout mLlType;
        @BindView(R.id.move_t1)
        TextView mMoveT1;
        @BindView(R.id.ll_t1)
        LinearLayout mLlT1;
        @BindView(R.id.ll_d1)
        LinearLayout mLlD1;
        @BindView(R.id.ll_move)
        LinearLayout mLlMove;
        @BindView(R.id.iv_change)
        TextView mIvChange;
        @BindView(R.id.title_type)
        TextView mTitleType;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
