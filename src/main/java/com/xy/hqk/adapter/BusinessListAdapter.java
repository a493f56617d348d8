/*
 * Renders change-business list rows through BaseQuickAdapter, which calls convert once per
 * ChangeBusinessListBean.ResponseBean. convert sets four text fields and registers ll_item as a
 * child-click target, so the owner handles row taps through the adapter's item-child click
 * listener.
 */
package com.xy.hqk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ChangeBusinessListBean;

import java.util.List;

public class BusinessListAdapter  extends BaseQuickAdapter<ChangeBusinessListBean.ResponseBean,BaseViewHolder> {

    public BusinessListAdapter(int layoutResId, @Nullable List<ChangeBusinessListBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeBusinessListBean.ResponseBean item) {
        helper.setText(R.id.tv_company,item.getMercName())
                .setText(R.id.agent_num,item.getMercNum())
                .setText(R.id.create_time,item.getCreateTime())
                .setText(R.id.status,item.getMercStatus());
        // The click is only registered here. What happens on a tap depends on the listener the
        // owner attaches.
        helper.addOnClickListener(R.id.ll_item);
    }
}
