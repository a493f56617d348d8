/*
 * Lists merchant entries with a checkbox each and keeps the checkbox and the item's checked flag
 * in step. convert writes the texts, sets the box from the item, and then listens for changes that
 * write back into the same item.
 */
package com.xy.hqk.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ZjBean;

import java.util.ArrayList;

public class ZjAdapter extends BaseQuickAdapter<ZjBean.ResponseBean, BaseViewHolder> {


    public ZjAdapter(int layoutResId, ArrayList<ZjBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZjBean.ResponseBean item) {
        helper.setText(R.id.buniss_num, item.getMercNum())
                .setText(2131232178, item.getMercName())
                .setText(2131232196, item.getPosbNum());
        ((CheckBox) helper.getView(R.id.cb_check)).setOnCheckedChangeListener(null);
        helper.setChecked(R.id.cb_check, item.isChecked());
        helper.addOnClickListener(R.id.cb_check);
        CheckBox check = (CheckBox) helper.itemView
                .findViewById(R.id.cb_check);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });

    }
}
