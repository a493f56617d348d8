/*
 * Shows a list of fee-rate records in a RecyclerView, one card per record. The caller must pass
 * the list through setData before the list is laid out, because getItemCount and onBindViewHolder
 * read it directly. onBindViewHolder uses the record's fee type string to pick the card's
 * background image, the rows to show and the label of the type row. The constructor's type flag
 * matters only in the first case. Holders bind their widgets through ButterKnife when they are
 * created.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.entity.ManageAgentMinusBean;

import java.util.List;

public class AgentMinusAdapter extends RecyclerView.Adapter<AgentMinusAdapter.MyHolder>{

  private Context context;
  private List<ManageAgentMinusBean.ResponseBean.DataBean> data;
  /**
   * Fixed at construction and checked only in the first fee-type case, where 1 hides the type row
   * and any other value shows it.
   */
  private final int type;

  public AgentMinusAdapter(Context testActivity,int type) {
    context = testActivity;
    this.type = type;
  }
  
  @Override
  public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.minus_item,null);
    MyHolder holder = new MyHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(MyHolder holder, int position) {
    ManageAgentMinusBean.ResponseBean.DataBean responseBean = data.get(position);
    // Hidden with INVISIBLE rather than GONE, so it still takes its space in the layout on every
    // row.
    holder.mIvChange.setVisibility(View.INVISIBLE);
//     设置费率类型
    String feeType = responseBean.getFeeType();

    try {
      holder.mMinusTitle.setText(feeType);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Concatenation turns null parts into the text null; for name A and number 7 the line reads A
    // (7).
    holder.mMinusShop.setText(responseBean.getChildUserName()+" ("+responseBean.getChildUserNum()+")");
    // Each case sets the visibility of the rows it uses. A fee type that matches no case leaves
    // the rows as the recycled holder last had them.
    if (feeType != null) {
      switch (feeType){
        case "收单费率":
          holder.mLlT1.setVisibility(View.VISIBLE);
          holder.mLlD1.setVisibility(View.VISIBLE);
          holder.mLlMove.setVisibility(View.GONE);
          holder.mTitleType.setText("用户类型");
          if (type == 1 ){
            holder.mLlType.setVisibility(View.GONE);
          }else {
            holder.mLlType.setVisibility(View.VISIBLE);
          }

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
        // Only this case fills mMoveT1 and shows its row, and it hides both card-fee rows instead.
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
            holder.mMoveT1.setText(responseBean.getDebitCardFee()+"%");
          } catch (Exception e) {
            e.printStackTrace();
          }          
          break;
        // This case leaves mTitleType and mTvType untouched, since the type row is hidden.
        case "双免费率":
          holder.mLlT1.setVisibility(View.VISIBLE);
          holder.mLlD1.setVisibility(View.VISIBLE);
          holder.mLlMove.setVisibility(View.GONE);
          holder.mLlType.setVisibility(View.GONE);
          holder.mMinusBg.setImageResource(R.drawable.sffl);
          break;
      }
    }else {
      // Without a fee type only the mobile row is hidden; the other rows keep their previous
      // state.
      holder.mLlMove.setVisibility(View.GONE);
    }
//     信用卡
    try {
      // Both fee lines are filled for every record, even when the case above hid their rows.
      holder.mT1D.setText(responseBean.getCreditCardFee()+"%");
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // For a debit fee of 0.5 and a fixed part of 20, this shows 0.5%—20元.
      holder.mT1J.setText(responseBean.getDebitCardFee()+"%—"+responseBean.getDebitCardFixe()+"元");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    // Throws if setData has not been called, since data starts out null.
    return data.size();
  }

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
      // Assigns every @BindView field from itemView once, at creation, so a recycled holder reuses
      // the same widget references.
      ButterKnife.bind(this,itemView);
    }
  }

  /**
   * Stores the caller's list itself, so later changes to it show up once RecyclerView is told to
   * rebind.
   */
  public void setData(List<ManageAgentMinusBean.ResponseBean.DataBean> posActivationInfo) {
    this.data = posActivationInfo;
  }
}
