package com.xy.hqk.adapter;

import android.content.Context;

import com.xy.hqk.entity.CityResponseDTO;

import java.util.List;

//城市列表
public class CityAdapter extends SelectListAdapter<CityResponseDTO> {

    public CityAdapter(Context context, List<CityResponseDTO> list) {
        super(context, list);
    }

    @Override
    protected String text(CityResponseDTO item) {
        return item.getName();
    }
}
