/*
 * Holds one agent's details plus a list of fee settings, keeping every scalar value as a String
 * and the fee settings as nested FeeTypesBean objects that in turn hold an ArrayList of
 * FeeItemBean. The only logic is getters, setters and one toString: values go in and come out
 * unchanged, each field starts as null until it is set, and nothing checks format, range or
 * presence. Both classes implement Serializable, so any FeeItemBean placed in activityList must
 * also be serializable for Java serialization of the whole object graph to succeed.
 */
package com.xy.hqk.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are independent of each other: no setter reads or changes any other field, so each value
 * must be set on its own and setting one never fills or clears another.
 */
public class AgentUpdateData implements Serializable {


    /**
     * id is a String, not a number, so compare it with equals rather than ==; an unset id is null.
     */
    private String id;
    private String crp_id_no;
    private String person_idstart;
    private String agent_name;
    private String corporation_name;
    private String registeredaddress;
    private String customertype;
    private String province_city;
    private String tax_cert_id;
    /**
     * Dates such as startbusinessdate and normalbusinessdate are plain text, so their format is
     * whatever the caller supplies, and any parsing or ordering check happens outside this class.
     */
    private String startbusinessdate;
    private String normalbusinessdate;
    private String agentNum;
    private String headquartersbank;
    private String bankname;
    private String banksysnumber;
    private String bank_province_city;
    private String clr_merc;
    private String corporation_phone;
    /**
     * Kept as text like the fee fields in FeeTypesBean, so arithmetic on it needs an explicit
     * parse by the caller, and an unset value is null rather than zero.
     */
    private String add_card_fee;
    private String person_idend;
    private String idCard_f;
    private String idCard_b;
    private String bankCard_f;
    private String bankCard_b;
    private String fourInfoFrom;
    /**
     * Null until setFeeTypes is called, because no empty list is created at construction, so
     * callers must check for null before iterating.
     */
    private List<FeeTypesBean> feeTypes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getTax_cert_id() {
        return tax_cert_id;
    }

