/*
 * Carries one shop's detail for a shop page. Identity, logo, name, number, creation time and intro
 * are strings, and the goods and collection counts are ints. Every field is a plain property with
 * no checks or derived values, so whatever is set comes back unchanged.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 店铺信息 (shop/detail)
 */
public class StoreGoodsBean extends BasicBean {

    private String id;
    private String shopLogo;
    private String shopName;
    private String shopNo;
    /**
     * Kept as a raw string, with no parsing or format applied here, so display code sees the text
     * exactly as received.
     */
    private String shopCreateTime;
    private String shopIntro;
    /**
     * These primitive ints default to 0 when absent, so a missing count and a real zero look the
     * same.
     */
    private int goodsCount;
    private int shopCollect;
    private int isCollection;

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

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public String getShopCreateTime() {
        return shopCreateTime;
    }

    public void setShopCreateTime(String shopCreateTime) {
        this.shopCreateTime = shopCreateTime;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public void setShopIntro(String shopIntro) {
        this.shopIntro = shopIntro;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getShopCollect() {
        return shopCollect;
    }

    public void setShopCollect(int shopCollect) {
        this.shopCollect = shopCollect;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
