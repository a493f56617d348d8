/*
 * Carries a city number, a province code and a type string as a small request object. It
 * implements Serializable, and all three fields are Strings, which are serializable, so an
 * instance can pass through Java object serialization whole.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class CityRequestDTO implements Serializable {

    private String citynum;

    private String provinceCode;

    private  String  provinceType;//返回值区分

    public String getProvinceType() {
        return provinceType;
    }

    public void setProvinceType(String provinceType) {
        this.provinceType = provinceType;
    }

    public String getCitynum() {
        return citynum;
    }

    public void setCitynum(String citynum) {
        this.citynum = citynum;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
