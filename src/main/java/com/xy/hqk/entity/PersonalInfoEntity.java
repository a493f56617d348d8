/*
 * Stores 41 String values, each exposed through one getter and one setter. No setter converts,
 * checks or rejects its value. Every field starts as null and keeps whatever reference was last
 * set, including null or an empty string. Fields that sound related are never updated from one
 * another.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java object serialization. The class
 * declares no serialVersionUID, so Java derives one from the class structure. Adding, removing or
 * renaming a field changes that value, and instances serialized before the change will no longer
 * deserialize.
 */
public class PersonalInfoEntity implements Serializable {

    /**
     * This flag-like value is a String rather than a boolean, so the class sets no allowed values.
     * How null, an empty string or any other text is read is left to whoever reads it.
     */
    private String isOpenAggregation;

    public String getIsOpenAggregation() {
        return isOpenAggregation;
    }

    public void setIsOpenAggregation(String isOpenAggregation) {
        this.isOpenAggregation = isOpenAggregation;
    }

    /**
     * This is also plain text rather than a number or boolean. The getter returns exactly what was
     * set, so no sign or range is ever checked here.
     */
    private String isNegativeProfit;

    public String getIsNegativeProfit() {
        return isNegativeProfit;
    }

    public void setIsNegativeProfit(String isNegativeProfit) {
        this.isNegativeProfit = isNegativeProfit;
    }

    private String videoCheck;

    public String getVideoCheck() {
        return videoCheck;
    }

    public void setVideoCheck(String videoCheck) {
        this.videoCheck = videoCheck;
    }

    /**
     * bankpro and bankcity are separate from bankProvinceCity and banknamecity further down.
     * Setting one never updates the others, so code that fills or reads these fields must keep
     * them consistent itself.
     */
    private String bankpro;
    private String bankcity;

    public String getBankpro() {
        return bankpro;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    /**
     * sysAgentNum is kept apart from agentNum below. The two can hold different values, and
     * nothing in this class links or compares them.
     */
    private String sysAgentNum;

    public String getSysAgentNum() {
        return sysAgentNum;
    }

    public void setSysAgentNum(String sysAgentNum) {
        this.sysAgentNum = sysAgentNum;
    }

    /**
     * Both dates are plain strings that are never parsed or format-checked. An issuing date later
     * than the due date, or text that is not a date at all, is stored as given, so any comparison
     * must parse both first.
     */
    private String licenseduedate;
    private String licenseissuingdate;

    public String getLicenseduedate() {
        return licenseduedate;
    }

    public void setLicenseduedate(String licenseduedate) {
        this.licenseduedate = licenseduedate;
    }

    public String getLicenseissuingdate() {
        return licenseissuingdate;
    }

    public void setLicenseissuingdate(String licenseissuingdate) {
        this.licenseissuingdate = licenseissuingdate;
    }

    /**
     * These fields follow the same rule as those above. Each getter returns the stored reference
     * unchanged, and each setter replaces it without trimming or checking.
     */
    private String settlementname;
    private String mainBusiness;
    private String creationdate;
    private String taxCertId;
    private String id;
    private String corporationPhone;
    private String personPhone;
    private String clrMerc;
    private String agentEmail;
    private String zipCode;
    /**
     * personIdstart and personIdend form a pair only by name. No check keeps the start before the
     * end, and either may be null while the other is set.
     */
    private String personIdstart;
    private String registName;
    private String personId;
    private String agentNum;
    /**
     * Amounts such as settlementMoney and registMoney are held as text. Any arithmetic needs the
     * caller to parse them first, and a null, empty or non-numeric value fails at that parsing
     * step rather than when it is set here.
     */
    private String settlementMoney;
    private String personIdend;
    /**
     * businessAddress, registAddress and busAddr are three independent fields, and none is derived
     * from or copied to another.
     */
    private String businessAddress;
    private String registAddress;
    private String bankname;
    private String busAddr;
    private String corporationName;
    private String registMoney;
    private String provinceTime;
    private String bankProvinceCity;
    private String headquartersbank;
    private String banksysnumber;
    private String crpIdNo;
    private String provinceCity;
    private String agentName;
    /**
     * accNum is stored exactly as given, with no masking or length check. Whatever is set is what
     * the getter and any serialized copy carry.
     */
    private String accNum;
    private String companyType;
    private String registType;
    private String banknamecity;

    public String getSettlementname() {
        return settlementname;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getTaxCertId() {
        return taxCertId;
    }

    public void setTaxCertId(String taxCertId) {
        this.taxCertId = taxCertId;
    }

    /**
     * Because id is a String, equality tests need equals rather than ==. A null id is returned as
     * is.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorporationPhone() {
        return corporationPhone;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getClrMerc() {
        return clrMerc;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPersonIdstart() {
        return personIdstart;
    }

    public void setPersonIdstart(String personIdstart) {
        this.personIdstart = personIdstart;
    }

    public String getRegistName() {
        return registName;
    }

    public void setRegistName(String registName) {
        this.registName = registName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public String getPersonIdend() {
        return personIdend;
    }

    public void setPersonIdend(String personIdend) {
        this.personIdend = personIdend;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getRegistMoney() {
        return registMoney;
    }

    public void setRegistMoney(String registMoney) {
        this.registMoney = registMoney;
    }

    public String getProvinceTime() {
        return provinceTime;
    }

    public void setProvinceTime(String provinceTime) {
        this.provinceTime = provinceTime;
    }

    public String getBankProvinceCity() {
        return bankProvinceCity;
    }

    public void setBankProvinceCity(String bankProvinceCity) {
        this.bankProvinceCity = bankProvinceCity;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getCrpIdNo() {
        return crpIdNo;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAccNum() {
        return accNum;
    }

    public void setAccNum(String accNum) {
        this.accNum = accNum;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getRegistType() {
        return registType;
    }

    public void setRegistType(String registType) {
        this.registType = registType;
    }

    public String getBanknamecity() {
        return banknamecity;
    }

    public void setBanknamecity(String banknamecity) {
        this.banknamecity = banknamecity;
    }
}
