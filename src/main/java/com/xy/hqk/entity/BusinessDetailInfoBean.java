/*
 * Holds a merchant-detail result as plain mutable objects: a top-level code and msg, and one
 * ResponseBean payload. That payload groups a single MercInfoBean record, lists of
 * MercPosFeeListBean, ImageListBean and MovePayListBean rows, and a set of picture strings. No
 * type here has logic beyond storing and returning fields, so data goes in through setters and
 * comes out unchanged through the matching getters, with no conversion or validation between them.
 * Every class declares no constructor, so each is built with the implicit no-argument one, and
 * every field starts at null, or at 0 for the long and int fields. No call order is required;
 * reading before writing just returns those defaults.
 */
package com.xy.hqk.entity;

import java.util.List;

/**
 * Top-level holder. Nothing here checks code before response is read, so callers that branch on
 * code must do so themselves, and they may find response null when it was never set.
 */
public class BusinessDetailInfoBean {

    /**
     * Kept as a String, so "0" and "00" are different values; any success test is a string
     * comparison made by the caller.
     */
    private String code;
    /**
     * Independent of code, so any code can come with any msg, or with none.
     */
    private String msg;
    /**
     * Null until setResponse is called, so chained reads need a guard first; for example,
     * getResponse().getMercInfo() on a fresh bean throws NullPointerException.
     */
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    /**
     * No trimming or validation is done; setCode(null) is accepted, and getCode then returns null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored payload reference, so changes made through the returned object change
     * what this bean holds.
     */
    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Stores the reference as given, so later edits to that ResponseBean are visible from this
     * bean too; passing null clears the payload.
     */
    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Payload type. It is static, so it needs no outer BusinessDetailInfoBean instance and can be
     * created and filled on its own. Its four row types are also static and share no state with it
     * beyond being referenced from its fields.
     */
    public static class ResponseBean {

        /**
         * A single record that is null when absent. The three lists below can also be present but
         * empty, so callers must tell null apart from size zero.
         */
        private MercInfoBean mercInfo;
        /**
         * Nothing ties these rows to mercInfo. Each row carries its own mercId and mercNum, and
         * matching them against mercInfo is left to the caller.
         */
        private List<MercPosFeeListBean> mercPosFeeList;
        /**
         * Image rows are kept apart from the named picture strings further down; setting one never
         * fills or clears the other.
         */
        private List<ImageListBean> imageList;

        /**
         * This getter sits ahead of its field, which makes no difference in Java because fields
         * resolve regardless of declaration order. It returns the stored list, or null when unset.
         */
        public List<MovePayListBean> getMovePayList() {
            return movePayList;
        }

        /**
         * Keeps the caller's list object, not a copy: after setMovePayList(list), a list.add(row)
         * also makes getMovePayList().size() grow by one.
         */
        public void setMovePayList(List<MovePayListBean> movePayList) {
            this.movePayList = movePayList;
        }

        private List<MovePayListBean>movePayList;
        /**
         * Twelve picture strings follow, each with a plain getter and setter and no link to
         * imageList or to one another. An unset picture reads as null, not as an empty string.
         */
        private String bwtrsczfzzpPicture;
        private String bwtrsfzfmPicture;
        private String bwtrsfzzmPicture;
        private String dpqjzpPicture;
        private String dsjssqszpPicture;
        /**
         * The underscore carries into the accessor names, so bean introspection sees the property
         * as frsfz_fPicture. Mapping by field name and mapping by accessor name agree only while
         * both keep the same spelling.
         */
        private String frsfz_fPicture;
        private String frsfz_zPicture;
        private String jsyhk_zPicture;
        private String mtzzpPicture;
        private String sytzpPicture;
        private String wtqsxyszpPicture;
        private String yyzzPicture;

        /**
         * Returns null on a fresh payload; guard before chaining into MercInfoBean getters.
         */
        public MercInfoBean getMercInfo() {
            return mercInfo;
        }

        /**
         * Replaces the whole record reference, so the previous MercInfoBean is no longer reachable
         * from this payload.
         */
        public void setMercInfo(MercInfoBean mercInfo) {
            this.mercInfo = mercInfo;
        }

        /**
         * May return null or an empty list; a for-each over it without a null check fails on a
         * payload where the list was never set.
         */
        public List<MercPosFeeListBean> getMercPosFeeList() {
            return mercPosFeeList;
        }

        /**
         * Stores the list as given, with no check for null entries or duplicates, so two rows with
         * the same id are both kept.
         */
        public void setMercPosFeeList(List<MercPosFeeListBean> mercPosFeeList) {
            this.mercPosFeeList = mercPosFeeList;
        }

