/*
 * Holds one merchant submission as plain text fields: identity and agent numbers, merchant
 * details, settlement and bank data, fee settings, a second bank group, event and activity values,
 * and a set of Picture fields. Every field is a String with a public getter and setter and no
 * other logic, so nothing here is validated, converted, defaulted or cross-checked. Each field
 * stays null until its setter runs. Setters may be called in any order and any number of times,
 * and the last call wins. Because the class implements Serializable and every field is a String, a
 * whole instance can be written out and read back.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or renaming a field or method changes that value, and instances serialized before the
 * change then fail to read back with an InvalidClassException.
 */
public class CollectSubmitRequestDTO  implements Serializable {
    /**
     操作标识
     */
    private String flag;
    /**
     商户号
     */
    private String mercId;

    /**
     商户编号
     */
    private String mercNum;

    /**
     唯一标识符
     */
    private String agentNum;

    /**
     子级唯一标识符
     */
    private String sysAgentNum;

    /* 商户详细信息 */

    /**
     * 商户类型
     */
    private String customertype;

    /**
     * 商户简称
     */
    private String short_name;

    /**
     * 省市县
     */
    private String province_city;

    /**
     * 地址
     */
    private String bus_addr;

    /**
     * 联系电话
     */
    private String phone;
    /**
     * 经营类型
     */
    private String mer_type;
    /**
     * The four _f/_b fields form two pairs, but each one is set and read on its own. Nothing here
     * requires both halves of a pair to be filled, or that they agree.
     */
    private String idCard_f;
    private String idCard_b;
    private String bankCard_f;
    private String bankCard_b;

    /* 商户结算 */

    /**
     * 结算商户
     */
    private String clr_merc;
    /**
     * 法人身份证号
     */
    private String crp_id_no;

    /* 银行卡信息 */

    /**
     * 开户银行
     */
    private String bankname;
    /**
     * headquartersbank sits with bankname, banksysnumber, bank_province_city and settlementname
     * only by position in the class. Each has its own setter, and changing one leaves the others
     * as they were, so a caller that replaces the bank must set every one of them.
     */
    private String headquartersbank;
    /**
     * 支行代号
     */
    private String banksysnumber;
    /**
     * 开户行所在地
     */
    private String bank_province_city;
    /**
     * 银行账户名称
     */
    private String settlementname;
    /**
     * 信用卡费率
     */
    private String creditCardFee;
    /**
     * 借记卡封顶
     */
    private String debitCardFixed;
    /**
     * 借记卡费率
     */
    private String debitCardFee;

    /* 证件信息 */

    private String tax_cert_id;
    /**
     * These date fields are plain strings with no format or order check. A due date earlier than
     * the issuing date is stored exactly as given.
     */
    private String licenseissuingdate;
    private String licenseduedate;
    private String zip_code;
    private String corporation_name;
    private String corporation_phone;
    /**
     * crp_id_typ and card_type are separate from cardType further down. Each has its own
     * accessors, and writing one never changes the other.
     */
    private String crp_id_typ;
    private String card_type;
    /**
     * card_startdate/card_enddate and person_idstart/person_idend are two independent date pairs.
     * The class keeps no link between them and does not compare start with end.
     */
    private String card_startdate;
    private String card_enddate;

    /* 企业信息 */

    private String shortName;
    /**
     * Some names here repeat the merchant block in another style: shortName here and short_name
     * above, and busAddr here and bus_addr above, are four separate fields. A value set through
     * setShortName is not seen by getShort_name, and the reverse is also true.
     */
    private String commerce_name;
    private String regist_money;
    private String mainbusiness;
    private String registeredaddress;
    private String busAddr;
    private String startbusinessdate;
    private String normalbusinessdate;
    private String naturebusiness;

    /**
     * mcc_cd is a single string with no length or digit check in this class.
     */
    private String mcc_cd;

