package com.xy.hqk.entity;

import java.io.Serializable;

//城市返回对象
public class CityResponseDTO implements Serializable {

    private String name;

    private String cityCode;

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }
}
