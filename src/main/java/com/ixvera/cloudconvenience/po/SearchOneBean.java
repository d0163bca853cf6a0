/*
 * Extends BasicBean with sixteen fields, nine Strings and seven ints, each with a getter and
 * setter that only store or return its value. No counter here is incremented or derived from
 * another, so every number reflects only what was last set. A new instance reports 0 for every int
 * and null for every String.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

public class SearchOneBean extends BasicBean {

    private String id;
    private String shopLogo;
    private String shopName;
    /**
     * isFocus is a String while isCollection is an int, so the two is-prefixed fields are tested
     * differently: equals on the String, a numeric comparison on the int. Their allowed values are
     * not defined here.
     */
    private String isFocus;
    private int goodsCount;
    private String shopIntro;
    private int shopScore;
    /**
     * collectionCount, shopCollect and attentionNum are separate ints with no link among them, so
     * setting one leaves the others unchanged.
     */
    private int collectionCount;
    private String shopPhone;
    private String  shopType;
    private String shopNo;
    /**
     * shopCreateTime is a String, so ordering shops by it compares text rather than time unless
     * callers parse it first.
     */
    private String shopCreateTime;
    private int shopCollect;
    private int attentionNum;
    private int thatViews;
    private int isCollection;

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }



    public String getShopCreateTime() {
        return shopCreateTime;
    }

    public void setShopCreateTime(String shopCreateTime) {
        this.shopCreateTime = shopCreateTime;
    }


    public int getShopCollect() {
        return shopCollect;
    }

    public void setShopCollect(int shopCollect) {
        this.shopCollect = shopCollect;
    }


    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }


    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public void setShopIntro(String shopIntro) {
        this.shopIntro = shopIntro;
    }

    public int getShopScore() {
        return shopScore;
    }

    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public int getThatViews() {
        return thatViews;
    }

    public void setThatViews(int thatViews) {
        this.thatViews = thatViews;
    }
}
