/*
 * Mutable holder for the values of an authentication request: names, image and document strings,
 * contact and bank details, and category and shop settings. Every field is private, with a
 * matching getter and setter that store and return the value as is, with no checks, copying or
 * conversion. Unset strings stay null, and the two ints, epTopicType and shop, stay 0.
 */
package com.lanridex.android.data.response;

public class AuthInfoBean {
    private String name;
    private String imageUrl;
    /**
     * No serialization annotations are present, so any tool that maps by field name sees these
     * exact names, underscores included. The accessors follow the same spelling, as in
     * getOther_info.
     */
    private String other_info;
    /**
     * fronts and front are separate fields with separate accessors, so setting one never changes
     * the other. The same holds for backs and back, officialLetters and officialLetter, and
     * licenses and license.
     */
    private String fronts;
    private String front;
    private String backs;
    private String back;
    private String officialLetters;
    private String officialLetter;

    private String user_name;
    private String auth_info;
    private String op_name;
    private String op_phone;
    private String op_email;

    private String iv_email;
    private String open_bank;
    private String bank_card;
    private String ep_address;
    private String ep_phone;

    private String cateInfo;
    /**
     * Primitive ints cannot be null, so an unset value reads as 0, and callers cannot tell an
     * unset value from an explicit 0.
     */
    private int epTopicType;

    private int shop;
    private String licenses;
    private String pid;
    private String cid;
    private String license;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOther_info() {
        return other_info;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getFronts() {
        return fronts;
    }

    public void setFronts(String fronts) {
        this.fronts = fronts;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getBacks() {
        return backs;
    }

    public void setBacks(String backs) {
        this.backs = backs;
    }

    public String getOfficialLetter() {
        return officialLetter;
    }

    public void setOfficialLetter(String officialLetter) {
        this.officialLetter = officialLetter;
    }

    public String getOfficialLetters() {
        return officialLetters;
    }

    public void setOfficialLetters(String officialLetters) {
        this.officialLetters = officialLetters;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(String auth_info) {
        this.auth_info = auth_info;
    }

    public String getOp_name() {
        return op_name;
    }

    public void setOp_name(String op_name) {
        this.op_name = op_name;
    }

    public String getOp_phone() {
        return op_phone;
    }

    public void setOp_phone(String op_phone) {
        this.op_phone = op_phone;
    }

    public String getOp_email() {
        return op_email;
    }

    public void setOp_email(String op_email) {
        this.op_email = op_email;
    }

    public String getIv_email() {
        return iv_email;
    }

    public void setIv_email(String iv_email) {
        this.iv_email = iv_email;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getEp_address() {
        return ep_address;
    }

    public void setEp_address(String ep_address) {
        this.ep_address = ep_address;
    }

    public String getEp_phone() {
        return ep_phone;
    }

    public void setEp_phone(String ep_phone) {
        this.ep_phone = ep_phone;
    }

    public String getCateInfo() {
        return cateInfo;
    }

    public void setCateInfo(String cateInfo) {
        this.cateInfo = cateInfo;
    }

    public int getEpTopicType() {
        return epTopicType;
    }

    /**
     * Accepts any int; no range is enforced here or in setShop.
     */
    public void setEpTopicType(int epTopicType) {
        this.epTopicType = epTopicType;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public String getLicenses() {
        return licenses;
    }

    public void setLicenses(String licenses) {
        this.licenses = licenses;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
