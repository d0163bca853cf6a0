/*
 * Holds a list of goods records. Each record has an id, a picture, a shop name, an int goods type,
 * a regular price, a promotion price and a list of name/colour tags. Values are stored and
 * returned as given, with no copying or validation. The outer class extends BasicBean, while the
 * nested RecordsBean and TagVOListBean do not.
 */
package com.ixvera.cloudconvenience.ui.store.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 店铺分类商品分页
 */
public class StoreGoodsListBean extends BasicBean {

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
        private String shopName;
        /**
         * Plain int code; if never set it reads 0, which cannot be told apart from an explicit 0.
         */
        private int goodsType;
        /**
         * Both prices are bare doubles with no currency scale, and an unset price reads 0.0.
         */
        private double promotionPrice;
        private double price;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public List<TagVOListBean> getTagVOList() {
            return tagVOList;
        }

        public void setTagVOList(List<TagVOListBean> tagVOList) {
            this.tagVOList = tagVOList;
        }

        public static class TagVOListBean {

            private String tagName;
            /**
             * Colour is kept as text, and nothing in this class parses or checks its format.
             */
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
