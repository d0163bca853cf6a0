/*
 * A flat record for one collected shop: identity, logo and name, a picture and two counters. It
 * has only String and int fields, so it serializes whole.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 收藏的店铺
 */
public class CollectStoreBean extends BasicBean {

    private String id;
    private String shopLogo;
    private String shopName;
    /**
     * isCollection and storeSort are Strings, not a boolean or a number, so callers compare text.
     * Both are null until set.
     */
    private String isCollection;
    private String storeSort;
    private String storeImageUrl;
    /**
     * The counters are ints, so they read 0 when never set, which looks the same as a real zero.
     */
    private int monthlySales;
    private int shopCollect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getStoreSort() {
        return storeSort;
    }

    public void setStoreSort(String storeSort) {
        this.storeSort = storeSort;
    }

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public int getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(int monthlySales) {
        this.monthlySales = monthlySales;
    }

    public int getShopCollect() {
        return shopCollect;
    }

    public void setShopCollect(int shopCollect) {
        this.shopCollect = shopCollect;
    }
}
