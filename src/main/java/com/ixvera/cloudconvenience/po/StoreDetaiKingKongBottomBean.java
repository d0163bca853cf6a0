/*
 * Models one page of goods shown under the KingKong section as a list of RecordsBean items. Each
 * item has an id, a picture, goods and shop names and a promotion price. The outer class is only a
 * container, and every item detail lives in the nested class.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 金刚区商品分页
 */
public class StoreDetaiKingKongBottomBean extends BasicBean {

    /**
     * Stays null until setRecords is called, because no empty default is assigned, so callers must
     * check it before iterating.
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
        private String picture;
        private String goodsName;
        private String shopName;
        /**
         * A primitive double, so an item whose price was never set reads as 0.0 rather than null.
         */
        private double promotionPrice;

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

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }
    }
}
