/*
 * Fills rebound device rows from ReboundItemBean.ResponseBean using BaseQuickAdapter's helper.
 * Sections are shown or hidden by the device origin and the activation status. Taps on ll_item and
 * ll_rebound are registered as child clicks, for whichever item-child listener the host sets on
 * the adapter.
 */
package com.xy.hqk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.ReboundItemBean;

import java.util.List;

public class ReboundListAdapter extends BaseQuickAdapter<ReboundItemBean.ResponseBean, BaseViewHolder> {


    public ReboundListAdapter(int layoutResId, @Nullable List<ReboundItemBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReboundItemBean.ResponseBean item) {
        // tv_hdlx first gets the end time; for "自投活动机" devices it is overwritten below with the
        // event names.
        helper.setText(R.id.tv_com, item.getPosVendorName())//合作厂商
                .setText(R.id.tv_cs, item.getPosModel())//pos型号
                .setText(R.id.tv_xh, item.getMercNum())//商户号
                .setText(R.id.tv_sn, item.getPosNum())//sn号
                .setText(R.id.tv_sblx, item.getAgentNum())
                .setText(R.id.tv_hdlx, item.getEndTime())
                .setText(2131232283, item.getPosOrigin())//设备
                .setText(R.id.tv_time, item.getEndTime());//时间


        // Here setGone(id, true) makes the view visible, so only this origin shows the
        // activity-type and status rows, with text like "eventName(childEventName)".
        if(item.getPosOrigin().equals("自投活动机")){
            helper.setGone(R.id.rl_hdlx, true);
            helper.setGone(R.id.rl_status, true);
            helper.setText(R.id.tv_hdlx, item.getEventName()+"("+item.getChildEventName()+")");
        }else{
            helper.setGone(R.id.rl_hdlx, false);
            helper.setGone(R.id.rl_status, false);

        }

        //激活时间
        if (item.getStatus().equals("false")) {
            helper.setText(R.id.tv_jhzt, "未激活");
            helper.setGone(R.id.rl_time, false);
        } else {
            helper.setGone(R.id.rl_time, true);
            helper.setText(R.id.tv_jhzt, "已激活");
        }
        // These ids report clicks to the adapter's item-child click listener instead of a plain
        // view listener.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.ll_rebound);

    }
}
