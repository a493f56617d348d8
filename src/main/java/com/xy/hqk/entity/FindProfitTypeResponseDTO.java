/*
 * A serializable pair of text values, key and valuename, that together form one returned entry.
 * Both are null until set, and neither is checked.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

/** 后台返回的收益参数类型 */
public class FindProfitTypeResponseDTO implements Serializable {

    /**
     * 正名 valuename  业务类型 key
     */
    private String key;
    private String valuename;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValuename() {
        return valuename;
    }

    public void setValuename(String valuename) {
        this.valuename = valuename;
    }
}
