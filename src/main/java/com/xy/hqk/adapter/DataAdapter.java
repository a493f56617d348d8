/*
 * Shows each agent's name, then number and creation time behind fixed "代理号：" and "注册时间：" labels.
 */
package com.xy.hqk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.DataAgentBean;

import java.util.List;

public class DataAdapter extends BaseQuickAdapter<DataAgentBean.ResponseBean, BaseViewHolder> {

    public DataAdapter(int layoutResId, @Nullable List<DataAgentBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataAgentBean.ResponseBean item) {
        helper.setText(R.id.yiji, item.getAgentName())
        .setText(R.id.jiu, "代理号：" + item.getAgentNum())
                .setText(R.id.three, "注册时间：" + item.getAgentCreateTime());
        // Four targets are registered: the row, tv_merc_num, tv_trans and tv_open; the listener
        // tells them apart by view id.
        helper.addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.tv_merc_num)
                .addOnClickListener(R.id.tv_trans)
        .addOnClickListener(R.id.tv_open);
    }
}
