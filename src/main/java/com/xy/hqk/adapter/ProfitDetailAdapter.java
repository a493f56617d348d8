package com.xy.hqk.adapter;

import android.content.Context;

//提现明细：与 AdvanceDetailAdapter 同一列表
public class ProfitDetailAdapter extends AdvanceDetailAdapter {

    public ProfitDetailAdapter(Context context) {
        super(context);
    }
}
