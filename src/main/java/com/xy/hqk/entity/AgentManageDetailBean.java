/*
 * Holds one detail reply as plain mutable objects: a top-level code and msg string and a single
 * ResponseBean. The ResponseBean carries flat string fields and nine lists of nested records, such
 * as PricesListBean, WrntListBean, TierListBean and EventCashBackListBean. Nothing here parses,
 * validates or computes. Each value is stored exactly as its setter receives it and returned by
 * the matching getter, so callers fill the tree through setters and read it back in any order.
 * Every field, including every list, starts out null until set, so readers must check for null
 * before drilling in or iterating.
 */
package com.xy.hqk.entity;

import java.util.List;

/**
 * 商户管理
 * 商户详情
 *
 */

public class AgentManageDetailBean {

    /**
     * Kept as a String, so any status check is a string comparison done by the caller; it stays
     * null until setCode runs.
     */
    private String code;
    private String msg;
    /**
     * The single detail body; it stays null if never set, so getResponse() callers must guard
     * before reaching into the nested lists.
     */
    private ResponseBean response;

    public String getCode() {
        return code;
    }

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
     * Returns the stored reference itself, so changes made through it are visible to every other
     * holder of this bean.
     */
    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Replaces the body wholesale; passing null returns this bean to the unset state, and the old
     * body is no longer reachable from it.
     */
    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Detail body: ordinary string fields for the record, plus nine typed lists. Each list holds
     * instances of an independent nested static class that can also be built and used on its own.
     */
    public static class ResponseBean {
        private String headBankID;//总行联行号ID
        /**
         * Null until setPricesList runs; the getter hands back this same list object, so adding to
         * it changes this bean's contents.
         */
        private List<PricesListBean> pricesList;

        public String getHeadBankID() {
            return headBankID;
        }

        public void setHeadBankID(String headBankID) {
            this.headBankID = headBankID;
        }

        /**
         * Returns the stored list without copying; an empty list and a null list are different
         * states that callers should handle separately.
         */
        public List<PricesListBean> getPricesList() {
            return pricesList;
        }

        public void setPricesList(List<PricesListBean> pricesList) {
            this.pricesList = pricesList;
        }

        /**
         * One price entry of four strings. cashAmount and cashFee are text, so any arithmetic
         * needs parsing by the caller; for example, "100.00" must be converted before it is
         * compared with another amount. The class has no toString override, so printing it shows
         * the default Object form.
         */
        public static class PricesListBean {

            private String cashAmount;
            private String cashFee;
            private String eventNum;
            private String chargRuleName;

            public String getCashAmount() {
                return cashAmount;
            }

            /**
             * Stores the value as given: no trimming and no format check, and an empty string
             * stays distinct from null.
             */
            public void setCashAmount(String cashAmount) {
                this.cashAmount = cashAmount;
            }

            public String getChargRuleName() {
                return chargRuleName;
            }

            public void setChargRuleName(String chargRuleName) {
                this.chargRuleName = chargRuleName;
            }

            public String getEventNum() {
                return eventNum;
            }

            public void setEventNum(String eventNum) {
                this.eventNum = eventNum;
            }

            public String getCashFee() {
                return cashFee;
            }

            public void setCashFee(String cashFee) {
                this.cashFee = cashFee;
            }
        }

        /**
         * The flat string fields of the record follow; each is independent, none is derived from
         * another, and all default to null.
         */
        private String jsyhk_z;
        private String jsyhk_f;
        private String creationdate;
        private String crpIdNo;
        private String corporationName;
        private String bankProvinceCity;
        private String agentName;
        private String frsfz_f;
        private String clrMerc;
        private String agentNum;
        private String bankcity;
        private String headquartersbank;

        private String corporationPhone;
        private String bankpro;
        /**
         * banksysnumber, bankname and headquartersbank sit alongside headBankID, but nothing in
         * this class ties these values together or checks that they agree.
         */
        private String banksysnumber;
        private String settlementname;
        private String bankname;
        private String frsfz_z;

        private List<MovePayListBean> movePayList;//异动列表
        private List<WrntListBean> wrntList;//微信费率列表
        private List<OneYardListBean> oneYardList;//一码多扫费率列表
        private List<WitListBean> witList;//钱包费率列表
        private List<TierListBean> tierList;//邀新表

        private List<PreferListBean> preferList;//行业优惠
        private List<PatchListBean> patchList;//补贴政策
        private List<EventCashBackListBean> eventCashBackList;//费率列表返现

        /**
         * The patchList and eventCashBackList accessors come ahead of the others but behave the
         * same way: the getter returns the stored reference and the setter replaces it wholesale.
         */
        public List<PatchListBean> getPatchList() {
            return patchList;
        }

