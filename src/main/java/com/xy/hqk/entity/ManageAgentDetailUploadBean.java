/*
 * Holds one agent's details as a mutable data object. It has text fields for the agent, the bank,
 * the legal person and settlement, lists of nested rate rows, two debt lists and three cash-back
 * values. Values go in through setters and come back out through getters. Nothing here computes,
 * checks or converts a value. Each getter returns what its setter last stored, or null when
 * nothing was set; the two int fields in TierListBean read 0 instead. The nested static classes
 * are holders of the same kind for rate, fee, debt and cash-back rows.
 */
package com.xy.hqk.entity;

import java.util.List;

/**
 * There is only the implicit no-argument constructor, so a new instance starts with every field
 * null and is filled only by setters or by tools that write fields directly.
 */
public class ManageAgentDetailUploadBean {

    /**
     * Every scalar field here is a String with no format check. That includes the creation date,
     * the phone and the id numbers. Leading zeros and any formatting survive unchanged, and any
     * parsing is left to whoever reads the value.
     */
    private String agentName;
    private String agentNum;
    private String bankProvinceCity;
    private String bankcity;
    private String bankname;
    private String bankpro;
    private String banksysnumber;
    private String clrMerc;
    private String corporationName;
    private String corporationPhone;
    private String creationdate;
    private String crpIdNo;
    /**
     * frsfz_f and frsfz_z form a pair, as do jsyhk_z and jsyhk_f further down. Each member of a
     * pair is a separate field with its own accessors, and setting one never touches the other.
     */
    private String frsfz_f;
    private String frsfz_z;
    private String headquartersbank;
    private String jsyhk_z;
    private String settlementname;

    /**
     * The six row lists below are stored by reference: each setter assigns the caller's list as it
     * is. Later changes to that list therefore show through the getter. A getter returns null, not
     * an empty list, until its setter has been called.
     */
    private List<MovePayListBean> movePayList;

    private List<OneYardListBean> oneYardList;

    private List<PreferListBean> preferList;

    private List<TierListBean> tierList;

    private List<WitListBean> witList;

    private List<WrntListBean> wrntList;
    /**
     * jsyhk_f is declared apart from its partner jsyhk_z, and toString leaves it out.
     */
    private String jsyhk_f;
    /**
     * Kept separately from agentNum; nothing in this class copies one into the other or compares
     * them.
     */
    private String updataAgentNum;

    /**
     * Both debt lists take their element type from ManageAgentMinusBean.ResponseBean.DataBean, not
     * from the nested AgentDebtListBean below, so their rows must be built as that type. Neither
     * list appears in toString.
     */
    private List<ManageAgentMinusBean.ResponseBean.DataBean> agentDebtList;

    private List<ManageAgentMinusBean.ResponseBean.DataBean> mercDebtList;
    /**
     * The three cash-back values are single Strings, not lists. This class stores and returns the
     * text unchanged and never turns it into EventCashBackListBean or PatchListBean rows.
     */
    private String pricesCashBackList;
    private String patchCashBackList;
    private String eventCashBackList;
    /**
     * Rows of the nested PosFeeList type, stored by reference like the other lists and left out of
     * toString.
     */
    private List<PosFeeList> posFeeList;

    /**
     * Held as a String rather than a boolean, so its values are whatever the caller sets; nothing
     * in this class reads or interprets it.
     */
    private String isDebtFee;//是否包含债务费率

    public String getIsDebtFee() {
        return isDebtFee;
    }

