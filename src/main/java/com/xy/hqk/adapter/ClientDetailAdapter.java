/*
 * Fills each transaction row with date, amount and fee straight from the getters, and registers
 * the ll_item row so taps go to the item-child-click listener set on this adapter.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ClientTransBean;

import java.util.ArrayList;

public class ClientDetailAdapter extends BaseQuickAdapter<ClientTransBean.ResponseBean.TransInfoBean, BaseViewHolder> {


    public ClientDetailAdapter(int layoutResId, ArrayList<ClientTransBean.ResponseBean.TransInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientTransBean.ResponseBean.TransInfoBean item) {
        helper.setText(R.id.tv_time, item.getTransDate())
                .setText(R.id.tv_money, item.getTransAmount())
                .setText(R.id.tv_left, item.getTransFee());
                helper.addOnClickListener(R.id.ll_item);
    }
}
