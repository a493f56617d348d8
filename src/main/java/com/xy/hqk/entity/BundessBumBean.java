/*
 * Holds one merchant record as a flat set of mutable fields: identity and status, the legal
 * representative's identity documents, bank and settlement account data, business licence and
 * registration details, fee and deposit amounts, terminal and routing settings, and password and
 * salt strings. Every field is private and reached only through its paired getter and setter,
 * which store or return the value with no checks or conversion. A new instance comes from the
 * implicit no-arg constructor, with every String null and the long and int fields 0. Callers then
 * fill it through setters in any order.
 */
package com.xy.hqk.entity;

/**
 * No equals, hashCode or toString is declared, so two instances with identical field values still
 * compare unequal under equals and print in the default Object form.
 */
public class BundessBumBean {

    /**
     * A primitive long, so an instance whose id was never set reads 0 rather than null; code
     * cannot tell an unset id from a real id of 0.
     */
    private long id;
    /**
     * Dates in this class are plain Strings that nothing parses, so their format is whatever the
     * caller stored, and an empty string and null are kept as distinct values.
     */
    private  String startbusinessdate;
    private String  accNum;
    private String agentnum;
    private String agentName;
    private String allotType;
    private String bankProvinceCity;
    private String bankcity;
    private String bankcode;
    private String bankname;
    private String bankpro;
    private String banksysnumber;
    private String busAddr;
    private String cardEnddate;
    private String cardStartdate;
    private String cardType;
    private String clrMerc;
    private String commerceName;
    private String corporationName;//法人证件名称
    private String corporationPhone;
    private String createTime;
    private String creationName;
    /**
     * Stored and returned exactly as set, like salt and password; no hashing or derivation happens
     * in this class.
     */
    private String credentialsSalt;
    private String crpIdNo;//法人证件号码
    private String crpIdTyp;
    private String customertype;//客户类型
    /**
     * deposit, mercFee, minAmount and registMoney are int, so they hold whole numbers only and
     * read 0 when never set.
     */
    private int deposit;//保证金
    private String developPerson;
    private String dutyPerson;//负责人
    private String exported;
    private String headquartersbank;

    /**
     * A String rather than a boolean, so any text, including null, can be stored and no yes/no
     * conversion happens here.
     */
    private String isQrCode;//是否是二维码
    private String licenseduedate;
    private String licenseissuingdate;
    private String mainbusiness;
    private String mccCd;//商户分类
    /**
     * Being an int, this holds only whole numbers, so whatever unit the rate uses must already be
     * integral when setMercFee is called.
     */
    private int mercFee;//商户费率
    private String mercName;//商户名称
    private String mercNum;//商户编号
    /**
     * No list of allowed values exists for mercSts or the other status-like Strings in this class;
     * setMercSts accepts any text.
     */
    private String mercSts;//商户状态
    private int minAmount;//最小金额
    private String naturebusiness;
    private String netWorkType;
    private String normalbusinessdate;
    private String organizationCode;
    /**
     * Kept as an ordinary String field, and getPassword returns it unchanged.
     */
    private String password;
    private String phone;

    /**
     * posProperty and posPropertyValue are independent fields, so setting one never updates the
     * other; the same holds for routeType and routeTypeValue.
     */
    private String posProperty;
    private String posPropertyValue;
    private String provinceCity;

    /**
     * Like the flags above, a String, so set and unset states are just whatever text or null the
     * caller stores.
     */
    private String removetag;

    /**
     * Each accessor pair below only reads or assigns its own field, and setters take any value,
     * including null or empty strings, without validation.
     */
    public String getStartbusinessdate() {
        return startbusinessdate;
    }

    public void setStartbusinessdate(String startbusinessdate) {
        this.startbusinessdate = startbusinessdate;
    }

    public String getAccNum() {
        return accNum;
    }

    public void setAccNum(String accNum) {
        this.accNum = accNum;
    }

    public String getAgentnum() {
        return agentnum;
    }

