package com.xy.hqk.adapter;

import android.content.Context;

import com.xy.hqk.entity.BranchResponseDTO;

import java.util.List;

//分行列表
public class BranchSelectAdapter extends SelectListAdapter<BranchResponseDTO> {

    public BranchSelectAdapter(Context context, List<BranchResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String text(BranchResponseDTO item) {
        return item.getName();
    }
}
