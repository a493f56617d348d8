package com.xy.hqk.entity;

import java.io.Serializable;

//省份返回对象
public class ProvinceResponseDTO implements Serializable {

    private String provinceName;

    private String provinceCode;

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }
}
