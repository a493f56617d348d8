/*
 * Fills BaseQuickAdapter rows with payout records, showing a heading, the explanation, a status
 * coloured by outcome, the time, the amount and an icon. setTitle must run before any row is
 * converted, because convert reads both the title and the Activity used to resolve colours. The
 * icon depends on the title rather than on the item.
 */
package com.xy.hqk.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.PayDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PayDetailAdapter extends BaseQuickAdapter<PayDetailBean.ResponseBean, BaseViewHolder> {
    private String title;
    private Activity context;

    public PayDetailAdapter(int layoutResId, @Nullable List<PayDetailBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayDetailBean.ResponseBean item) {
        // The heading is the title with "明细" removed, and it is the same for every row.
        helper.setText(R.id.tv_title, title.replace("明细", ""))
                .setText(R.id.tv_explain, item.getWithdrawExplain())
                .setText(R.id.tv_status, item.getStatus());

        // Any status containing "失败" gets the ti_fail colour and every other status gets
        // ti_success. A null status would throw here.
        if (item.getStatus().contains("失败")) {
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.ti_fail));
        } else {
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.ti_success));
        }
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_money, "￥" + item.getMoney());

        // A title such as "流量卡提现明细" leaves "流量卡". A plain "提现" has nothing removed and matches
        // directly, while "提现明细" leaves an empty string and falls to the default icon.
        String substring = title.replace("提现明细", "");
        switch (substring) {
            case "提现":
                helper.setImageResource(R.id.img, R.drawable.icon_ti);
                break;
            case "流量卡":
                helper.setImageResource(R.id.img, R.drawable.icon_liu);
                break;
            case "活动":
                helper.setImageResource(R.id.img, R.drawable.icon_fan);
                break;
            default:
                helper.setImageResource(R.id.img, R.drawable.icon_f);
                break;
        }

        // Registers ll_item as a child click target, so the adapter's item-child click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.ll_item);
    }

    public void setTitle(@NotNull String title, Activity mContext) {
        this.title = title;
        this.context = mContext;
    }
}