        public void setPatchList(List<PatchListBean> patchList) {
            this.patchList = patchList;
        }

        public List<EventCashBackListBean> getEventCashBackList() {
            return eventCashBackList;
        }

        public void setEventCashBackList(List<EventCashBackListBean> eventCashBackList) {
            this.eventCashBackList = eventCashBackList;
        }

        /**
         * Accessor names keep the field's underscore, so getJsyhk_z and setJsyhk_z pair with
         * jsyhk_z character for character.
         */
        public String getJsyhk_z() {
            return jsyhk_z;
        }

        public void setJsyhk_z(String jsyhk_z) {
            this.jsyhk_z = jsyhk_z;
        }

        public String getJsyhk_f() {
            return jsyhk_f;
        }

        public void setJsyhk_f(String jsyhk_f) {
            this.jsyhk_f = jsyhk_f;
        }

        public String getCreationdate() {
            return creationdate;
        }

        public void setCreationdate(String creationdate) {
            this.creationdate = creationdate;
        }

        public String getCrpIdNo() {
            return crpIdNo;
        }

        public void setCrpIdNo(String crpIdNo) {
            this.crpIdNo = crpIdNo;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public String getBankProvinceCity() {
            return bankProvinceCity;
        }

        public void setBankProvinceCity(String bankProvinceCity) {
            this.bankProvinceCity = bankProvinceCity;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        /**
         * Same naming scheme as jsyhk_z: the accessor suffix mirrors the field name exactly,
         * underscore included.
         */
        public String getFrsfz_f() {
            return frsfz_f;
        }

        public void setFrsfz_f(String frsfz_f) {
            this.frsfz_f = frsfz_f;
        }

        public String getClrMerc() {
            return clrMerc;
        }

        public void setClrMerc(String clrMerc) {
            this.clrMerc = clrMerc;
        }

        /**
         * This agentNum is separate from the agentNum fields inside TierListBean and
         * MovePayListBean; setting one never updates the others.
         */
        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getBankcity() {
            return bankcity;
        }

        public void setBankcity(String bankcity) {
            this.bankcity = bankcity;
        }

        public String getHeadquartersbank() {
            return headquartersbank;
        }

        public void setHeadquartersbank(String headquartersbank) {
            this.headquartersbank = headquartersbank;
        }

        public String getCorporationPhone() {
            return corporationPhone;
        }

        public void setCorporationPhone(String corporationPhone) {
            this.corporationPhone = corporationPhone;
        }

        /**
         * bankpro, bankcity and bankProvinceCity are three separate fields, and nothing here keeps
         * them consistent with each other.
         */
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

        public String getSettlementname() {
            return settlementname;
        }

        public void setSettlementname(String settlementname) {
            this.settlementname = settlementname;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getFrsfz_z() {
            return frsfz_z;
        }

        public void setFrsfz_z(String frsfz_z) {
            this.frsfz_z = frsfz_z;
        }

        public List<MovePayListBean> getMovePayList() {
            return movePayList;
        }

        /**
         * Replaces the whole list; passing null clears it back to the unset state rather than to
         * an empty list.
         */
        public void setMovePayList(List<MovePayListBean> movePayList) {
            this.movePayList = movePayList;
        }

        public List<WrntListBean> getWrntList() {
            return wrntList;
        }

        public void setWrntList(List<WrntListBean> wrntList) {
            this.wrntList = wrntList;
        }

        public List<OneYardListBean> getOneYardList() {
            return oneYardList;
        }

        public void setOneYardList(List<OneYardListBean> oneYardList) {
            this.oneYardList = oneYardList;
        }

        public List<WitListBean> getWitList() {
            return witList;
        }

        public void setWitList(List<WitListBean> witList) {
            this.witList = witList;
        }

        public List<TierListBean> getTierList() {
            return tierList;
        }

        public void setTierList(List<TierListBean> tierList) {
            this.tierList = tierList;
        }

        public List<PreferListBean> getPreferList() {
            return preferList;
        }

        public void setPreferList(List<PreferListBean> preferList) {
            this.preferList = preferList;
        }



        /**
         * Entry of tierList whose fields mix lower camel case with all-upper-case names. The
         * setters take differently cased parameters but always write the upper-case field; for
         * example, setT0FEE("0") stores into T0FEE.
         */
        public static class TierListBean {


            private String agentNum;
            /**
             * Because the field names are upper case, the accessors are getRATIONEW,
             * getT1CREDITCARDFEE and so on; code that refers to these values by name must use
             * these exact spellings.
             */
            private String RATIONEW;
            private String selectNum;
            private String selectName;
            private String T1CREDITCARDFEE;
            private String T1DEBITCARDFEE;
            private String T1DEBITCARDFIXED;
            private String T0FEE;


            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public String getT1CREDITCARDFEE() {
                return T1CREDITCARDFEE;
            }

            /**
             * The parameter differs from the field only in case, and Java treats those as distinct
             * names, so this.T1CREDITCARDFEE is not shadowed; the this prefix only makes the
             * target explicit.
             */
            public void setT1CREDITCARDFEE(String t1creditcardfee) {
                this.T1CREDITCARDFEE = t1creditcardfee;
            }

            public String getSelectNum() {
                return selectNum;
            }

            public void setSelectNum(String selectNum) {
                this.selectNum = selectNum;
            }

            public String getT1DEBITCARDFEE() {
                return T1DEBITCARDFEE;
            }

            public void setT1DEBITCARDFEE(String t1DEBITCARDFEE) {
                // As with the other TierListBean setters, the mixed-case parameter is a different
                // identifier from the field, and the value is stored unchanged.
                this.T1DEBITCARDFEE = t1DEBITCARDFEE;
            }

            public String getRATIONEW() {
                return RATIONEW;
            }

            public void setRATIONEW(String rationew) {
                this.RATIONEW = rationew;
            }


            public String getT1DEBITCARDFIXED() {
                return T1DEBITCARDFIXED;
            }

            public void setT1DEBITCARDFIXED(String t1DEBITCARDFIXED) {
                this.T1DEBITCARDFIXED = t1DEBITCARDFIXED;
            }

            public String getT0FEE() {
                return T0FEE;
            }

            public void setT0FEE(String t0FEE) {
                this.T0FEE = t0FEE;
            }

            public String getSelectName() {
                return selectName;
            }

            public void setSelectName(String selectName) {
                this.selectName = selectName;
            }
        }


        /**
         * Entry of witList: the same eight string fields as the other fee-rate beans, declared in
         * its own order, with the event number field spelled eventnum.
         */
        public static class WitListBean {

            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String id;
            private String t0fee;
            private String profitRatio;
            private String eventname;
            private String eventnum;

            /**
             * The getter and the field share the camel-case spelling t1CreditCardFee even though
             * the setter's parameter is all lower case; the stored value is the argument
             * unchanged.
             */
            public String getT1CreditCardFee() {
                return t1CreditCardFee;
            }

            public void setT1CreditCardFee(String t1creditcardfee) {
                this.t1CreditCardFee = t1creditcardfee;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            /**
             * The setter is spelled setprofitRatio with a lower-case p. It is the only writer of
             * profitRatio in this class and is paired with getProfitRatio for reading.
             */
            public void setprofitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            public String getEventnum() {
                return eventnum;
            }

            public void setEventnum(String eventnum) {
                this.eventnum = eventnum;
            }


        }

        /**
         * Entry of preferList with the same fee fields as WitListBean; unlike that class, it also
         * overrides toString.
         */
        public static class PreferListBean {//行业优惠

            private String t0fee;
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String profitRatio;
            private String eventname;
            private String eventNum;
            private String id;

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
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

            public String getProfitRatio() {
                return profitRatio;
            }

            public void setprofitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            /**
             * The accessor named getEventnum reads the field eventNum; the two spellings differ
             * only in case.
             */
            public String getEventnum() {
                return eventNum;
            }

            public void setEventnum(String eventnum) {
                this.eventNum = eventnum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Renders every field in declaration order, each wrapped in single quotes. A null
             * field shows as 'null' because string concatenation turns null into that text; for
             * example, with only t0fee set to "0.6" the output begins PreferListBean{t0fee='0.6',
             * t1CreditCardFee='null', and continues the same way.
             */
            @Override
            public String toString() {
                return "PreferListBean{" +
                        "t0fee='" + t0fee + '\'' +
                        ", t1CreditCardFee='" + t1CreditCardFee + '\'' +
                        ", t1DebitCardFee='" + t1DebitCardFee + '\'' +
                        ", t1DebitCardFixed='" + t1DebitCardFixed + '\'' +
                        ", profitRatio='" + profitRatio + '\'' +
                        ", eventname='" + eventname + '\'' +
                        ", eventNum='" + eventNum + '\'' +
                        ", id='" + id + '\'' +
                        '}';
            }
        }

        /**
         * Entry of eventCashBackList: an event name and number plus its own nested list of
         * EventNoteBeansBean nodes, so the cash amounts live one level deeper than the event
         * itself.
         */
        public static class EventCashBackListBean {
            private String eventName;
            private String eventNum;

            /**
             * Null until set; like every list here, it is stored and returned by reference.
             */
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
             * Unlike the string fields, the list is printed without quotes. For an ArrayList
             * holding two nodes the output embeds [EventNoteBeansBean{...},
             * EventNoteBeansBean{...}], and a null list prints as eventNoteBeans=null.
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
             * One node of a cash-back event: cashAmount as text plus a node name and a node
             * number, all three null until set.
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

                /**
                 * Quotes all three fields, and EventCashBackListBean.toString nests this output
                 * inside its own. For example, cashAmount "50" with the other two unset yields
                 * EventNoteBeansBean{cashAmount='50', eventNodeName='null', eventNodeNum='null'}.
                 */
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
         * Entry of oneYardList: the same eight fee fields, with the field eventNum read and
         * written through getEventnum and setEventnum.
         */
        public static class OneYardListBean {
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String t0fee;
            private String profitRatio;
            private String eventname;
            private String eventNum;
            private String id;

            public String getT1CreditCardFee() {
                return t1CreditCardFee;
            }

            public void setT1CreditCardFee(String t1creditcardfee) {
                this.t1CreditCardFee = t1creditcardfee;
            }

            public String getT1DebitCardFee() {
                return t1DebitCardFee;
            }

            public void setT1DebitCardFee(String t1DebitCardFee) {
                this.t1DebitCardFee = t1DebitCardFee;
            }

            /**
             * Two setters write profitRatio here, this one and setprofitRatio further down;
             * whichever runs last decides the stored value.
             */
            public void setProfitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }

            public String getT1DebitCardFixed() {
                return t1DebitCardFixed;
            }

            public void setT1DebitCardFixed(String t1DebitCardFixed) {
                this.t1DebitCardFixed = t1DebitCardFixed;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            /**
             * Same effect as setProfitRatio above: both assign the one profitRatio field.
             */
            public void setprofitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            public String getEventnum() {
                return eventNum;
            }

            public void setEventnum(String eventnum) {
                this.eventNum = eventnum;
            }


        }

        /**
         * Entry of wrntList: it mirrors WitListBean field for field, including the lower-case
         * eventnum and the setprofitRatio spelling.
         */
        public static class WrntListBean {
            private String t1CreditCardFee;
            private String t1DebitCardFee;
            private String t1DebitCardFixed;
            private String t0fee;
            private String profitRatio;
            private String eventname;
            private String eventnum;
            private String id;

            public String getT1CreditCardFee() {
                return t1CreditCardFee;
            }

            public void setT1CreditCardFee(String t1creditcardfee) {
                this.t1CreditCardFee = t1creditcardfee;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getT0fee() {
                return t0fee;
            }

            public void setT0fee(String t0fee) {
                this.t0fee = t0fee;
            }

            public String getProfitRatio() {
                return profitRatio;
            }

            public void setprofitRatio(String profitRatio) {
                this.profitRatio = profitRatio;
            }

            public String getEventname() {
                return eventname;
            }

            public void setEventname(String eventname) {
                this.eventname = eventname;
            }

            public String getEventnum() {
                return eventnum;
            }

            public void setEventnum(String eventnum) {
                this.eventnum = eventnum;
            }


        }

        /**
         * Entry of movePayList: ten strings, including its own agentNum, creationdate and status,
         * none of which is linked to the same-named fields on ResponseBean.
         */
        public static class MovePayListBean {

            private String agentAddFee;
            private String agentDrawFee;
            private String agentDrawMoney;
            private String agentNum;
            private String agentT0Fee;
            private String agentT1Fee;
            private String creationdate;
            private String id;
            private String productType;
            /**
             * status is free text; no set of allowed values is enforced here, so any check on it
             * belongs to the caller.
             */
            private String status;

            public String getAgentAddFee() {
                return agentAddFee;
            }

            public void setAgentAddFee(String agentAddFee) {
                this.agentAddFee = agentAddFee;
            }

            public String getAgentDrawFee() {
                return agentDrawFee;
            }

            public void setAgentDrawFee(String agentDrawFee) {
                this.agentDrawFee = agentDrawFee;
            }

            public String getAgentDrawMoney() {
                return agentDrawMoney;
            }

            public void setAgentDrawMoney(String agentDrawMoney) {
                this.agentDrawMoney = agentDrawMoney;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public String getAgentT0Fee() {
                return agentT0Fee;
            }

            public void setAgentT0Fee(String agentT0Fee) {
                this.agentT0Fee = agentT0Fee;
            }

            public String getAgentT1Fee() {
                return agentT1Fee;
            }

            public void setAgentT1Fee(String agentT1Fee) {
                this.agentT1Fee = agentT1Fee;
            }

            public String getCreationdate() {
                return creationdate;
            }

            public void setCreationdate(String creationdate) {
                this.creationdate = creationdate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }

        /**
         * Entry of patchList: only a cash amount and an event number, both strings. It has no
         * toString override, so printing it shows the default Object form of class name and hash.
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
}
