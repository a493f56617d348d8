/*
 * Holds the two String values of a bank information request, action and bankcardno, with getters
 * and setters that store and return them unchanged.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class BankInformationRequestDTO implements Serializable {

    private String action;
    private String bankcardno;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }
}
