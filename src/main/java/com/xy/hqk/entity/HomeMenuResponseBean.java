/*
 * Holds seven String fields for one home-menu entry, each with a getter and setter that store and
 * return the value unchanged. Nothing is validated or defaulted, so any field never set reads back
 * as null.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class HomeMenuResponseBean implements Serializable {

    /**
     * Every field is a String, even ones whose names suggest counts or URLs, so any parsing or
     * format check falls to the caller.
     */
    private String template;
    private String typeName;
    private String accessurl;
    private String channelChildNum;
    private String businessType;
    private String imageurl;
    private String types;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAccessurl() {
        return accessurl;
    }

    public void setAccessurl(String accessurl) {
        this.accessurl = accessurl;
    }

    public String getChannelChildNum() {
        return channelChildNum;
    }

    public void setChannelChildNum(String channelChildNum) {
        this.channelChildNum = channelChildNum;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
