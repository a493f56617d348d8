package com.xy.hqk.entity;

import java.io.Serializable;

//身份证识别返回对象
public class IdCardResponseDTO implements Serializable {

    private String id;

    private String cardno;

    private String name;

    private String valid_period;

    public String getId() {
        return id;
    }

    public String getCardno() {
        return cardno;
    }

    public String getName() {
        return name;
    }

    public String getValid_period() {
        return valid_period;
    }
}
