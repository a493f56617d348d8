package com.xy.hqk.adapter;

import android.content.Context;

import com.xy.hqk.entity.ProvinceResponseDTO;

import java.util.List;

//省份列表
public class ProVinceAdapter extends SelectListAdapter<ProvinceResponseDTO> {

    public ProVinceAdapter(Context context, List<ProvinceResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String text(ProvinceResponseDTO item) {
        return item.getProvinceName();
    }
}
