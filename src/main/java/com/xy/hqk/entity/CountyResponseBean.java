package com.xy.hqk.entity;

import java.io.Serializable;

//县（区）返回对象
public class CountyResponseBean implements Serializable {

    private String area;

    private String citycode;

    public String getArea() {
        return area;
    }

    public String getCitycode() {
        return citycode;
    }

    @Override
    public String toString() {
        return area + "(" + citycode + ")";
    }
}
