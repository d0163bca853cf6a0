/*
 * Extends BasicBean with goods and shop fields plus a list of TagVOListBean tags, each reached
 * through plain getters and setters. browseId, tagVOList and realSales are declared between
 * methods, but field order in source has no effect on how they are stored or accessed. A new
 * instance reports 0 for the ints and null for the Strings and the list.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

public class SearchRecords extends BasicBean {

    private String goodsName;
    private String shopId;

    private String shopName;
    private String id;
    private int goodsType;
    private String picture;
    private int state;
    private int stock;
    private String categoryId;
    /**
     * price and promotionPrice are ints here, unlike the String price in Cartvolist, so a
     * fractional amount such as 9.9 cannot be held; casting it would store 9.
     */
    private int price;
    private int promotionPrice;
    private String browseId;
    public void setBrowseId(String browseId) {
        this.browseId = browseId;
    }
    public String getBrowseId() {
        return browseId;
    }


    public void setPromotionPrice(int promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getPromotionPrice() {
        return promotionPrice;
    }

    /**
     * Stored and returned by reference and null until set, so callers should treat null and an
     * empty list alike before iterating.
     */
    private List<TagVOListBean> tagVOList;
    private int realSales;

    public void setTagVOList(List<TagVOListBean> tagVOList) {
        this.tagVOList = tagVOList;
    }

    public List<TagVOListBean> getTagVOList() {
        return tagVOList;
    }


    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }

    public int getRealSales() {
        return realSales;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Static nested, so it can be created without a SearchRecords instance, unlike
     * MineOrderDetailBean.Ordergoodslist. Each instance holds a tag's color and name as unchecked
     * Strings.
     */
    public static class TagVOListBean {

        private String tagColor;
        private String tagName;

        public String getTagColor() {
            return tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
