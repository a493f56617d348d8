/*
 * Holds the fields of a merchant account-opening request as Strings, each read and written through
 * its own getter and setter with no conversion or checking. A new instance from the no-argument
 * constructor has every field null. Callers fill only what they need, in any order, since no
 * setter reads or changes another field. Fields fall into fee rates (a w-prefixed set beside the
 * unprefixed one), merchant and legal-person details, a settlement bank account plus a second bank
 * set flagged by bankTwoFlag, ID card and bank card photo fields, and agent and activity data. The
 * class is Serializable.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

/**
 * 开户请求参数
 */
public class BankSubmitRequestDTO implements Serializable {

	/**
	 * 商户id
	 */
	private String id;

	private String flag;
	/**
	 * 签约类型 1-不进件
	 */
	private String transCardType;

	/**
	 * Minimum T0 fee, kept as text like every fee here, so a value such as "0.60" stays that exact
	 * string and any arithmetic or comparison is left to callers.
	 */
	private String T0MinFee;

	private String T0Fee;//T0交易费率

	/**
	 * Each w-prefixed fee field has an unprefixed counterpart (wT0Fee with T0Fee, wCreditCardFee
	 * with creditCardFee, and so on); the two sets are stored independently and setting one never
	 * copies into the other.
	 */
	private String wT0MinFee;

	private String wT0Fee;

	private String creditCardFee;//贷记卡费率

	/**
	 * The cap and the debit rate beside it are separate strings; nothing here checks that they
	 * agree or that either is non-null.
	 */
	private String debitCardFixed;//借记卡封顶手续费

	private String debitCardFee;//借记卡费率

	private String wCreditCardFee;

	private String wDebitCardFixed;

	private String wDebitCardFee;


	// 签约类型 1-进件 2-快捷注册 3-微信注册
	private String fourInfoFrom;
	/**
	 * 活动编号
	 */
	private String eventNum;
	//分润政策子活动编号
	private String childEventNum;


	/**
	 * Accessors are grouped apart from their fields throughout this class; Java resolves members
	 * regardless of declaration order, so moving a field does not affect these methods.
	 */
	public String getwT0MinFee() {
		return wT0MinFee;
	}

	public void setwT0MinFee(String wT0MinFee) {
		this.wT0MinFee = wT0MinFee;
	}

	/**
	 * The field name starts with a capital T, but JavaBeans naming lowercases a first letter that
	 * is not followed by another capital, so getT0Fee and setT0Fee expose the property as t0Fee;
	 * anything that binds by property name must use that spelling.
	 */
	public String getT0Fee() {
		return T0Fee;
	}

	public void setT0Fee(String t0Fee) {
		T0Fee = t0Fee;
	}

	/**
	 * Here the name after get already starts lowercase, so the JavaBeans property is wT0Fee,
	 * matching the field exactly.
	 */
	public String getwT0Fee() {
		return wT0Fee;
	}

	public void setwT0Fee(String wT0Fee) {
		this.wT0Fee = wT0Fee;
	}

	/**
	 * fourInfoFrom and transCardType are independent fields; the class does not derive one from
	 * the other or restrict either to the codes listed in their notes.
	 */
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
	 * 活动商户返现金额，开户添加此字段接收乐刷入网商户激活返现金额
	 */
	private String activityReturnAmount;
	/**
	 * 商户简称，开户时传，拼接注册微信商户使用
	 */
	private String shortName;
	/**
	 * 营业地址，进一步映射给创建微信进件时的微信，开户添加此字段接收乐刷入网营业地址
	 */
	private String busAddr;
	/**
	 * 乐刷开户时添加字段
	 * 身份证正面照
	 */
	private String idCard_f;
	/**
	 * 身份证反面照
	 */
	private String idCard_b;
	/**
	 * 银行卡正面照
	 */
	private String bankCard_f;
	/**
	 * 银行卡反面照
	 */
	private String bankCard_b;
	/**
	 * 入网代理商id,接收用，上传用的是sysAgentNum
	 */
	private String agentNum;

	/**
	 * shortName and short_name are distinct fields with separate accessors; a value set through
	 * one pair is not visible through the other.
	 */
	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * Likewise busAddr and bus_addr are stored separately, so callers must write whichever one
	 * their reader expects.
	 */
	public String getBusAddr() {
		return busAddr;
	}

