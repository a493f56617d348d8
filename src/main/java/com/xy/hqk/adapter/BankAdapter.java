package com.xy.hqk.adapter;

import android.content.Context;

import com.xy.hqk.entity.BankResponseDTO;

import java.util.List;

//总行列表
public class BankAdapter extends SelectListAdapter<BankResponseDTO> {

    public BankAdapter(Context context, List<BankResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String text(BankResponseDTO item) {
        return item.getBankname();
    }
}