    public void setAgentnum(String agentnum) {
        this.agentnum = agentnum;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAllotType() {
        return allotType;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public String getBankProvinceCity() {
        return bankProvinceCity;
    }

    public void setBankProvinceCity(String bankProvinceCity) {
        this.bankProvinceCity = bankProvinceCity;
    }

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankpro() {
        return bankpro;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public String getBanksysnumber() {
        return banksysnumber;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    public String getCardEnddate() {
        return cardEnddate;
    }

    public void setCardEnddate(String cardEnddate) {
        this.cardEnddate = cardEnddate;
    }

    public String getCardStartdate() {
        return cardStartdate;
    }

    public void setCardStartdate(String cardStartdate) {
        this.cardStartdate = cardStartdate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getClrMerc() {
        return clrMerc;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
    }

    public String getCommerceName() {
        return commerceName;
    }

    public void setCommerceName(String commerceName) {
        this.commerceName = commerceName;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationPhone() {
        return corporationPhone;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreationName() {
        return creationName;
    }

    public void setCreationName(String creationName) {
        this.creationName = creationName;
    }

    public String getCredentialsSalt() {
        return credentialsSalt;
    }

    public void setCredentialsSalt(String credentialsSalt) {
        this.credentialsSalt = credentialsSalt;
    }

    public String getCrpIdNo() {
        return crpIdNo;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getCrpIdTyp() {
        return crpIdTyp;
    }

    public void setCrpIdTyp(String crpIdTyp) {
        this.crpIdTyp = crpIdTyp;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public String getDevelopPerson() {
        return developPerson;
    }

    public void setDevelopPerson(String developPerson) {
        this.developPerson = developPerson;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getExported() {
        return exported;
    }

    public void setExported(String exported) {
        this.exported = exported;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    /**
     * getId and setId sit among the alphabetical accessors rather than beside their field; the
     * ordering has no effect on behaviour.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIsQrCode() {
        return isQrCode;
    }

    public void setIsQrCode(String isQrCode) {
        this.isQrCode = isQrCode;
    }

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

    public String getMainbusiness() {
        return mainbusiness;
    }

    public void setMainbusiness(String mainbusiness) {
        this.mainbusiness = mainbusiness;
    }

    public String getMccCd() {
        return mccCd;
    }

    public void setMccCd(String mccCd) {
        this.mccCd = mccCd;
    }

    public int getMercFee() {
        return mercFee;
    }

    public void setMercFee(int mercFee) {
        this.mercFee = mercFee;
    }

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getMercSts() {
        return mercSts;
    }

    public void setMercSts(String mercSts) {
        this.mercSts = mercSts;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public String getNaturebusiness() {
        return naturebusiness;
    }

    public void setNaturebusiness(String naturebusiness) {
        this.naturebusiness = naturebusiness;
    }

    public String getNetWorkType() {
        return netWorkType;
    }

    public void setNetWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
    }

    public String getNormalbusinessdate() {
        return normalbusinessdate;
    }

    public void setNormalbusinessdate(String normalbusinessdate) {
        this.normalbusinessdate = normalbusinessdate;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosProperty() {
        return posProperty;
    }

    public void setPosProperty(String posProperty) {
        this.posProperty = posProperty;
    }

    public String getPosPropertyValue() {
        return posPropertyValue;
    }

    public void setPosPropertyValue(String posPropertyValue) {
        this.posPropertyValue = posPropertyValue;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    /**
     * registMoney and the fields after it are declared below their accessors; Java resolves fields
     * anywhere in the class body, so these methods work the same as the ones above.
     */
    public int getRegistMoney() {
        return registMoney;
    }

    /**
     * For example, setRegistMoney(500) followed by getRegistMoney() returns 500; no unit or
     * scaling is applied in between.
     */
    public void setRegistMoney(int registMoney) {
        this.registMoney = registMoney;
    }

    public String getRegisteredaddress() {
        return registeredaddress;
    }

    public void setRegisteredaddress(String registeredaddress) {
        this.registeredaddress = registeredaddress;
    }

    public String getRemovetag() {
        return removetag;
    }

    public void setRemovetag(String removetag) {
        this.removetag = removetag;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getRouteTypeValue() {
        return routeTypeValue;
    }

    public void setRouteTypeValue(String routeTypeValue) {
        this.routeTypeValue = routeTypeValue;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSettlementname() {
        return settlementname;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTaxCertId() {
        return taxCertId;
    }

    public void setTaxCertId(String taxCertId) {
        this.taxCertId = taxCertId;
    }

    public String getTrafficTime() {
        return trafficTime;
    }

    public void setTrafficTime(String trafficTime) {
        this.trafficTime = trafficTime;
    }

    public String getVideoCertification() {
        return videoCertification;
    }

    public void setVideoCertification(String videoCertification) {
        this.videoCertification = videoCertification;
    }

    public String getYinlianMercNum() {
        return yinlianMercNum;
    }

    public void setYinlianMercNum(String yinlianMercNum) {
        this.yinlianMercNum = yinlianMercNum;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }


    /**
     * Declared below the methods that use it; like deposit, it is an int that reads 0 until
     * setRegistMoney is called.
     */
    private int registMoney;
    private String registeredaddress;
    /**
     * An ordinary settable field; nothing in the class fills it automatically.
     */
    private String retMessage;

    private String routeType;
    private String routeTypeValue;
    private String salt;
    private String settlementname;
    private String shortName;
    private String taxCertId;
    private String trafficTime;
    private String videoCertification;
    private String yinlianMercNum;
    private String zipCode;


}
