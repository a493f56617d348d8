package com.xy.hqk.entity;

import java.io.Serializable;

//总行返回对象
public class BankResponseDTO implements Serializable {

    private String bankname;

    private String bankid;

    public String getBankname() {
        return bankname;
    }

    public String getBankid() {
        return bankid;
    }
}
