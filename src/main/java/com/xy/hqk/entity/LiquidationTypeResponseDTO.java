package com.xy.hqk.entity;

public class LiquidationTypeResponseDTO {
    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
