/*
 * Shows each change record as its changed field with old and new values, and registers the tv_no
 * and tv_yes buttons so their taps go to the adapter's item-child-click listener.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ChangeBean;

import java.util.ArrayList;

public class ChangeAdapter extends BaseQuickAdapter<ChangeBean.ResponseBean, BaseViewHolder> {


    public ChangeAdapter(int layoutResId, ArrayList<ChangeBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeBean.ResponseBean item) {
        helper.setText(R.id.tv_change, item.getUpdateKey())
                .setText(R.id.tv_old, item.getUpdateFormerValue())
                .setText(R.id.tv_new, item.getUpdateAfterValue());
        helper.addOnClickListener(R.id.tv_no)
                .addOnClickListener(R.id.tv_yes);
    }
}
