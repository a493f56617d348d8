/*
 * Carries the values the image upload screen passes on: bank and account details, several fee
 * strings, merchant and agent identifiers, and a list of image entries that each pair a type code
 * with a path. It only stores values; callers fill it through the setters and read them back, and
 * nothing checks that fields agree with each other. The String fields have no access modifier, so
 * other classes in this package can also read and write them directly, bypassing the accessors.
 */
package com.xy.hqk.entity;

import java.util.List;

/*
       * 图片上传界面，需要传递的参数
        */

public class ManageUploadInfoBean {

    //账户信息参数
    String mercId;
    String shortName;
    String banksysnumber;
    String bankname;
    String bankProvinceCity;
    String debitCardFee;
    String creditCardFee;
    /**
     * Spelled debitCardFixed, ending in d, unlike the debitCardFixe fields of the reply beans, so
     * copying a value across means calling setDebitCardFixed explicitly.
     */
    String debitCardFixed;
    String wxFee;
    String zfbFee;
    String yunFee;
    String clrMerc;
    String isAggregation;
    String headquartersbank;

    /**
     * mercNum and mercId are separate fields with no link between them; setting one leaves the
     * other unchanged.
     */
    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    String mercNum;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    String agentNum;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getIsAggregation() {
        return isAggregation;
    }

    public void setIsAggregation(String isAggregation) {
        this.isAggregation = isAggregation;
    }

    public String getClrMerc() {
        return clrMerc;
    }

    public void setClrMerc(String clrMerc) {
        this.clrMerc = clrMerc;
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

    /**
     * T0Fee starts with an upper-case letter, so its setter's parameter t0Fee differs only by
     * case, which lets the setter assign it without this.
     */
    String T0Fee;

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

    public String getDebitCardFee() {
        return debitCardFee;
    }

    public void setDebitCardFee(String debitCardFee) {
        this.debitCardFee = debitCardFee;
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

    public String getWrntFee() {
        return wrntFee;
    }

    public void setWrntFee(String wrntFee) {
        this.wrntFee = wrntFee;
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

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public String getT0Fee() {
        return T0Fee;
    }

    public void setT0Fee(String t0Fee) {
        T0Fee = t0Fee;
    }


    /**
     * Declared here while its accessors sit higher up; like the other String fields it starts
     * null.
     */
    String wrntFee;

    String mercName;
    String corporationPhone;

    public String getCorporationPhone() {
        return corporationPhone;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }




    /**
     * Null until setImageList is called; the setter stores the given list reference, so later
     * changes to that list show through here.
     */
    private List<ImageListBean> imageList;
    /**
     * One upload entry; mercImgType and path travel together and both start null.
     */
    public static class ImageListBean{
        private String mercImgType;
        private String path;
        public String getMercImgType() {
            return mercImgType;
        }

        public void setMercImgType(String mercImgType) {
            this.mercImgType = mercImgType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
