/*
 * Holds a single APPID string; its two leading capitals keep the JavaBeans property name as APPID.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class UpdateVersionRequestDTO implements Serializable {


    /**
     * APPID : 平台ID
     */

    private String APPID;


    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

}