        /**
         * Returns the string exactly as stored, with no trimming; an empty string and null stay
         * distinct.
         */
        public String getBwtrsczfzzpPicture() {
            return bwtrsczfzzpPicture;
        }

        public void setBwtrsczfzzpPicture(String bwtrsczfzzpPicture) {
            this.bwtrsczfzzpPicture = bwtrsczfzzpPicture;
        }

        public String getBwtrsfzfmPicture() {
            return bwtrsfzfmPicture;
        }

        public void setBwtrsfzfmPicture(String bwtrsfzfmPicture) {
            this.bwtrsfzfmPicture = bwtrsfzfmPicture;
        }

        public String getBwtrsfzzmPicture() {
            return bwtrsfzzmPicture;
        }

        public void setBwtrsfzzmPicture(String bwtrsfzzmPicture) {
            this.bwtrsfzzmPicture = bwtrsfzzmPicture;
        }

        public String getDpqjzpPicture() {
            return dpqjzpPicture;
        }

        public void setDpqjzpPicture(String dpqjzpPicture) {
            this.dpqjzpPicture = dpqjzpPicture;
        }

        public String getDsjssqszpPicture() {
            return dsjssqszpPicture;
        }

        public void setDsjssqszpPicture(String dsjssqszpPicture) {
            this.dsjssqszpPicture = dsjssqszpPicture;
        }

        public String getFrsfz_fPicture() {
            return frsfz_fPicture;
        }

        public void setFrsfz_fPicture(String frsfz_fPicture) {
            this.frsfz_fPicture = frsfz_fPicture;
        }

        public String getFrsfz_zPicture() {
            return frsfz_zPicture;
        }

        public void setFrsfz_zPicture(String frsfz_zPicture) {
            this.frsfz_zPicture = frsfz_zPicture;
        }

        public String getJsyhk_zPicture() {
            return jsyhk_zPicture;
        }

        public void setJsyhk_zPicture(String jsyhk_zPicture) {
            this.jsyhk_zPicture = jsyhk_zPicture;
        }

        public String getMtzzpPicture() {
            return mtzzpPicture;
        }

        public void setMtzzpPicture(String mtzzpPicture) {
            this.mtzzpPicture = mtzzpPicture;
        }

        public String getSytzpPicture() {
            return sytzpPicture;
        }

        public void setSytzpPicture(String sytzpPicture) {
            this.sytzpPicture = sytzpPicture;
        }

        public String getWtqsxyszpPicture() {
            return wtqsxyszpPicture;
        }

        public void setWtqsxyszpPicture(String wtqsxyszpPicture) {
            this.wtqsxyszpPicture = wtqsxyszpPicture;
        }

        public String getYyzzPicture() {
            return yyzzPicture;
        }

        public void setYyzzPicture(String yyzzPicture) {
            this.yyzzPicture = yyzzPicture;
        }
        /**
         * Paired with the imageList field declared at the top of this class, although it appears
         * after the picture accessors; it returns the stored reference.
         */
        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        /**
         * Flat record of 86 fields, almost all Strings. Only id (long) and mercFee and minAmount
         * (int) are primitives, so those three read 0 when never set while the rest read null.
         */
        public static class MercInfoBean {