    public void setTax_cert_id(String tax_cert_id) {
        this.tax_cert_id = tax_cert_id;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getRegisteredaddress() {
        return registeredaddress;
    }

    public void setRegisteredaddress(String registeredaddress) {
        this.registeredaddress = registeredaddress;
    }

    public String getStartbusinessdate() {
        return startbusinessdate;
    }

    public void setStartbusinessdate(String startbusinessdate) {
        this.startbusinessdate = startbusinessdate;
    }

    public String getNormalbusinessdate() {
        return normalbusinessdate;
    }

    public void setNormalbusinessdate(String normalbusinessdate) {
        this.normalbusinessdate = normalbusinessdate;
    }

    public String getCorporation_name() {
        return corporation_name;
    }

    public void setCorporation_name(String corporation_name) {
        this.corporation_name = corporation_name;
    }

    public String getCrp_id_no() {
        return crp_id_no;
    }

    public void setCrp_id_no(String crp_id_no) {
        this.crp_id_no = crp_id_no;
    }

    public String getCorporation_phone() {
        return corporation_phone;
    }

    public void setCorporation_phone(String corporation_phone) {
        this.corporation_phone = corporation_phone;
    }

    public String getPerson_idstart() {
        return person_idstart;
    }

    public void setPerson_idstart(String person_idstart) {
        this.person_idstart = person_idstart;
    }

    public String getPerson_idend() {
        return person_idend;
    }

    public void setPerson_idend(String person_idend) {
        this.person_idend = person_idend;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getBank_province_city() {
        return bank_province_city;
    }

    public void setBank_province_city(String bank_province_city) {
        this.bank_province_city = bank_province_city;
    }

    public String getClr_merc() {
        return clr_merc;
    }

    public void setClr_merc(String clr_merc) {
        this.clr_merc = clr_merc;
    }

    public String getProvince_city() {
        return province_city;
    }

    public void setProvince_city(String province_city) {
        this.province_city = province_city;
    }

    public String getAdd_card_fee() {
        return add_card_fee;
    }

    public void setAdd_card_fee(String add_card_fee) {
        this.add_card_fee = add_card_fee;
    }

    public String getFourInfoFrom() {
        return fourInfoFrom;
    }

    public void setFourInfoFrom(String fourInfoFrom) {
        this.fourInfoFrom = fourInfoFrom;
    }

    public String getIdCard_f() {
        return idCard_f;
    }

    public void setIdCard_f(String idCard_f) {
        this.idCard_f = idCard_f;
    }

    public String getIdCard_b() {
        return idCard_b;
    }

    public void setIdCard_b(String idCard_b) {
        this.idCard_b = idCard_b;
    }

    public String getBankCard_f() {
        return bankCard_f;
    }

    public void setBankCard_f(String bankCard_f) {
        this.bankCard_f = bankCard_f;
    }

    public String getBankCard_b() {
        return bankCard_b;
    }

    public void setBankCard_b(String bankCard_b) {
        this.bankCard_b = bankCard_b;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's fee settings.
     */
    public List<FeeTypesBean> getFeeTypes() {
        return feeTypes;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here, and passing null clears the fee settings.
     */
    public void setFeeTypes(List<FeeTypesBean> feeTypes) {
        this.feeTypes = feeTypes;
    }

    /**
     * Static nested, so instances are created without an enclosing AgentUpdateData and can be
     * serialized on their own; each instance is one entry of feeTypes.
     */
    public static class FeeTypesBean implements Serializable {

        private String attachedFee;
        private String creditCardFee;
        private String debitCardFixed;
        private String debitCardFee;
        private String feeType;
        private String t0MinFee;
        private String profit_radio;
        private String t0SingleMinFee;
        /**
         * Declared as the concrete ArrayList type, so setActivityList accepts only an ArrayList or
         * a subclass at compile time, not any List; like feeTypes it is null until set.
         */
        private ArrayList<FeeItemBean> activityList;

        public String getDebitCardFixed() {
            return debitCardFixed;
        }

        public void setDebitCardFixed(String debitCardFixed) {
            this.debitCardFixed = debitCardFixed;
        }

        /**
         * Returns the live list, so edits through it alter this bean.
         */
        public ArrayList<FeeItemBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(ArrayList<FeeItemBean> activityList) {
            this.activityList = activityList;
        }

        public String getProfit_radio() {
            return profit_radio;
        }

        public void setProfit_radio(String profit_radio) {
            this.profit_radio = profit_radio;
        }

        public String getT0SingleMinFee() {
            return t0SingleMinFee;
        }

        public void setT0SingleMinFee(String t0SingleMinFee) {
            this.t0SingleMinFee = t0SingleMinFee;
        }

        public String getAttachedFee() {
            return attachedFee;
        }

        public void setAttachedFee(String attachedFee) {
            this.attachedFee = attachedFee;
        }

        public String getCreditCardFee() {
            return creditCardFee;
        }

        public void setCreditCardFee(String creditCardFee) {
            this.creditCardFee = creditCardFee;
        }

        public String getDebitCardFee() {
            return debitCardFee;
        }

        public void setDebitCardFee(String debitCardFee) {
            this.debitCardFee = debitCardFee;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getT0MinFee() {
            return t0MinFee;
        }

        public void setT0MinFee(String t0MinFee) {
            this.t0MinFee = t0MinFee;
        }

        /**
         * Builds a one-line text from the eight String fields; activityList is left out, so nested
         * activity entries never appear in the output.
         */
        @Override
        public String toString() {
            // Fields print in a fixed order that differs from declaration order (t0MinFee comes
            // last). String concatenation turns a null field into the text null, so with only
            // feeType set to A the result begins FeeTypesBean{attachedFee='null',
            // creditCardFee='null' and contains feeType='A'. A null field and the literal string
            // null therefore look the same.
            return "FeeTypesBean{" +
                    "attachedFee='" + attachedFee + '\'' +
                    ", creditCardFee='" + creditCardFee + '\'' +
                    ", debitCardFixed='" + debitCardFixed + '\'' +
                    ", debitCardFee='" + debitCardFee + '\'' +
                    ", feeType='" + feeType + '\'' +
                    ", profit_radio='" + profit_radio + '\'' +
                    ", t0SingleMinFee='" + t0SingleMinFee + '\'' +
                    ", t0MinFee='" + t0MinFee + '\'' +
                    '}';
        }
    }


}
