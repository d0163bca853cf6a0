/*
 * Holds a list of goods records, each with ids, shop and goods names, introduction, picture, a
 * regular and a promotion price, and a selection flag. The outer class only wraps the list; all
 * per-item data sits in the nested RecordsBean, whose accessors store and return values unchanged.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 可发起拼团的商品分页
 */
public class LaunchGroupBuyingBean extends BasicBean {

    /**
     * Stays null until setRecords runs, so callers that read it before then must handle null.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String goodsName;
        private String shopId;
        private String shopName;
        private String introduction;
        private String picture;
        /**
         * Both prices start at 0.0 when unset, so a zero here cannot be told apart from a missing
         * value.
         */
        private double price;
        private double promotionPrice;
        /**
         * Starts false. The getter is named isIsselect, so under JavaBean naming the property is
         * called isselect, matching the field.
         */
        private boolean isselect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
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

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