    /**
     * feeType and the fee fields after it are held as text rather than numbers, so this class does
     * no rounding, range check or arithmetic. A value such as 0.60 keeps its trailing zero exactly
     * as it was set.
     */
    private String feeType;
    private String add_card_fee;
    /**
     * T0MinFee and T0Fee start with an uppercase letter, unlike the other fields. Their setters
     * assign without this., which works only because the parameters are spelled t0MinFee and
     * t0Fee.
     */
    private String T0MinFee;
    private String T0Fee;
    /**
     * wT0MinFee and wT0Fee keep their lowercase w in the accessor names (getwT0MinFee, setwT0Fee).
     * Under java.beans.Introspector the property names therefore stay wT0MinFee and wT0Fee,
     * matching the fields.
     */
    private String wT0MinFee;
    /**
     * Unlike T0MinFee, this field starts with a lowercase t. Its accessors
     * getT0SingleMinFee/setT0SingleMinFee map back to the property name t0SingleMinFee.
     */
    private String t0SingleMinFee;
    private String wT0Fee ;

    /**
     * The Two fields form a second bank group beside the first bank fields. bankTwoFlag is only
     * stored: no method here reads it to decide whether the other Two fields matter, and none of
     * them is cleared when it changes.
     */
    private String bankCardTwo;
    private String bankProvinceCityTwo;
    private String bankHeadTwo;
    private String bankBranchTwo;
    private String bankTwoFlag;
    private String bankSysNumTwo;

    /**
     * wCreditCardFee, wDebitCardFixed and wDebitCardFee sit beside creditCardFee, debitCardFixed
     * and debitCardFee and follow the same rules as those strings. Setting one group leaves the
     * other untouched.
     */
    private String wCreditCardFee;
    private String wDebitCardFixed;
    private String wDebitCardFee;

    /**
     * 结算周期
     */
    private String transCardType;

    private String person_idstart;
    private String person_idend;

    /**
     * agent_name is not derived from agentNum or sysAgentNum. All three are set separately and may
     * disagree.
     */
    private String agent_name;

    /**
     * profit_radio is spelled as it stands. Its accessors are getProfit_radio/setProfit_radio, so
     * renaming the field alone leaves the bean property name unchanged.
     */
    private String profit_radio;
    /**
     pos机数量
     */
    private String poscount;

    /**
     * id is a key kept apart from mercId and mercNum. The class neither fills nor compares any of
     * them.
     */
    private String id;

    /**
     * 事件码
     */
    private String eventNum;
    /**
     * 子事件码
     */
    private String childEventNum;

    /**
     * 活动金值
     */
    private String activityReturnAmount;
    /**
     * shortAera, like businessAera, keeps this spelling in its accessors too. Renaming either the
     * field or the accessors changes the property name that bean-based mapping tools derive.
     */
    private String shortAera;

    /**
     * 押金
     */
    private String yaJin;
    /**
     *地推人员
     */
    private String recommdMan;
    /**
     *业务范围
     */
    private String businessAera;

    /**
     *是否支持快捷
     */
    private String fastPay;

    /**
     * posType is a text value unrelated to poscount. Neither is checked against the other.
     */
    private String posType;
    /**
     *联系人
     */
    private String linkMan;

    /**
     * fourInfoFrom is stored and returned as given. No method here branches on it.
     */
    private String fourInfoFrom;

    /**
     * wxFee, zfbFee and yunFee are three more fee strings under the same rules as the other fee
     * fields: no parsing, no range check and no defaults.
     */
    private String wxFee;

    private String zfbFee;

    private String yunFee;

    /**
     * cardType is a separate field from card_type above. getCardType and getCard_type each return
     * only their own field.
     */
    private String cardType;

    /**
     * The ten Picture fields each hold one String and are set one at a time. None is required
     * here, and none is checked for content or length.
     */
    private String yyzzPicture;

    private String  sytzpPicture;

    private String  dpqjzpPicture;

    private String  mtzzpPicture;

    private String  wtqsxyszpPicture;

    private String  bwtrsfzzmPicture;

    private String  bwtrsfzfmPicture;

    private String  bwtrsczfzzpPicture;

    private String  dsjssqszpPicture;

    private String khxkzPicture;

    /**
     * saveType is read and written only through its getter and setter. No method in this class
     * branches on its value.
     */
    private String saveType;

