package com.xy.hqk.entity;

import java.io.Serializable;

//银行卡所属银行返回对象
public class BankInformationResposeDTO implements Serializable {

    private String province;

    private String city;

    private String cityCode;

    private String provinceCode;

    private String bankid;

    private String bankname;

    private String banknum;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getBankid() {
        return bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBanknum() {
        return banknum;
    }
}
