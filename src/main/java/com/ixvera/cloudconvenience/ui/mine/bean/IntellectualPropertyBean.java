/*
 * Gathers the fields of an intellectual property complaint: an int type, three document strings,
 * contact name and phone, and a list of shops with their goods. Each field is set on its own
 * through a setter, and nothing here checks that required ones are present, so a submit built from
 * a half-filled bean carries nulls. Shops keep their goods as a String array, unlike the list of
 * link items in the apply bean, so moving data between them means copying each link across.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 知识产权投诉提交的参数
 */
public class IntellectualPropertyBean extends BasicBean {

    /**
     * type starts at 0, so an unset type cannot be told apart from an explicit 0.
     */
    private int type;
    private String letterAuthorization;
    private String copyrightInformation;
    private String businessLicense;
    private String contactName;
    private String contactPhone;
    /**
     * null until set; getShopList returns the stored list, so later edits to it change what this
     * bean holds.
     */
    private List<ShopList> shopList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLetterAuthorization() {
        return letterAuthorization;
    }

    public void setLetterAuthorization(String letterAuthorization) {
        this.letterAuthorization = letterAuthorization;
    }

    public String getCopyrightInformation() {
        return copyrightInformation;
    }

    public void setCopyrightInformation(String copyrightInformation) {
        this.copyrightInformation = copyrightInformation;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<ShopList> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopList> shopList) {
        this.shopList = shopList;
    }

    public static class ShopList {

        private String shopName;
        /**
         * goodsList is a raw array, stored and returned without copying. Writing into the returned
         * array changes this bean, and a null array stays null.
         */
        private String[] goodsList;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String[] getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(String[] goodsList) {
            this.goodsList = goodsList;
        }
    }
}
