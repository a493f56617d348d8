/*
 * Binds transaction list entries to rows through BaseQuickAdapter. For each item, convert writes
 * the merchant name, transaction type, amount and fee into the row's text views. It also registers
 * ll_item as a child click target, so the adapter's item-child-click listener receives taps on it.
 */
package com.xy.hqk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.TransListBusinessBean;

import java.util.List;

public class TransListAdapter extends BaseQuickAdapter<TransListBusinessBean.ResponseBean.TransListBean, BaseViewHolder> {


    public TransListAdapter(int layoutResId, @Nullable List<TransListBusinessBean.ResponseBean.TransListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransListBusinessBean.ResponseBean.TransListBean item) {
        helper.setText(R.id.name, item.getMercName())
                .setText(R.id.type, item.getTransType())
                .setText(R.id.amount, item.getTransAmount())
                .setText(R.id.fee, item.getTransFee());
        helper.addOnClickListener(R.id.ll_item);
    }
}
