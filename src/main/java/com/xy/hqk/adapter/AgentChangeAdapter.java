/*
 * Renders agent change entries with BaseQuickAdapter, showing each changed key with its old and
 * new value, plus two tappable views per row.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.AgentDto;

import java.util.ArrayList;

public class AgentChangeAdapter extends BaseQuickAdapter<AgentDto.ResponseBean, BaseViewHolder> {

    public AgentChangeAdapter(int layoutResId, ArrayList<AgentDto.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentDto.ResponseBean item) {
        helper.setText(R.id.tv_change, item.getUpdateKey())
                .setText(R.id.tv_old, item.getUpdateFormerValue())
                .setText(R.id.tv_new, item.getUpdateAfterValue());
        // Registers tv_no and tv_yes as child-click targets. Their taps reach the owner's item
        // child click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_no).addOnClickListener(R.id.tv_yes);
    }
}
