/*
 * Fills four text views in each row with params1 to params4, using raw resource ids. The arrow is
 * shown only for types "1", "2" and "3". Row taps reach the host through a child click registered
 * on ll_item.
 */
package com.xy.hqk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ReturnBean;

import java.util.List;

public class ReturnAdapter extends BaseQuickAdapter<ReturnBean.ResponseBean, BaseViewHolder> {


    public ReturnAdapter(int layoutResId, @Nullable List<ReturnBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnBean.ResponseBean item) {
        helper.setText(2131232097, item.getParams1())
                .setText(2131232283, item.getParams2())
                .setText(2131232117, item.getParams3())
                .setText(2131232173, item.getParams4());
        // setGone(id, true) makes the arrow visible; any other type, including an unknown one,
        // hides it.
        if (item.getType().equals("1") || item.getType().equals("2") || item.getType().equals("3")) {
            helper.setGone(R.id.iv_arrow, true);
        } else {
            helper.setGone(R.id.iv_arrow, false);
        }
        // Clicks on ll_item go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_item);


    }
}
