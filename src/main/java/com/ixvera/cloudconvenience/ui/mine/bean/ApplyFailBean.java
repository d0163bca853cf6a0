/*
 * Carries the sixteen string fields of one application record: a contacts group (name, phone, card
 * number, two card fields, address parts), a shop group (name, logo, address parts), and category
 * and licence values. Every field is read and written only through a plain getter and setter pair,
 * with no validation, trimming or defaults. Each value is therefore exactly what was last set, and
 * null before that.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through default Java serialization. That form is
 * keyed by field names and types, so renaming or retyping a field makes earlier serialized copies
 * unreadable.
 */
public class ApplyFailBean implements Serializable {

    private String applyCategory;
    /**
     * The two licence fields are independent strings; nothing here keeps them consistent with each
     * other or requires either one to be set.
     */
    private String businessLicenceNumberElectronic;
    private String businessLicense;
    /**
     * The contacts address is stored in three separate parts (contactsAddressDetail,
     * contactsAreac, contactsAreap) and no method joins them, so any combined address has to be
     * built by the caller.
     */
    private String contactsAddressDetail;
    private String contactsAreac;
    private String contactsAreap;
    private String contactsCardContrary;
    private String contactsCardFront;
    private String contactsCardNo;
    private String contactsName;
    private String contactsPhone;
    /**
     * The shop address mirrors the same three-part split, but the two groups are not linked, so a
     * shop address can differ from the contacts address.
     */
    private String shopAddressDetail;
    private String shopAreac;
    private String shopAreap;
    private String shopLogo;
    private String shopName;

    public String getApplyCategory() {
        return applyCategory;
    }

    public void setApplyCategory(String applyCategory) {
        this.applyCategory = applyCategory;
    }

    public String getBusinessLicenceNumberElectronic() {
        return businessLicenceNumberElectronic;
    }

    public void setBusinessLicenceNumberElectronic(String businessLicenceNumberElectronic) {
        this.businessLicenceNumberElectronic = businessLicenceNumberElectronic;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getContactsAddressDetail() {
        return contactsAddressDetail;
    }

    public void setContactsAddressDetail(String contactsAddressDetail) {
        this.contactsAddressDetail = contactsAddressDetail;
    }

    public String getContactsAreac() {
        return contactsAreac;
    }

    public void setContactsAreac(String contactsAreac) {
        this.contactsAreac = contactsAreac;
    }

    public String getContactsAreap() {
        return contactsAreap;
    }

    public void setContactsAreap(String contactsAreap) {
        this.contactsAreap = contactsAreap;
    }

    public String getContactsCardContrary() {
        return contactsCardContrary;
    }

    public void setContactsCardContrary(String contactsCardContrary) {
        this.contactsCardContrary = contactsCardContrary;
    }

    public String getContactsCardFront() {
        return contactsCardFront;
    }

    public void setContactsCardFront(String contactsCardFront) {
        this.contactsCardFront = contactsCardFront;
    }

    public String getContactsCardNo() {
        return contactsCardNo;
    }

    public void setContactsCardNo(String contactsCardNo) {
        this.contactsCardNo = contactsCardNo;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getShopAddressDetail() {
        return shopAddressDetail;
    }

    public void setShopAddressDetail(String shopAddressDetail) {
        this.shopAddressDetail = shopAddressDetail;
    }

    public String getShopAreac() {
        return shopAreac;
    }

    public void setShopAreac(String shopAreac) {
        this.shopAreac = shopAreac;
    }

    public String getShopAreap() {
        return shopAreap;
    }

    public void setShopAreap(String shopAreap) {
        this.shopAreap = shopAreap;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