    /**
     * Each getter returns the stored String reference as it is. Strings are immutable, so a caller
     * cannot change this object's state through a returned value.
     */
    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public String getKhxkzPicture() {
        return khxkzPicture;
    }

    public void setKhxkzPicture(String khxkzPicture) {
        this.khxkzPicture = khxkzPicture;
    }

    public String getWxFee() {
        return wxFee;
    }

    public void setWxFee(String wxFee) {
        this.wxFee = wxFee;
    }

    public String getZfbFee() {
        return zfbFee;
    }

    public void setZfbFee(String zfbFee) {
        this.zfbFee = zfbFee;
    }

    public String getYunFee() {
        return yunFee;
    }

    public void setYunFee(String yunFee) {
        this.yunFee = yunFee;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getYyzzPicture() {
        return yyzzPicture;
    }

    public void setYyzzPicture(String yyzzPicture) {
        this.yyzzPicture = yyzzPicture;
    }

    public String getSytzpPicture() {
        return sytzpPicture;
    }

    public void setSytzpPicture(String sytzpPicture) {
        this.sytzpPicture = sytzpPicture;
    }

    public String getDpqjzpPicture() {
        return dpqjzpPicture;
    }

    public void setDpqjzpPicture(String dpqjzpPicture) {
        this.dpqjzpPicture = dpqjzpPicture;
    }

    public String getMtzzpPicture() {
        return mtzzpPicture;
    }

    public void setMtzzpPicture(String mtzzpPicture) {
        this.mtzzpPicture = mtzzpPicture;
    }

    public String getWtqsxyszpPicture() {
        return wtqsxyszpPicture;
    }

    public void setWtqsxyszpPicture(String wtqsxyszpPicture) {
        this.wtqsxyszpPicture = wtqsxyszpPicture;
    }

    public String getBwtrsfzzmPicture() {
        return bwtrsfzzmPicture;
    }

    public void setBwtrsfzzmPicture(String bwtrsfzzmPicture) {
        this.bwtrsfzzmPicture = bwtrsfzzmPicture;
    }

    public String getBwtrsfzfmPicture() {
        return bwtrsfzfmPicture;
    }

    public void setBwtrsfzfmPicture(String bwtrsfzfmPicture) {
        this.bwtrsfzfmPicture = bwtrsfzfmPicture;
    }

    public String getBwtrsczfzzpPicture() {
        return bwtrsczfzzpPicture;
    }

    public void setBwtrsczfzzpPicture(String bwtrsczfzzpPicture) {
        this.bwtrsczfzzpPicture = bwtrsczfzzpPicture;
    }

    public String getDsjssqszpPicture() {
        return dsjssqszpPicture;
    }

    public void setDsjssqszpPicture(String dsjssqszpPicture) {
        this.dsjssqszpPicture = dsjssqszpPicture;
    }

    public String getwT0MinFee() {
        return wT0MinFee;
    }

    public void setwT0MinFee(String wT0MinFee) {
        this.wT0MinFee = wT0MinFee;
    }

    /**
     * Under java.beans.Introspector, getT0Fee maps to property t0Fee, not T0Fee. When the second
     * character ('0') is not uppercase, only the first letter is lowercased.
     */
    public String getT0Fee() {
        return T0Fee;
    }

    /**
     * The parameter t0Fee differs from the field T0Fee only in case. If the parameter were renamed
     * to T0Fee, this line would assign the parameter to itself and the field would stay null.
     */
    public void setT0Fee(String t0Fee) {
        T0Fee = t0Fee;
    }

    public String getwT0Fee() {
        return wT0Fee;
    }

    public void setwT0Fee(String wT0Fee) {
        this.wT0Fee = wT0Fee;
    }

    public String getFourInfoFrom() {
        return fourInfoFrom;
    }

    public void setFourInfoFrom(String fourInfoFrom) {
        this.fourInfoFrom = fourInfoFrom;
    }

    public String getEventNum() {
        return eventNum;
    }

    public void setEventNum(String eventNum) {
        this.eventNum = eventNum;
    }

    public String getChildEventNum() {
        return childEventNum;
    }

    public void setChildEventNum(String childEventNum) {
        this.childEventNum = childEventNum;
    }

    public String getActivityReturnAmount() {
        return activityReturnAmount;
    }

    public void setActivityReturnAmount(String activityReturnAmount) {
        this.activityReturnAmount = activityReturnAmount;
    }

    /**
     * Reads only shortName. The short_name field is returned by getShort_name, and the two may
     * hold different values.
     */
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Reads only busAddr. The bus_addr field has its own accessors, getBus_addr/setBus_addr.
     */
    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    /**
     * The underscore carries into the bean property name, so Introspector sees idCard_f. The other
     * _f/_b accessors follow the same rule.
     */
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

    public String getSysAgentNum() {
        return sysAgentNum;
    }

    public void setSysAgentNum(String sysAgentNum) {
        this.sysAgentNum = sysAgentNum;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getAdd_card_fee() {
        return add_card_fee;
    }

    public void setAdd_card_fee(String add_card_fee) {
        this.add_card_fee = add_card_fee;
    }

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getBankCardTwo() {
        return bankCardTwo;
    }

    public void setBankCardTwo(String bankCardTwo) {
        this.bankCardTwo = bankCardTwo;
    }

    public String getBankProvinceCityTwo() {
        return bankProvinceCityTwo;
    }

    public void setBankProvinceCityTwo(String bankProvinceCityTwo) {
        this.bankProvinceCityTwo = bankProvinceCityTwo;
    }

    public String getBankHeadTwo() {
        return bankHeadTwo;
    }

    public void setBankHeadTwo(String bankHeadTwo) {
        this.bankHeadTwo = bankHeadTwo;
    }

    public String getBankBranchTwo() {
        return bankBranchTwo;
    }

    public void setBankBranchTwo(String bankBranchTwo) {
        this.bankBranchTwo = bankBranchTwo;
    }

    public String getBankTwoFlag() {
        return bankTwoFlag;
    }

    public void setBankTwoFlag(String bankTwoFlag) {
        this.bankTwoFlag = bankTwoFlag;
    }

    public String getBankSysNumTwo() {
        return bankSysNumTwo;
    }

    public void setBankSysNumTwo(String bankSysNumTwo) {
        this.bankSysNumTwo = bankSysNumTwo;
    }

    public String getwCreditCardFee() {
        return wCreditCardFee;
    }

    public void setwCreditCardFee(String wCreditCardFee) {
        this.wCreditCardFee = wCreditCardFee;
    }

    public String getwDebitCardFixed() {
        return wDebitCardFixed;
    }

    public void setwDebitCardFixed(String wDebitCardFixed) {
        this.wDebitCardFixed = wDebitCardFixed;
    }

    public String getwDebitCardFee() {
        return wDebitCardFee;
    }

    public void setwDebitCardFee(String wDebitCardFee) {
        this.wDebitCardFee = wDebitCardFee;
    }

    public String getShortAera() {
        return shortAera;
    }

    public void setShortAera(String shortAera) {
        this.shortAera = shortAera;
    }

    /**
     * Returns whatever setFlag last stored, or null if it was never called. No value is checked
     * against a fixed set.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRecommdMan() {
        return recommdMan;
    }

    public void setRecommdMan(String recommdMan) {
        this.recommdMan = recommdMan;
    }

    public String getBusinessAera() {
        return businessAera;
    }

    public void setBusinessAera(String businessAera) {
        this.businessAera = businessAera;
    }

    public String getFastPay() {
        return fastPay;
    }

    public void setFastPay(String fastPay) {
        this.fastPay = fastPay;
    }

    public String getYaJin() {
        return yaJin;
    }

    public void setYaJin(String yaJin) {
        this.yaJin = yaJin;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getMer_type() {
        return mer_type;
    }

    public void setMer_type(String mer_type) {
        this.mer_type = mer_type;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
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

    public String getT0SingleMinFee() {
        return t0SingleMinFee;
    }

    public void setT0SingleMinFee(String t0SingleMinFee) {
        this.t0SingleMinFee = t0SingleMinFee;
    }

    public String getProfit_radio() {
        return profit_radio;
    }

    public void setProfit_radio(String profit_radio) {
        this.profit_radio = profit_radio;
    }

    public String getPoscount() {
        return poscount;
    }

    public void setPoscount(String poscount) {
        this.poscount = poscount;
    }

    /**
     * Returns only this object's id. mercId and mercNum are never consulted.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNaturebusiness() {
        return naturebusiness;
    }

    public void setNaturebusiness(String naturebusiness) {
        this.naturebusiness = naturebusiness;
    }

    public String getTransCardType() {
        return transCardType;
    }

    public void setTransCardType(String transCardType) {
        this.transCardType = transCardType;
    }

    /**
     * Introspector reports this property as t0MinFee, because the second character is a digit. The
     * field name itself starts with an uppercase T.
     */
    public String getT0MinFee() {
        return T0MinFee;
    }

    /**
     * Like setT0Fee, this relies on the parameter name t0MinFee differing in case from the field
     * T0MinFee.
     */
    public void setT0MinFee(String t0MinFee) {
        T0MinFee = t0MinFee;
    }

    public String getCreditCardFee() {
        return creditCardFee;
    }

    public void setCreditCardFee(String creditCardFee) {
        this.creditCardFee = creditCardFee;
    }

    public String getDebitCardFixed() {
        return debitCardFixed;
    }

    public void setDebitCardFixed(String debitCardFixed) {
        this.debitCardFixed = debitCardFixed;
    }

    public String getDebitCardFee() {
        return debitCardFee;
    }

    public void setDebitCardFee(String debitCardFee) {
        this.debitCardFee = debitCardFee;
    }

    /**
     * Returns card_type only. The cardType field is read by getCardType.
     */
    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getCommerce_name() {
        return commerce_name;
    }

    public void setCommerce_name(String commerce_name) {
        this.commerce_name = commerce_name;
    }

    public String getTax_cert_id() {
        return tax_cert_id;
    }

    public void setTax_cert_id(String tax_cert_id) {
        this.tax_cert_id = tax_cert_id;
    }

    public String getLicenseissuingdate() {
        return licenseissuingdate;
    }

    public void setLicenseissuingdate(String licenseissuingdate) {
        this.licenseissuingdate = licenseissuingdate;
    }

    public String getLicenseduedate() {
        return licenseduedate;
    }

    public void setLicenseduedate(String licenseduedate) {
        this.licenseduedate = licenseduedate;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getRegist_money() {
        return regist_money;
    }

    public void setRegist_money(String regist_money) {
        this.regist_money = regist_money;
    }

    public String getMainbusiness() {
        return mainbusiness;
    }

    public void setMainbusiness(String mainbusiness) {
        this.mainbusiness = mainbusiness;
    }

    public String getRegisteredaddress() {
        return registeredaddress;
    }

    public void setRegisteredaddress(String registeredaddress) {
        this.registeredaddress = registeredaddress;
    }

    /**
     * Returns bus_addr only. The busAddr field is read by getBusAddr.
     */
    public String getBus_addr() {
        return bus_addr;
    }

    public void setBus_addr(String bus_addr) {
        this.bus_addr = bus_addr;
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

    public String getProvince_city() {
        return province_city;
    }

    public void setProvince_city(String province_city) {
        this.province_city = province_city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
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

    public String getCard_startdate() {
        return card_startdate;
    }

    public void setCard_startdate(String card_startdate) {
        this.card_startdate = card_startdate;
    }

    public String getCard_enddate() {
        return card_enddate;
    }

    public void setCard_enddate(String card_enddate) {
        this.card_enddate = card_enddate;
    }

    public String getHeadquartersbank() {
        return headquartersbank;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getCrp_id_typ() {
        return crp_id_typ;
    }

    public void setCrp_id_typ(String crp_id_typ) {
        this.crp_id_typ = crp_id_typ;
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

    public String getSettlementname() {
        return settlementname;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    public String getClr_merc() {
        return clr_merc;
    }

    public void setClr_merc(String clr_merc) {
        this.clr_merc = clr_merc;
    }

    public String getMcc_cd() {
        return mcc_cd;
    }

    public void setMcc_cd(String mcc_cd) {
        this.mcc_cd = mcc_cd;
    }
}
