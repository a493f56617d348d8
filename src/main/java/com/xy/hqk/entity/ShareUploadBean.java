/*
 * Carries five String values through getter and setter pairs, with no validation or conversion.
 */
package com.xy.hqk.entity;

public class ShareUploadBean {
    /**
     * Unlike the other four fields, agentNum is public, so it can be read or overwritten directly
     * as well as through its accessors. Both routes act on the same field.
     */
    public String agentNum;
    private String subject;
    private String materiel;
    private String color;
    /**
     * isNew is a String rather than a boolean, so callers decide which values count as true.
     */
    private String isNew;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMateriel() {
        return materiel;
    }

    public void setMateriel(String materiel) {
        this.materiel = materiel;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}
