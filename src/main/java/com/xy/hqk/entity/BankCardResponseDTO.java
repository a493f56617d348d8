package com.xy.hqk.entity;

import java.io.Serializable;

//银行卡识别返回对象
public class BankCardResponseDTO implements Serializable {

    private String id;

    private String cardno;

    public String getId() {
        return id;
    }

    public String getCardno() {
        return cardno;
    }
}