            private String childEventName;
            private String childEventNum;
            private String eventName;
            private String eventNum;
            /**
             * A primitive long, so an absent id and an id of 0 look the same: getId() returns 0 in
             * both cases.
             */
            private long id;
            private String mccCd;
            private String mccName;
            /**
             * An int, unlike scanFee, nocardFee and cashFee, which are Strings. setMercFee(150)
             * stores 150 unchanged, with no scaling or range check, and negative values are
             * accepted.
             */
            private int mercFee;
            private String mercName;
            private String mercNum;
            private String mercSts;
            /**
             * Defaults to 0, and nothing checks it against other fields or for sign;
             * setMinAmount(-5) stores -5.
             */
            private int minAmount;
            private String provinceName;
            private String cityName;
            private String countyName;
            private String password;
            private String retMessage;
            private String headBankID;
            /**
             * salt and credentialsSalt are separate fields; setting one leaves the other
             * untouched.
             */
            private String salt;
            private String vedioCreateTime;
            private String videoCertification;
            private String developPerson;
            private String yinlianMercNum;
            private String directBussId;
            private String normalbusinessdate;
            private String organizationCode;
            private String taxCertId;
            /**
             * A String, not a boolean. Its getter is getIsQrCode, so introspection names the
             * property isQrCode, and any flag test is a string comparison.
             */
            private String isQrCode;
            private String phone;
            private String posProperty;
            private String routeType;
            private String allotType;
            private String collectBussInfo;
            private String businessPro;
            private String businessCity;
            /**
             * businessArea here and businessAera further down are distinct fields with distinct
             * accessors; calling getBusinessArea() when only businessAera was set returns null.
             */
            private String businessArea;
            private String clrMerc;
            private String areaCode;
            private String dutyPerson;
            private String mainbusiness;
            private String naturebusiness;
            private String cardType;
            /**
             * cardStartdate and cardEnddate are kept as text. Nothing parses them or checks that
             * the start comes before the end, and the same holds for licenseissuingdate and
             * licenseduedate.
             */
            private String cardStartdate;
            private String cardEnddate;
            private String settlementname;
            private String banksysnumber;
            private String bankpro;
            private String bankcity;
            private String bankcode;
            private String bankname;
            /**
             * scanFee, nocardFee and cashFee are Strings, so a value such as "0.38" is kept
             * verbatim. Arithmetic needs parsing by the caller, and an unset fee is null, not
             * zero.
             */
            private String scanFee;
            private String nocardFee;
            private String type;
            private String exported;
            private String netWorkType;
            private String quickFlag;
            private String commerceName;
            private String customertype;
            private String registeredaddress;
            /**
             * posPropertyValue and routeTypeValue are stored beside posProperty and routeType, but
             * nothing keeps each pair in step; updating one leaves the other as it was.
             */
            private String posPropertyValue;
            private String routeTypeValue;
            private String agentnum;
            private String bankProvinceCity;
            private String busAddr;
            private String cityNameCode;
            private String corporationName;
            private String corporationPhone;
            private String countyNameCode;
            /**
             * createTime and creationName belong to this record alone; the row classes keep their
             * own creationdate, and nothing copies between them.
             */
            private String createTime;
            private String creationName;
            private String crpIdTyp;
            private String crpIdNo;
            private String headquartersbank;
            private String licenseissuingdate;
            private String licenseduedate;
            private String linkMan;
            private String provinceCity;
            private String provinceNameCode;
            private String shortAera;
            private String shortName;
            private String startbusinessdate;
            private String trafficTime;
            private String businessAera;
            private String credentialsSalt;
            private String cashFee;
            private String zipCode;

            /**
             * The accessors below do not follow field order, but each field from childEventName
             * through zipCode has a getter and a setter that read and write it directly.
             */
            public String getRetMessage() {
                return retMessage;
            }

            public void setRetMessage(String retMessage) {
                this.retMessage = retMessage;
            }

            public String getHeadBankID() {
                return headBankID;
            }

