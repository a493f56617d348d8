/*
 * Renders agents with BaseQuickAdapter, one row per response item, showing the agent number and
 * name.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.AgentManageBean;

import java.util.ArrayList;

public class AgentManageAdapter extends BaseQuickAdapter<AgentManageBean.ResponseBean, BaseViewHolder> {

    public AgentManageAdapter(int layoutResId, ArrayList<AgentManageBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentManageBean.ResponseBean item) {
        helper.setText(R.id.agent_num, item.getAgentNum())
                .setText(R.id.tv_company, item.getAgentName());
        // ll_item is registered as a child-click target, so its taps arrive through the adapter's
        // item child click listener with that view id.
        helper.addOnClickListener(R.id.ll_item);
    }
}
