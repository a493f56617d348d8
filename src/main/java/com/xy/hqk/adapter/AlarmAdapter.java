/*
 * Renders each countdown alarm entry as a row through BaseQuickAdapter, which calls convert once
 * per visible item with that item's holder.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.AlarmBean;

import java.util.ArrayList;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean.ResponseBean.CountDownListBean, BaseViewHolder> {
  public AlarmAdapter(int layoutResId, ArrayList<AlarmBean.ResponseBean.CountDownListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, AlarmBean.ResponseBean.CountDownListBean item) {
    // setText returns the helper, so the six fields are filled in one chain.
    helper.setText(R.id.buniss_num,item.getPosNum())
        .setText(R.id.buniss_desc,item.getWarningType())
        .setText(R.id.tv_day,item.getCountDown())
        .setText(R.id.tv_time,item.getAgentNum())
        .setText(R.id.tv_start,item.getStartDate())
        .setText(R.id.tv_agent_name,item.getAgentName());
    // Registers the row container so taps on it reach the adapter's child-click listener.
    helper.addOnClickListener(R.id.ll_item);
  }
}