            public void setHeadBankID(String headBankID) {
                this.headBankID = headBankID;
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

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getChildEventName() {
                return childEventName;
            }

            public void setChildEventName(String childEventName) {
                this.childEventName = childEventName;
            }

            public String getMccName() {
                return mccName;
            }

            public void setMccName(String mccName) {
                this.mccName = mccName;
            }

            public String getBusinessPro() {
                return businessPro;
            }

            public void setBusinessPro(String businessPro) {
                this.businessPro = businessPro;
            }

            public String getBusinessCity() {
                return businessCity;
            }

            public void setBusinessCity(String businessCity) {
                this.businessCity = businessCity;
            }

            public String getBusinessArea() {
                return businessArea;
            }

            public void setBusinessArea(String businessArea) {
                this.businessArea = businessArea;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getAgentnum() {
                return agentnum;
            }

            public void setAgentnum(String agentnum) {
                this.agentnum = agentnum;
            }

            public String getAllotType() {
                return allotType;
            }

            public void setAllotType(String allotType) {
                this.allotType = allotType;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            /**
             * bankProvinceCity is a field of its own, not built from bankpro and bankcity. The
             * three can disagree, and this getter returns only what was set on it.
             */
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

            public String getBusinessAera() {
                return businessAera;
            }

            public void setBusinessAera(String businessAera) {
                this.businessAera = businessAera;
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

            public String getCashFee() {
                return cashFee;
            }

            public void setCashFee(String cashFee) {
                this.cashFee = cashFee;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityNameCode() {
                return cityNameCode;
            }

            public void setCityNameCode(String cityNameCode) {
                this.cityNameCode = cityNameCode;
            }

            public String getClrMerc() {
                return clrMerc;
            }

            public void setClrMerc(String clrMerc) {
                this.clrMerc = clrMerc;
            }

            public String getCollectBussInfo() {
                return collectBussInfo;
            }

            public void setCollectBussInfo(String collectBussInfo) {
                this.collectBussInfo = collectBussInfo;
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

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public String getCountyNameCode() {
                return countyNameCode;
            }

            public void setCountyNameCode(String countyNameCode) {
                this.countyNameCode = countyNameCode;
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

            public String getDevelopPerson() {
                return developPerson;
            }

            public void setDevelopPerson(String developPerson) {
                this.developPerson = developPerson;
            }

            public String getDirectBussId() {
                return directBussId;
            }

            public void setDirectBussId(String directBussId) {
                this.directBussId = directBussId;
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

            public String getNocardFee() {
                return nocardFee;
            }

            public void setNocardFee(String nocardFee) {
                this.nocardFee = nocardFee;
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

            /**
             * provinceCity is likewise stored, not derived from provinceName and cityName, so it
             * changes only through setProvinceCity.
             */
            public String getProvinceCity() {
                return provinceCity;
            }

            public void setProvinceCity(String provinceCity) {
                this.provinceCity = provinceCity;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getProvinceNameCode() {
                return provinceNameCode;
            }

            public void setProvinceNameCode(String provinceNameCode) {
                this.provinceNameCode = provinceNameCode;
            }

            public String getQuickFlag() {
                return quickFlag;
            }

            public void setQuickFlag(String quickFlag) {
                this.quickFlag = quickFlag;
            }

            public String getRegisteredaddress() {
                return registeredaddress;
            }

            public void setRegisteredaddress(String registeredaddress) {
                this.registeredaddress = registeredaddress;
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

            public String getScanFee() {
                return scanFee;
            }

            public void setScanFee(String scanFee) {
                this.scanFee = scanFee;
            }

            public String getSettlementname() {
                return settlementname;
            }

            public void setSettlementname(String settlementname) {
                this.settlementname = settlementname;
            }

            public String getShortAera() {
                return shortAera;
            }

            public void setShortAera(String shortAera) {
                this.shortAera = shortAera;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getStartbusinessdate() {
                return startbusinessdate;
            }

            public void setStartbusinessdate(String startbusinessdate) {
                this.startbusinessdate = startbusinessdate;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVedioCreateTime() {
                return vedioCreateTime;
            }

            public void setVedioCreateTime(String vedioCreateTime) {
                this.vedioCreateTime = vedioCreateTime;
            }

            public String getVideoCertification() {
                return videoCertification;
            }

            public void setVideoCertification(String videoCertification) {
                this.videoCertification = videoCertification;
            }

            /**
             * Separate from mercNum; either can be set without the other, and nothing compares
             * them.
             */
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
        }

        /**
         * Fee row whose fields mix types: id and mercId are long, addCardFee is int, and the t0
         * and t1 fee values are Strings. So an absent addCardFee reads 0, while an absent t0Fee
         * reads null.
         */
        public static class MercPosFeeListBean {

            private long id;
            private String eventNum;
            private String childEventNum;
            private String productType;
            /**
             * A long like MercInfoBean.id, so rows can be matched with ==. An unset mercId is 0,
             * which would also match a record whose id was never set.
             */
            private long mercId;
            private String mercNum;
            private String status;
            /**
             * t1DebitCardFee and t1DebitCardFixed are independent Strings; nothing computes one
             * from the other or from t1CreditCardFee.
             */
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String t1CreditCardFee;
            /**
             * t0MinFee and t0Fee are separate text values, and no check compares them.
             */
            private String t0MinFee;
            private String mercType;
            private int addCardFee;
            private String creationdate;
            /**
             * Held separately from the mccName in MercInfoBean; the two are not linked.
             */
            private String mccName;
            private String t0Fee;

            public String getChildEventNum() {
                return childEventNum;
            }

            public void setChildEventNum(String childEventNum) {
                this.childEventNum = childEventNum;
            }

            public String getMccName() {
                return mccName;
            }

            public void setMccName(String mccName) {
                this.mccName = mccName;
            }

            public int getAddCardFee() {
                return addCardFee;
            }

            /**
             * Accepts any int, including negatives; 0 is also what an unset field reads.
             */
            public void setAddCardFee(int addCardFee) {
                this.addCardFee = addCardFee;
            }

            public String getCreationdate() {
                return creationdate;
            }

            public void setCreationdate(String creationdate) {
                this.creationdate = creationdate;
            }

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
            }

            /**
             * Row ids in different row types are independent longs. An equal id in an
             * ImageListBean and a MercPosFeeListBean implies no relation.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }


            public long getMercId() {
                return mercId;
            }

            public void setMercId(long mercId) {
                this.mercId = mercId;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            public String getMercType() {
                return mercType;
            }

            public void setMercType(String mercType) {
                this.mercType = mercType;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getT0Fee() {
                return t0Fee;
            }

            public void setT0Fee(String t0Fee) {
                this.t0Fee = t0Fee;
            }

            public String getT0MinFee() {
                return t0MinFee;
            }

            public void setT0MinFee(String t0MinFee) {
                this.t0MinFee = t0MinFee;
            }

            public String getT1CreditCardFee() {
                return t1CreditCardFee;
            }

            public void setT1CreditCardFee(String t1CreditCardFee) {
                this.t1CreditCardFee = t1CreditCardFee;
            }

            public String getT1DebitCardFee() {
                return t1DebitCardFee;
            }

            public void setT1DebitCardFee(String t1DebitCardFee) {
                this.t1DebitCardFee = t1DebitCardFee;
            }

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }
        }

        /**
         * Image row. path holds text only, and nothing here loads it, validates it or combines it
         * with a base location.
         */
        public static class ImageListBean {

            private long id;
            private String imgType;
            /**
             * Defaults to 0. mercSysNo and ownerNum are separate String identifiers with no link
             * to mercId.
             */
            private long mercId;
            private String mercImgType;
            private String mercSysNo;
            private String path;
            private String ownerNum;
            /**
             * status, note and typeName are free text; no set of allowed values is enforced, so
             * any string, including an empty one, is stored.
             */
            private String status;
            private String creationdate;
            private String note;
            private String creationName;
            private String typeName;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getCreationName() {
                return creationName;
            }

            public void setCreationName(String creationName) {
                this.creationName = creationName;
            }

            public String getCreationdate() {
                return creationdate;
            }

            public void setCreationdate(String creationdate) {
                this.creationdate = creationdate;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getImgType() {
                return imgType;
            }

            public void setImgType(String imgType) {
                this.imgType = imgType;
            }

            public long getMercId() {
                return mercId;
            }

            public void setMercId(long mercId) {
                this.mercId = mercId;
            }

            public String getMercImgType() {
                return mercImgType;
            }

            public void setMercImgType(String mercImgType) {
                this.mercImgType = mercImgType;
            }

            public String getMercSysNo() {
                return mercSysNo;
            }

            public void setMercSysNo(String mercSysNo) {
                this.mercSysNo = mercSysNo;
            }

            /**
             * Returns note as stored, or null when unset.
             */
            public String getNote() {

                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getOwnerNum() {
                return ownerNum;
            }

            public void setOwnerNum(String ownerNum) {
                this.ownerNum = ownerNum;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
        /**
         * Row whose money-like fields mercAddFee, mercDrawMoney, mercT0Fee and mercT1Fee are
         * Strings, while id and mercId are long. Text values pass through unparsed, and the two
         * ids default to 0.
         */
        public static class MovePayListBean {

            /**
             * productStatus and status are two separate strings; changing one does not touch the
             * other.
             */
            private String productStatus;
            private String creationdate;
            private long id;
            private String mercAddFee;
            private String mercDrawMoney;
            private long mercId;
            private String mercNum;
            private String mercT0Fee;
            private String mercT1Fee;

            private String payType;
            private String status;

            public String getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(String productStatus) {
                this.productStatus = productStatus;
            }

            public String getCreationdate() {
                return creationdate;
            }

            public void setCreationdate(String creationdate) {
                this.creationdate = creationdate;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMercAddFee() {
                return mercAddFee;
            }

            public void setMercAddFee(String mercAddFee) {
                this.mercAddFee = mercAddFee;
            }

            public String getMercDrawMoney() {
                return mercDrawMoney;
            }

            public void setMercDrawMoney(String mercDrawMoney) {
                this.mercDrawMoney = mercDrawMoney;
            }

            public long getMercId() {
                return mercId;
            }

            public void setMercId(long mercId) {
                this.mercId = mercId;
            }

            public String getMercNum() {
                return mercNum;
            }

            public void setMercNum(String mercNum) {
                this.mercNum = mercNum;
            }

            /**
             * Not linked to the t0 and t1 fields of MercPosFeeListBean, so the same merchant can
             * carry different values in each list.
             */
            public String getMercT0Fee() {
                return mercT0Fee;
            }

            public void setMercT0Fee(String mercT0Fee) {
                this.mercT0Fee = mercT0Fee;
            }

            public String getMercT1Fee() {
                return mercT1Fee;
            }

            public void setMercT1Fee(String mercT1Fee) {
                this.mercT1Fee = mercT1Fee;
            }


            /**
             * payType is plain text; nothing here restricts it, and rows with the same payType are
             * all kept in the list.
             */
            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Assigns directly like every other setter, so setStatus(null) clears the value.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
