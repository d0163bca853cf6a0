/*
 * Wraps a page of recommended goods records. Each record keeps display strings, BigDecimal prices,
 * int counters and a list of tag names. The outer bean holds the records and each record holds its
 * tags, with accessors handing references through unchanged.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页推荐商品分页
 */
public class HomeRecommendBean extends BasicBean {

    /**
     * Null until setRecords runs; getRecords returns the stored list itself, so changes made
     * through it alter this bean.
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
         * BigDecimal keeps decimal amounts exact, so 0.10 plus 0.20 gives 0.30. Unlike a double
         * field, an unset price is null, so arithmetic on it without a null check throws
         * NullPointerException.
         */
        private BigDecimal price;
        private BigDecimal promotionPrice;
        private int realSales;
        /**
         * isGoodsTeam is an int code that reads 0 when absent.
         */
        private int isGoodsTeam;
        /**
         * Null when unset, even if records itself is populated.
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

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(BigDecimal promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public int getRealSales() {
            return realSales;
        }

        public void setRealSales(int realSales) {
            this.realSales = realSales;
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

        /**
         * Only tagName is stored here, unlike the TagVOListBean types in GoodsDetailBean and
         * HomeClassifyBean, which also hold tagColor.
         */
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
}
