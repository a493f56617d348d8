/*
 * Binds each agent summary record into a list row, showing the agent number and name joined by a
 * hyphen plus five status counts. It also registers the detail button so the host receives its
 * taps through the base adapter's child-click callback.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.FakeAgentBean;

import java.util.ArrayList;

public class FakeAgentAdapter extends BaseQuickAdapter<FakeAgentBean.ResponseBean, BaseViewHolder> {
    public FakeAgentAdapter(int layoutResId,  ArrayList<FakeAgentBean.ResponseBean> info) {
        super(layoutResId, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, FakeAgentBean.ResponseBean item) {
        helper.setText(R.id.buniss_num,item.getAgentNum()+"-"+item.getAgentName())
                .setText(R.id.tv_noactive,item.getNotActiveCount())//未激活
                .setText(2131232196,item.getNotFreezeCount())//未冻结
                .setText(R.id.tv_direct, item.getExamineAccomplishCount())//审核完成
                .setText(R.id.tv_workorder,item.getInAssessmentCount())//审核中
                .setText(R.id.tv_msg,item.getNotExamineCount());//未审核
        // Registering the view here is what lets the host's child-click listener learn which row's
        // detail button was tapped.
        helper.addOnClickListener(R.id.tv_detail);

    }
}
