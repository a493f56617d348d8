/*
 * Renders wallet cards through BaseQuickAdapter. Each row shows the wallet name and its withdraw
 * amount prefixed with ￥, takes its background colour from the item, and loads its icon from the
 * item's picture path with Glide.
 */
package com.xy.hqk.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.hqk.R;
import com.xy.hqk.entity.WallatBean;

import java.util.ArrayList;

public class WalletAdapter extends BaseQuickAdapter<WallatBean.ResponseBean.WalletListBean, BaseViewHolder> {


    public WalletAdapter(int layoutResId, ArrayList<WallatBean.ResponseBean.WalletListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallatBean.ResponseBean.WalletListBean item) {
        helper.setText(R.id.tv_pendingprofit, item.getWalletName())
                .setText(R.id.tv_profit, "￥" + item.getWithdrawAmount());
        helper.getView(R.id.iv_icon);
        // parseColor needs a value such as #FF8800; an empty or unknown string makes it throw
        // IllegalArgumentException and stops this row from binding.
        helper.setBackgroundColor(R.id.rl_bg, Color.parseColor(item.getWalletColour()));
        Glide.with(mContext).load(item.getWalletPicPath()).into((ImageView) helper.getView(R.id.iv_icon));
        // Taps on rl_profit go to the adapter's item-child-click listener.
        helper.addOnClickListener(R.id.rl_profit);
    }

}
