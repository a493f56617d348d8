/*
 * Lists agents by number and name; the whole ll_item row is registered so taps reach the hosting
 * screen's item-child-click listener through BaseQuickAdapter.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.config.ChangeAgentBean;

import java.util.ArrayList;

public class ChangeAgentAdapter extends BaseQuickAdapter<ChangeAgentBean.ResponseBean, BaseViewHolder> {


    public ChangeAgentAdapter(int layoutResId, ArrayList<ChangeAgentBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeAgentBean.ResponseBean item) {
        helper.setText(R.id.buniss_num, item.getAgentNum())
                .setText(R.id.yiji, item.getAgentName());
        helper.addOnClickListener(R.id.ll_item);
    }
}
