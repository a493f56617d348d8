/*
 * Renders POS activity rows with merchant name, POS number, assessment type, start date and
 * amount, and registers ll_item so taps reach the item-child-click listener.
 */
package com.xy.hqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.FakeListBean;

import java.util.List;

public class FakeAdapter extends BaseQuickAdapter<FakeListBean.ResponseBean.PosActiveListBean, BaseViewHolder> {


    public FakeAdapter(int layoutResId, List<FakeListBean.ResponseBean.PosActiveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FakeListBean.ResponseBean.PosActiveListBean item) {
        helper.setText(R.id.buniss_num, item.getMercName())
                .setText(R.id.jiu, item.getPosNum())
                .setText(R.id.tv_direct, item.getAcType())
                .setText(R.id.tv_time, item.getStartDate())
                .setText(R.id.tv_money, item.getTransAmount());

        // setGone with false hides rl_end, so "不考核" rows show no end date; any other type shows
        // rl_end and fills tv_end with the end date.
        if (item.getAcType().equals("不考核")){
            helper.setGone(R.id.rl_end,false);
        }else {
            helper.setGone(R.id.rl_end,true);
            helper.setText(R.id.tv_end,item.getEndDate());
        }
        helper.addOnClickListener(R.id.ll_item);

    }
}
