/*
 * Holds one agent's record as plain text fields plus two nested fee groups, with a getter and
 * setter per field and no other logic. The top level carries registration, corporate, bank and
 * image values as Strings. ydPay groups three String values. sdPay holds four String values and a
 * list that nests one level further: each FeeListBean in sdPay.feeList has a proTypeKey and its
 * own list of ParentFeeListBean rows, so a full record is a three-level tree. Nothing validates,
 * parses, trims or copies a value, so whatever a caller sets comes back unchanged, and any field
 * never set reads as null.
 */
package com.xy.hqk.entity;

import java.io.Serializable;
import java.util.List;

public class NewAgentUpdateData implements Serializable {

    /**
     * This top-level id is a separate field from the id in ParentFeeListBean, so setting one
     * leaves the other untouched.
     */
    private String id;
    private String agent_name;
    private String tax_cert_id;
    private String customertype;
    private String registeredaddress;
    /**
     * Both business dates are raw Strings, so their format and order are whatever the source
     * supplied; nothing here checks that one comes before the other.
     */
    private String startbusinessdate;
    private String normalbusinessdate;
    private String corporation_name;
    private String crp_id_no;
    private String corporation_phone;
    /**
     * person_idstart and person_idend are likewise unchecked text, and an empty or reversed pair
     * is stored as given.
     */
    private String person_idstart;
    private String person_idend;
    private String headquartersbank;
    private String bankname;
    private String banksysnumber;
    private String bank_province_city;
    private String clr_merc;
    private String province_city;
    /**
     * add_card_fee is text, so any arithmetic needs a parse at the call site, and that parse must
     * handle null, blank and non-numeric values.
     */
    private String add_card_fee;
    private String fourInfoFrom;
    /**
     * idCard_f, idCard_b, bankCard_f and bankCard_b are plain Strings; this class does not read,
     * load or check what they refer to.
     */
    private String idCard_f;
    private String idCard_b;
    private String bankCard_f;
    private String bankCard_b;
    private String agentNum;
    /**
     * ydPay and sdPay start as null and stay null until their setters run, so readers must
     * null-check before walking into them.
     */
    private YdPayBean ydPay;
    private SdPayBean sdPay;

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
     * Returns the stored reference, so changes made through the returned bean also show up in this
     * record.
     */
    public YdPayBean getYdPay() {
        return ydPay;
    }

    public void setYdPay(YdPayBean ydPay) {
        this.ydPay = ydPay;
    }

    public SdPayBean getSdPay() {
        return sdPay;
    }

    public void setSdPay(SdPayBean sdPay) {
        this.sdPay = sdPay;
    }

    /**
     * Holds three independent String values; none is derived from another, and an unset one reads
     * as null.
     */
    public static class YdPayBean {

        private String wx_pay;
        private String yun_pay;
        private String zfb_pay;

        public String getWx_pay() {
            return wx_pay;
        }

        public void setWx_pay(String wx_pay) {
            this.wx_pay = wx_pay;
        }

        public String getYun_pay() {
            return yun_pay;
        }

        public void setYun_pay(String yun_pay) {
            this.yun_pay = yun_pay;
        }

        public String getZfb_pay() {
            return zfb_pay;
        }

        public void setZfb_pay(String zfb_pay) {
            this.zfb_pay = zfb_pay;
        }
    }

    /**
     * Its four scalar values are Strings, so fees and ratios such as witProfitRatio are not
     * range-checked and can hold any text.
     */
    public static class SdPayBean {

        private String witFee;
        private String witProfitRatio;
        private String wrntFee;
        private String wrntProfitRatio;
        /**
         * Stored by reference: setFeeList keeps the caller's list and getFeeList hands that same
         * list back, so adding to it after setting changes this bean.
         */
        private List<FeeListBean> feeList;

        public String getWitFee() {
            return witFee;
        }

        public void setWitFee(String witFee) {
            this.witFee = witFee;
        }

        public String getWitProfitRatio() {
            return witProfitRatio;
        }

        public void setWitProfitRatio(String witProfitRatio) {
            this.witProfitRatio = witProfitRatio;
        }

        public String getWrntFee() {
            return wrntFee;
        }

        public void setWrntFee(String wrntFee) {
            this.wrntFee = wrntFee;
        }

        public String getWrntProfitRatio() {
            return wrntProfitRatio;
        }

        public void setWrntProfitRatio(String wrntProfitRatio) {
            this.wrntProfitRatio = wrntProfitRatio;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        public void setFeeList(List<FeeListBean> feeList) {
            this.feeList = feeList;
        }

        /**
         * proTypeKey is not required to be unique across feeList; two entries with the same key
         * both stay in the list, in the order given.
         */
        public static class FeeListBean {

            private String proTypeKey;
            private List<ParentFeeListBean> parentFeeList;

            public String getProTypeKey() {
                return proTypeKey;
            }

            public void setProTypeKey(String proTypeKey) {
                this.proTypeKey = proTypeKey;
            }

            public List<ParentFeeListBean> getParentFeeList() {
                return parentFeeList;
            }

            public void setParentFeeList(List<ParentFeeListBean> parentFeeList) {
                this.parentFeeList = parentFeeList;
            }

            /**
             * Each row holds an eventnum and five rate values as Strings; for example, a t0fee of
             * "0.6" stays the text "0.6" and is never converted to a number here.
             */
            public static class ParentFeeListBean {

                private String id;
                private String eventnum;
                private String profitratio;
                private String t0fee;
                private String t1creditcardfee;
                private String t1debitcardfee;
                /**
                 * t1debitcardfixed and t1debitcardfee are set independently, and nothing here
                 * keeps them consistent with each other.
                 */
                private String t1debitcardfixed;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getEventnum() {
                    return eventnum;
                }

                public void setEventnum(String eventnum) {
                    this.eventnum = eventnum;
                }

                public String getProfitratio() {
                    return profitratio;
                }

                public void setProfitratio(String profitratio) {
                    this.profitratio = profitratio;
                }

                public String getT0fee() {
                    return t0fee;
                }

                public void setT0fee(String t0fee) {
                    this.t0fee = t0fee;
                }

                public String getT1creditcardfee() {
                    return t1creditcardfee;
                }

                public void setT1creditcardfee(String t1creditcardfee) {
                    this.t1creditcardfee = t1creditcardfee;
                }

                public String getT1debitcardfee() {
                    return t1debitcardfee;
                }

                public void setT1debitcardfee(String t1debitcardfee) {
                    this.t1debitcardfee = t1debitcardfee;
                }

                public String getT1debitcardfixed() {
                    return t1debitcardfixed;
                }

                public void setT1debitcardfixed(String t1debitcardfixed) {
                    this.t1debitcardfixed = t1debitcardfixed;
                }
            }
        }
    }
}
