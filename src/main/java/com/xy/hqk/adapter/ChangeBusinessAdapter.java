/*
 * Shows each merchant's number and name in a BaseQuickAdapter row; only the tv_merc_num view is
 * registered, so taps on the number are what reach the item-child-click listener.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.config.ChangeBusinessBean;

import java.util.ArrayList;

public class ChangeBusinessAdapter extends BaseQuickAdapter<ChangeBusinessBean.ResponseBean, BaseViewHolder> {


    public ChangeBusinessAdapter(int layoutResId, ArrayList<ChangeBusinessBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeBusinessBean.ResponseBean item) {
        helper.setText(R.id.tv_merc_num, item.getMercNum())
                .setText(R.id.tv_agent_name, item.getMercName());
        helper.addOnClickListener(R.id.tv_merc_num);
    }
}