	public void setBusAddr(String busAddr) {
		this.busAddr = busAddr;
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

	/**
	 * agentNum and sysAgentNum are unrelated in code; setting agentNum leaves sysAgentNum null
	 * unless it is set on its own.
	 */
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

	/**
	 * feeType is returned as the raw string; choosing between the fee schemes it names is up to
	 * the caller.
	 */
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

	/**
	 * 收款银行卡两
	 */
	private String bankCardTwo;
	/**
	 * 收款银行卡省市两
	 */
	private String bankProvinceCityTwo;
	/**
	 * 总行名称两
	 */
	private String bankHeadTwo;
	/**
	 * 支行名称两
	 */
	private String bankBranchTwo;
	/**
	 * 第二套银行卡标志
	 */
	private String bankTwoFlag;
	/**
	 * 银行卡系统 银行行号两
	 */
	private String bankSysNumTwo;

	/**
	 * The Two fields make up a second bank account set; the class does not check bankTwoFlag
	 * before storing or returning them, so readers should consult that flag themselves.
	 */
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

	/**
	 * shortAera is independent of shortName and short_name; nothing here derives the last four
	 * characters from either.
	 */
	public String getShortAera() {
		return shortAera;
	}

	public void setShortAera(String shortAera) {
		this.shortAera = shortAera;
	}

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

	/**
	 * fastPay is stored as given; any value other than the "1" or "0" in its note passes through
	 * unchecked.
	 */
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

	/**
	 * 商户类型
	 */
	private String mer_type;
	/**
	 * 代理商名称
	 */
	private String agent_name;
	/**
	 * 代理商自己的业务员
	 */
	private String recommdMan;//推荐人

	/**
	 * mer_type and customertype both carry merchant-type notes but are separate fields; setting
	 * one leaves the other unchanged.
	 */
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

	/**
	 * person_idstart and person_idend sit beside card_startdate and card_enddate as separate
	 * strings; no date format or start-before-end order is enforced.
	 */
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

	/**
	 * The property name derived from getT0SingleMinFee is t0SingleMinFee, which matches the field,
	 * unlike getT0MinFee, whose field T0MinFee begins with a capital.
	 */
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

	/**
	 * poscount is a string, so a count arrives as text such as "3" and must be parsed by the
	 * reader; null means it was never set.
	 */
	public String getPoscount() {
		return poscount;
	}

	public void setPoscount(String poscount) {
		this.poscount = poscount;
	}

	/**
	 * 法人身份证有效开始日期
	 */
	private String person_idstart;
	/**
	 * 法人身份证有效结束日期
	 */
	private String person_idend;
	/**
	 * 业务员业务区域
	 */
	private String businessAera;
	/**
	 * 商户简称后四位
	 */
	private String shortAera;
	private String t0SingleMinFee;//T0单笔最小费用

	/**
	 * bank_province_city belongs to the first bank set; bankProvinceCityTwo holds the second set's
	 * counterpart.
	 */
	private String bank_province_city;//开户行所在省

	private String profit_radio;//返佣比例

	private String yaJin;//押金

	private String poscount;// pos机个数

	private String posType;//POS类型

	private String fastPay;//快捷收银台（是否开通微信支付宝收银台，，是（1）或否（0））

	private String feeType;//费率类型 1 分阶费率 和1 单笔最低起步费

	private String sysAgentNum;//系统代理商编码

	/**
	 * add_card_fee is kept as text; no relation to the other fee fields is enforced.
	 */
	private String add_card_fee;//认证费
	//费率模板id
	private String mercId;
	//渠道商户号
	private String mercNum;
	// 交易卡种类型
	private String card_type;
	//商户简称
	private String short_name;
	//商户名称
	private String commerce_name;
	//税务编号
	private String tax_cert_id;
	//营业执照签发日期
	private String licenseissuingdate;
	//营业执照到期日期
	private String licenseduedate;
	//商户类型
	private String customertype;
	//注册资本
	private String regist_money;
	//主营业务
	private String mainbusiness;
	//注册地址
	private String registeredaddress;
	//营业地址
	private String bus_addr;
	//成立日期
	private String startbusinessdate;
	//正常营业日期
	private String normalbusinessdate;
	//省市(150000)
	private String province_city;
	//固定电话
	private String phone;
	//邮编
	private String zip_code;
	//法人姓名
	private String corporation_name;
	//法人证件号码
	private String crp_id_no;
	//法人联系电话
	private String corporation_phone;
	//证件有效开始日期
	private String card_startdate;
	//证件有效结束日期
	private String card_enddate;
	//总行行别
	private String headquartersbank;
	//证件类型(一代)
	private String crp_id_typ;
	//开户银行
	private String bankname;
	//系统行别号
	private String banksysnumber;
	//户名
	private String settlementname;
	//结算商户号（注册微信不用）
	private String clr_merc;
	//mcc（0005）
	private String mcc_cd;
	//自然业务（食品，旅行，商城）
	private String naturebusiness;

	/**
	 * The only constructor takes no arguments and sets nothing, so every field stays null until
	 * its setter is called; a public no-argument constructor is what JavaBeans-style tools need to
	 * create an instance.
	 */
	public BankSubmitRequestDTO(){}

	public String getT0MinFee() {
		return T0MinFee;
	}

	/**
	 * Assigns the capitalised field directly; the parameter t0MinFee differs from T0MinFee in
	 * case, so the two are distinct names and no this qualifier is needed.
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

	/**
	 * Licence dates are free text; whatever format the caller sets comes back unchanged, and
	 * nothing compares the issue and due dates.
	 */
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

	/**
	 * regist_money is text, not a number, so an amount keeps any formatting the caller gave it.
	 */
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

	/**
	 * province_city and bank_province_city are separate fields; setting one never fills the other.
	 */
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

	/**
	 * crp_id_no is unrelated in code to idCard_f and idCard_b; updating one does not touch the
	 * others.
	 */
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

	/**
	 * headquartersbank and bankname belong to the first bank account, while bankHeadTwo and
	 * bankBranchTwo hold the second; the two sets never share values.
	 */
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

	/**
	 * banksysnumber is the first-set counterpart of bankSysNumTwo; each is read and written
	 * independently.
	 */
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

	/**
	 * id is plain text with no format check; a null id is returned as null.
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

	/**
	 * transCardType is returned exactly as set; the code in its note is not enforced.
	 */
	public String getTransCardType() {
		return transCardType;
	}

	public void setTransCardType(String transCardType) {
		this.transCardType = transCardType;
	}
}
