/*
 * Fills a RecyclerView with POS activation statistics, one row per entry of the list given to
 * setData. setData must be called before the list is shown, because getItemCount reads the list
 * without a null check. Each row copies six values from its entry into TextViews bound by
 * ButterKnife.
 */
package com.xy.hqk.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.R;
import com.xy.hqk.entity.ShowAgentBean;

import java.util.List;

public class AgentShowAdapter extends RecyclerView.Adapter<AgentShowAdapter.MyHolder>{

  private Context context;
  private List<ShowAgentBean.ResponseBean.PosActivationInfoBean> data;

  public AgentShowAdapter(Activity testActivity) {
    context = testActivity;
  }
  
  @Override
  public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.agent_show_item,null);
    MyHolder holder = new MyHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(MyHolder holder, int position) {
    ShowAgentBean.ResponseBean.PosActivationInfoBean posActivationInfoBean = data.get(position);
    // The getters' values go straight to setText; only the rate below gets a suffix.
    holder.mIn.setText(posActivationInfoBean.getStoraged());
    holder.mJihuo.setText(posActivationInfoBean.getActivation());
    // A rate of 85 shows as 85 %, with a space before the sign.
    holder.mJihuoRate.setText(posActivationInfoBean.getRate()+" %");
    holder.mInNum.setText(posActivationInfoBean.getStandarded());
    holder.mMonthTotal.setText(posActivationInfoBean.getTotalMon());
    holder.mTaiTotal.setText(posActivationInfoBean.getMonAverage());
  }

  @Override
  public int getItemCount() {
    // Throws until setData has supplied a list.
    return data.size();
  }

  class MyHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.in)
    TextView mIn;
    @BindView(R.id.jihuo)
    TextView mJihuo;
    @BindView(R.id.jihuo_rate)
    TextView mJihuoRate;
    @BindView(R.id.in_num)
    TextView mInNum;
    @BindView(R.id.month_total)
    TextView mMonthTotal;
    @BindView(R.id.tai_total)
    TextView mTaiTotal;

    public MyHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

  public void setData(List<ShowAgentBean.ResponseBean.PosActivationInfoBean> posActivationInfo) {
    // Keeps the caller's list rather than copying it.
    this.data = posActivationInfo;
  }
}