    public void setIsDebtFee(String isDebtFee) {
        this.isDebtFee = isDebtFee;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes rows changes what every
     * later caller of this getter sees.
     */
    public List<ManageAgentMinusBean.ResponseBean.DataBean> getAgentDebtList() {
        return agentDebtList;
    }

    public void setAgentDebtList(List<ManageAgentMinusBean.ResponseBean.DataBean> agentDebtList) {
        this.agentDebtList = agentDebtList;
    }

    public List<ManageAgentMinusBean.ResponseBean.DataBean> getMercDebtList() {
        return mercDebtList;
    }

    public void setMercDebtList(List<ManageAgentMinusBean.ResponseBean.DataBean> mercDebtList) {
        this.mercDebtList = mercDebtList;
    }

    public List<PosFeeList> getPosFeeList() {
        return posFeeList;
    }

    public void setPosFeeList(List<PosFeeList> posFeeList) {
        this.posFeeList = posFeeList;
    }

    public String getEventCashBackList() {
        return eventCashBackList;
    }

    public void setEventCashBackList(String eventCashBackList) {
        this.eventCashBackList = eventCashBackList;
    }

    /**
     * This accessor pair is named patchList but reads and writes the field patchCashBackList.
     * Tools that go by getters and setters see a property called patchList, while tools that go by
     * fields see patchCashBackList. Renaming either side changes what those tools match.
     */
    public String getPatchList() {
        return patchCashBackList;
    }

    /**
     * Writes the same field getPatchList reads; there is no setter named after patchCashBackList
     * itself.
     */
    public void setPatchList(String patchList) {
        this.patchCashBackList = patchList;
    }

    public String getPricesCashBackList() {

        return pricesCashBackList;
    }

    public void setPricesCashBackList(String pricesCashBackList) {
        this.pricesCashBackList = pricesCashBackList;
    }

    public String getUpdataAgentNum() {
        return updataAgentNum;
    }

    public void setUpdataAgentNum(String updataAgentNum) {
        this.updataAgentNum = updataAgentNum;
    }

    public String getJsyhk_f() {

        return jsyhk_f;
    }

    public void setJsyhk_f(String jsyhk_f) {
        this.jsyhk_f = jsyhk_f;
    }

    public String getAgentName() {
        return agentName ;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentNum() {

        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getBankProvinceCity() {
        return bankProvinceCity ;
    }

    public void setBankProvinceCity(String bankProvinceCity) {
        this.bankProvinceCity = bankProvinceCity;
    }

    public String getBankcity() {
        return bankcity ;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public String getBankname() {
        return bankname ;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankpro() {
        return bankpro ;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public String getBanksysnumber() {
        return banksysnumber ;
    }

    public void setBanksysnumber(String banksysnumber) {
        this.banksysnumber = banksysnumber;
    }

    public String getClrMerc() {
        return clrMerc ;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
    }

    public String getCorporationName() {

        return corporationName ;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationPhone() {
        return corporationPhone ;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public String getCreationdate() {
        return creationdate ;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getCrpIdNo() {
        return crpIdNo ;
    }

    public void setCrpIdNo(String crpIdNo) {
        this.crpIdNo = crpIdNo;
    }

    public String getFrsfz_f() {
        return frsfz_f ;
    }

    public void setFrsfz_f(String frsfz_f) {
        this.frsfz_f = frsfz_f;
    }

    public String getFrsfz_z() {
        return frsfz_z ;
    }

    public void setFrsfz_z(String frsfz_z) {
        this.frsfz_z = frsfz_z;
    }

    public String getHeadquartersbank() {
        return headquartersbank ;
    }

    public void setHeadquartersbank(String headquartersbank) {
        this.headquartersbank = headquartersbank;
    }

    public String getJsyhk_z() {
        return jsyhk_z;
    }

    public void setJsyhk_z(String jsyhk_z) {
        this.jsyhk_z = jsyhk_z;
    }

    public String getSettlementname() {
        return settlementname ;
    }

    public void setSettlementname(String settlementname) {
        this.settlementname = settlementname;
    }

    /**
     * Like every list getter here, this hands back the stored reference, not a copy, and returns
     * null until its setter has run.
     */
    public List<MovePayListBean> getMovePayList() {
        return movePayList ;
    }

    public void setMovePayList(List<MovePayListBean> movePayList) {
        this.movePayList = movePayList;
    }

    public List<OneYardListBean> getOneYardList() {
        return oneYardList ;
    }

    public void setOneYardList(List<OneYardListBean> oneYardList) {
        this.oneYardList = oneYardList;
    }

    public List<PreferListBean> getPreferList() {
        return preferList ;
    }

    public void setPreferList(List<PreferListBean> preferList) {
        this.preferList = preferList;
    }

    public List<TierListBean> getTierList() {
        return tierList;
    }

    public void setTierList(List<TierListBean> tierList) {
        this.tierList = tierList;
    }

    public List<WitListBean> getWitList() {
        return witList ;
    }

    public void setWitList(List<WitListBean> witList) {
        this.witList = witList;
    }

    public List<WrntListBean> getWrntList() {
        return wrntList ;
    }

    public void setWrntList(List<WrntListBean> wrntList) {
        this.wrntList = wrntList;
    }

    /**
     * Builds one line of text from the agent, bank and legal-person fields and the six row lists.
     * It leaves out jsyhk_f, updataAgentNum, both debt lists, the three cash-back strings,
     * posFeeList and isDebtFee. Null fields and lists print as null. List elements print through
     * their own toString, and none of the six row classes overrides it, so each row shows only as
     * its class name and hash code.
     */
    @Override
    public String toString() {
        return "ManageAgentDetailUploadBean{" +
                "agentName='" + agentName + '\'' +
                ", agentNum='" + agentNum + '\'' +
                ", bankProvinceCity='" + bankProvinceCity + '\'' +
                ", bankcity='" + bankcity + '\'' +
                ", bankname='" + bankname + '\'' +
                ", bankpro='" + bankpro + '\'' +
                ", banksysnumber='" + banksysnumber + '\'' +
                ", clrMerc='" + clrMerc + '\'' +
                ", corporationName='" + corporationName + '\'' +
                ", corporationPhone='" + corporationPhone + '\'' +
                ", creationdate='" + creationdate + '\'' +
                ", crpIdNo='" + crpIdNo + '\'' +
                ", frsfz_f='" + frsfz_f + '\'' +
                ", frsfz_z='" + frsfz_z + '\'' +
                ", headquartersbank='" + headquartersbank + '\'' +
                ", jsyhk_z='" + jsyhk_z + '\'' +
                ", settlementname='" + settlementname + '\'' +
                ", movePayList=" + movePayList +
                ", oneYardList=" + oneYardList +
                ", preferList=" + preferList +
                ", tierList=" + tierList +
                ", witList=" + witList +
                ", wrntList=" + wrntList +
                '}';
    }

    /**
     * A fee row tied to a child user, holding a name and a number, credit and debit card fees, a
     * fixed debit amount, a fee type and a merchant type, all as Strings. No field of the outer
     * class has this element type.
     */
    public static class AgentDebtListBean {
        private String childUserName;
        private String childUserNum;
        private String creditCardFee;
        private String debitCardFee;
        private String debitCardFixe;
        private String feeType;
        private String mercType;

        public String getChildUserName() {
            return childUserName;
        }

        public void setChildUserName(String childUserName) {
            this.childUserName = childUserName;
        }

        public String getChildUserNum() {
            return childUserNum;
        }

        public void setChildUserNum(String childUserNum) {
            this.childUserNum = childUserNum;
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

        public String getDebitCardFixe() {
            return debitCardFixe;
        }

        public void setDebitCardFixe(String debitCardFixe) {
            this.debitCardFixe = debitCardFixe;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getMercType() {
            return mercType;
        }

        public void setMercType(String mercType) {
            this.mercType = mercType;
        }
    }

    /**
     * A row that holds an agent's T1 fee for one product type. agentNumber and agentNum are
     * separate fields with separate accessors, so setting one leaves the other null.
     */
    public static class MovePayListBean {
        private String agentNumber;
        /**
         * The id is a String, so a numeric id keeps exactly the text it was set with.
         */
        private String id;
        private String productType;
        private String agentT1Fee;

        public String getAgentT1Fee() {
            return agentT1Fee;
        }

        public void setAgentT1Fee(String agentT1Fee) {
            this.agentT1Fee = agentT1Fee;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        /**
         * Backs getAgentNum and setAgentNum above; declaring it below them has no effect on how
         * they work.
         */
        private String agentNum;

        public String getId() {
            return id ;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * A row of event rates tagged by event name and number. It holds a T0 fee, T1 credit and debit
     * card fees, a T1 fixed debit amount and a profit ratio, each a String with no unit or range
     * check.
     */
    public static class OneYardListBean {
        private String agentNumber;
        private String eventname;
        private String t0fee;
        private String t1CreditCardFee;
        private String t1DebitCardFee;
        private String eventnum;
        private String id;
        private String t1DebitCardFixed;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        /**
         * This row, like PreferListBean, WitListBean and WrntListBean, carries both agentNum and
         * agentNumber as independent values.
         */
        private String agentNum;
        private String profitRatio;

        public String getAgentNumber() {
            return agentNumber ;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getEventname() {
            return eventname ;
        }

        public void setEventname(String eventname) {
            this.eventname = eventname;
        }

        public String getT0fee() {
            return t0fee ;
        }

        public void setT0fee(String t0fee) {
            this.t0fee = t0fee;
        }

        /**
         * The accessors here put a lower-case letter after get or set, as in gett1CreditCardFee.
         * Standard JavaBeans introspection still derives the property name t1CreditCardFee. Code
         * that calls these methods by name must use this exact spelling, which differs from
         * WitListBean and PosFeeList.
         */
        public String gett1CreditCardFee() {
            return t1CreditCardFee ;
        }

        public void sett1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }

        public String gett1DebitCardFee() {
            return t1DebitCardFee ;
        }

        public void sett1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public String getEventnum() {
            return eventnum ;
        }

        public void setEventnum(String eventnum) {
            this.eventnum = eventnum;
        }

        public String getId() {
            return id ;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String gett1DebitCardFixed() {
            return t1DebitCardFixed ;
        }

        public void sett1DebitCardFixed(String t1DebitCardFixed) {
            this.t1DebitCardFixed = t1DebitCardFixed;
        }

        /**
         * Same lower-case pattern; introspection derives the property name profitRatio from
         * getprofitRatio.
         */
        public String getprofitRatio() {
            return profitRatio ;
        }

        public void setprofitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }
    }

    /**
     * Carries the same rate fields as OneYardListBean, except that the event number is stored in a
     * field spelled eventNum with a capital N.
     */
    public static class PreferListBean {
        private String agentNumber;
        private String eventname;
        private String t0fee;
        private String t1DebitCardFixed;
        private String t1DebitCardFee;
        private String profitRatio;
        private String id;
        private String t1CreditCardFee;
        private String eventNum;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        private String agentNum;

        public String getAgentNumber() {
            return agentNumber ;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getId() {
            return id ;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getT0fee() {
            return t0fee ;
        }

        public void setT0fee(String t0fee) {
            this.t0fee = t0fee;
        }

        public String gett1DebitCardFixed() {
            return t1DebitCardFixed ;
        }

        public void sett1DebitCardFixed(String t1DebitCardFixed) {
            this.t1DebitCardFixed = t1DebitCardFixed;
        }

        public String gett1DebitCardFee() {
            return t1DebitCardFee ;
        }

        public void sett1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public String getprofitRatio() {
            return profitRatio ;
        }

        public void setprofitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }

        public String getEventname() {
            return eventname ;
        }

        public void setEventname(String eventname) {
            this.eventname = eventname;
        }

        /**
         * getEventnum and setEventnum read and write the field eventNum. Tools that go by
         * accessors see a property named eventnum, while tools that go by fields see eventNum.
         */
        public String getEventnum() {
            return eventNum;
        }

        public void setEventnum(String eventnum) {
            this.eventNum = eventnum;
        }

        public String gett1CreditCardFee() {
            return t1CreditCardFee ;
        }

        public void sett1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }
    }

    /**
     * A tier row in which RATIONEW and t1DebitCardFixed are ints, unlike the String fixed amount
     * in the other rate rows. An unset value reads as 0 rather than null and cannot be blank or
     * hold a fraction. The row also carries a selectName and selectNum pair.
     */
    public static class TierListBean {

        private String agentNumber;
        /**
         * A primitive int: it reads 0 until set, so a row never given a ratio cannot be told apart
         * from one set to 0.
         */
        private int RATIONEW;
        private String t1CreditCardFee;
        private String id;
        private String T0FEE;
        private String t1DebitCardFee;
        /**
         * Also an int, so it defaults to 0 and cannot be null.
         */
        private int t1DebitCardFixed;
        private String agentNum;

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        public String getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(String selectNum) {
            this.selectNum = selectNum;
        }

        /**
         * Declared below their accessors; selectName and selectNum are independent of agentNumber
         * and agentNum.
         */
        private String selectName;
        private String selectNum;

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public int getRATIONEW() {
            return RATIONEW ;
        }

        public void setRATIONEW(int RATIONEW) {
            this.RATIONEW = RATIONEW;
        }

        public String getT0FEE() {
            return T0FEE ;
        }

        public void setT0FEE(String T0FEE) {
            this.T0FEE = T0FEE;
        }

        public String gett1CreditCardFee() {
            return t1CreditCardFee ;
        }

        public void sett1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }

        public String gett1DebitCardFee() {
            return t1DebitCardFee ;
        }

        public void sett1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public int gett1DebitCardFixed() {
            return t1DebitCardFixed ;
        }

        /**
         * Takes an int, so a caller holding this value as text must convert it before calling.
         */
        public void sett1DebitCardFixed(int t1DebitCardFixed) {
            this.t1DebitCardFixed = t1DebitCardFixed;
        }

        public String getAgentNum() {
            return agentNum ;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getId() {
            return id ;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * A rate row with a product type. Its fee accessors use the capitalised form
     * getT1CreditCardFee, unlike OneYardListBean, PreferListBean and WrntListBean, so code moving
     * between these row types must switch spellings.
     */
    public static class WitListBean {
        private String profitRatio;
        private String t1CreditCardFee;
        private String agentNumber;
        private String productType;
        private String eventname;
        private String eventnum;
        private String t0fee;
        private String id;
        private String t1DebitCardFixed;
        private String t1DebitCardFee;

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

        /**
         * profitRatio has two setters, this one and setprofitRatio further down. Both write the
         * same field, so either may be used and the last call wins.
         */
        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }

        /**
         * getAgentNum and getAgentNumber return two separate fields; their setters sit at the end
         * of the class.
         */
        public String getAgentNum() {
            return agentNum;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        private String agentNum;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getId() {
            return id ;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getT0fee() {
            return t0fee ;
        }

        public void setT0fee(String t0fee) {
            this.t0fee = t0fee;
        }

        public String getProfitRatio() {
            return profitRatio ;
        }

        public void setprofitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }

        public String getEventname() {
            return eventname ;
        }

        public void setEventname(String eventname) {
            this.eventname = eventname;
        }

        public String getEventnum() {
            return eventnum ;
        }

        public void setEventnum(String eventnum) {
            this.eventnum = eventnum;
        }


        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }
    }

    /**
     * Has the same fields as WitListBean but uses the lower-case accessor pattern
     * (gett1CreditCardFee, getprofitRatio) that OneYardListBean uses.
     */
    public static class WrntListBean {
        private String productType;
        private String profitRatio;
        private String t1CreditCardFee;
        private String agentNumber;
        private String eventname;
        private String eventnum;
        private String t0fee;
        private String id;
        private String t1DebitCardFixed;
        private String t1DebitCardFee;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        private String agentNum;

        public String getAgentNumber() {
            return agentNumber ;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getEventname() {
            return eventname ;
        }

        public void setEventname(String eventname) {
            this.eventname = eventname;
        }

        public String getEventnum() {
            return eventnum ;
        }

        public void setEventnum(String eventnum) {
            this.eventnum = eventnum;
        }

        public String getId() {
            return id ;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getprofitRatio() {
            return profitRatio ;
        }

        public void setprofitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }

        public String getT0fee() {
            return t0fee ;
        }

        public void setT0fee(String t0fee) {
            this.t0fee = t0fee;
        }

        public String gett1CreditCardFee() {
            return t1CreditCardFee ;
        }

        public void sett1CreditCardFee(String t1CreditCardFee) {
            this.t1CreditCardFee = t1CreditCardFee;
        }

        public String gett1DebitCardFee() {
            return t1DebitCardFee ;
        }

        public void sett1DebitCardFee(String t1DebitCardFee) {
            this.t1DebitCardFee = t1DebitCardFee;
        }

        public String gett1DebitCardFixed() {
            return t1DebitCardFixed ;
        }

        public void sett1DebitCardFixed(String t1DebitCardFixed) {
            this.t1DebitCardFixed = t1DebitCardFixed;
        }
    }

    /**
     * The element type of the outer posFeeList. It holds fees for one product type and one device
     * type, and it is the only rate row with a child-user T0 fee. Its accessors use the
     * capitalised form getT1CreditCardFee.
     */
    public static class PosFeeList {

        private String productType;//	消费  还款
        private String profitRatio;//	利润率
        private String t1CreditCardFee;//	贷记卡(信用卡)    t1
        /**
         * No other row class in this file has this field; it is stored and returned unchanged.
         */
        private String childUserT0Fee;
        private String agentNum;
        private String agentNumber;
        private String id;
        private String t1DebitCardFee;//	借记卡(储蓄卡)    t1
        private String t1DebitCardFixed;//	借记卡(储蓄卡)    t1 定额
        private String mercType;//	机具类型
        private String eventNum;

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(String agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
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

        public String getMercType() {
            return mercType;
        }

        public void setMercType(String mercType) {
            this.mercType = mercType;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public String getChildUserT0Fee() {
            return childUserT0Fee;
        }

        public void setChildUserT0Fee(String childUserT0Fee) {
            this.childUserT0Fee = childUserT0Fee;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * A cash-back event with a name, a number and a list of node rows. No field of the outer class
     * has this type, because the outer eventCashBackList is a plain String.
     */
    public static class EventCashBackListBean {

        private String eventName;
        private String eventNum;
        private List<EventNoteBeansBean> eventNoteBeans;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public List<EventNoteBeansBean> getEventNoteBeans() {
            return eventNoteBeans;
        }

        public void setEventNoteBeans(List<EventNoteBeansBean> eventNoteBeans) {
            this.eventNoteBeans = eventNoteBeans;
        }

        /**
         * Includes the node list. A null list prints as null and an empty one as [].
         * EventNoteBeansBean overrides toString as well, so a whole event prints in readable form,
         * unlike the rows in the outer toString.
         */
        @Override
        public String toString() {
            return "EventCashBackListBean{" +
                    "eventName='" + eventName + '\'' +
                    ", eventNum='" + eventNum + '\'' +
                    ", eventNoteBeans=" + eventNoteBeans +
                    '}';
        }

        /**
         * One node of a cash-back event. Its cash amount is a String, so it keeps whatever text
         * was set and is never parsed or summed here.
         */
        public static class EventNoteBeansBean {

            private String cashAmount;
            private String eventNodeName;
            private String eventNodeNum;

            public String getCashAmount() {
                return cashAmount;
            }

            public void setCashAmount(String cashAmount) {
                this.cashAmount = cashAmount;
            }

            public String getEventNodeName() {
                return eventNodeName;
            }

            public void setEventNodeName(String eventNodeName) {
                this.eventNodeName = eventNodeName;
            }

            public String getEventNodeNum() {
                return eventNodeNum;
            }

            public void setEventNodeNum(String eventNodeNum) {
                this.eventNodeNum = eventNodeNum;
            }

            @Override
            public String toString() {
                return "EventNoteBeansBean{" +
                        "cashAmount='" + cashAmount + '\'' +
                        ", eventNodeName='" + eventNodeName + '\'' +
                        ", eventNodeNum='" + eventNodeNum + '\'' +
                        '}';
            }
        }
    }

    /**
     * Pairs a cash amount with an event number, both Strings. It does not override toString, so
     * printing it gives only the class name and hash code.
     */
    public static class PatchListBean {

        private String cashAmount;
        private String eventNum;

        public String getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }
    }
}
