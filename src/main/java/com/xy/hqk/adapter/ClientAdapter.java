/*
 * Fills each client row with merchant name, transaction count, transaction amount and merchant
 * creation time straight from the getters; the ll_item row is registered so taps reach the
 * item-child-click listener set on this adapter.
 */
package com.xy.hqk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ClientBean;

import java.util.List;

public class ClientAdapter extends BaseQuickAdapter<ClientBean.ResponseBean.MyUserLisBean, BaseViewHolder> {


    public ClientAdapter(int layoutResId, @Nullable List<ClientBean.ResponseBean.MyUserLisBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientBean.ResponseBean.MyUserLisBean item) {
        helper.setText(R.id.name, item.getMercName())
        .setText(R.id.count, item.getTransCount())
                .setText(R.id.money, item.getTransAmount())
                .setText(R.id.date, item.getMercCreateTime());
        helper.addOnClickListener(R.id.ll_item);
    }
}
