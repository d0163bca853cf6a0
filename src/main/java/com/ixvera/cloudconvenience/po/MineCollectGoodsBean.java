/*
 * Holds one collected goods item: id, picture, goods and shop names, a goodElements text, regular
 * and promotion prices, a buyer count, an int isGoodsTeam marker and a list of tags. Each tag in
 * TagVOListBean has only a name. Accessors store and return values without checks.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 收藏的商品
 */
public class MineCollectGoodsBean extends BasicBean {

    private String id;
    private String picture;
    private String goodsName;
    private String shopName;
    private String goodElements;
    /**
     * Unset prices read 0.0, so a zero price cannot be told apart from one that was never set.
     */
    private double price;
    private double promotionPrice;
    private int peopleBuy;
    /**
     * An int rather than a boolean, so any number can be stored; 0 is the default and the class
     * defines no other values.
     */
    private int isGoodsTeam;
    /**
     * Null until setTagVOList is called; the setter keeps the given list reference, so later
     * changes to that list show through the getter.
     */
    private List<TagVOListBean> tagVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGoodElements() {
        return goodElements;
    }

    public void setGoodElements(String goodElements) {
        this.goodElements = goodElements;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getPeopleBuy() {
        return peopleBuy;
    }

    public void setPeopleBuy(int peopleBuy) {
        this.peopleBuy = peopleBuy;
    }

    public int getIsGoodsTeam() {
        return isGoodsTeam;
    }

    public void setIsGoodsTeam(int isGoodsTeam) {
        this.isGoodsTeam = isGoodsTeam;
    }

    public List<TagVOListBean> getTagVOList() {
        return tagVOList;
    }

    public void setTagVOList(List<TagVOListBean> tagVOList) {
        this.tagVOList = tagVOList;
    }

    public static class TagVOListBean {

        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
