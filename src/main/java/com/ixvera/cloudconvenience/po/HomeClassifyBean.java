/*
 * Wraps a page of goods records. Each record holds display strings, int counters and codes, two
 * double prices, and its own list of tag entries with a name and a color. The outer bean owns the
 * record list and each record owns its tag list. Every accessor passes references straight through
 * without copying or checking.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 分类下的商品分页
 */
public class HomeClassifyBean extends BasicBean {

    /**
     * Null until setRecords is called, and getRecords returns the stored list itself, so callers
     * that iterate it must guard against null.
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
        private String goodElements;
        /**
         * goodsType and isGoodsTeam are int codes rather than booleans or enums; unset values read
         * as 0.
         */
        private int goodsType;
        private int isGoodsTeam;
        private int realSales;
        /**
         * goodsType and peopleBuy have no counterpart in HomeRecommendBean.RecordsBean, whose
         * other fields match this record's names.
         */
        private int peopleBuy;
        /**
         * Prices are doubles here, while HomeRecommendBean uses BigDecimal. Values moved between
         * the two need conversion, for example BigDecimal.valueOf(price).
         */
        private double price;
        private double promotionPrice;
        /**
         * Null when unset; each record carries its own list.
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

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getIsGoodsTeam() {
            return isGoodsTeam;
        }

        public void setIsGoodsTeam(int isGoodsTeam) {
            this.isGoodsTeam = isGoodsTeam;
        }

        public int getRealSales() {
            return realSales;
        }

        public void setRealSales(int realSales) {
            this.realSales = realSales;
        }

        public int getPeopleBuy() {
            return peopleBuy;
        }

        public void setPeopleBuy(int peopleBuy) {
            this.peopleBuy = peopleBuy;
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

        public List<TagVOListBean> getTagVOList() {
            return tagVOList;
        }

        public void setTagVOList(List<TagVOListBean> tagVOList) {
            this.tagVOList = tagVOList;
        }

        /**
         * A separate type from GoodsDetailBean.TagVOListBean and from HomeRecommendBean's nested
         * TagVOListBean despite the shared simple name, so instances are not interchangeable.
         */
        public static class TagVOListBean {

            private String tagName;
            private String tagColor;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagColor() {
                return tagColor;
            }

            public void setTagColor(String tagColor) {
                this.tagColor = tagColor;
            }
        }
    }
}
