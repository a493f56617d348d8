/*
 * Holds three Strings, id, jylb and mcccode, whose getters and setters pass each value through
 * unchanged; unset fields read as null and nothing checks their format.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class IndustryNumResponseDTO implements Serializable{

    private String id;
    private String jylb;
    private String mcccode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJylb() {
        return jylb;
    }

    public void setJylb(String jylb) {
        this.jylb = jylb;
    }

    public String getMcccode() {
        return mcccode;
    }

    public void setMcccode(String mcccode) {
        this.mcccode = mcccode;
    }
}
