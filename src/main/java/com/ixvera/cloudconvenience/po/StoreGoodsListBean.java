/*
 * Models one page of a shop's goods list, with records holding the item rows and orders holding an
 * untyped list kept alongside them. Each item carries display strings, a double price, an int
 * stock and a nested list of tags. Each tag holds only a name.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 店铺商品分页 (shop/goodsList)
 */
public class StoreGoodsListBean extends BasicBean {

    private List<RecordsBean> records;
    /**
     * Typed as List<Object>, so its elements expose no fields this class knows about, and any use
     * must cast or inspect them.
     */
    private List<Object> orders;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<Object> getOrders() {
        return orders;
    }

    public void setOrders(List<Object> orders) {
        this.orders = orders;
    }

    public static class RecordsBean {

        private String id;
        private String picture;
        private String goodsName;
        private String shopName;
        private String goodElements;
        private double price;
        /**
         * Primitive int, so a missing stock reads as 0 and can't be told apart from an item that
         * truly has none.
         */
        private int stock;
        /**
         * Null when never set, because nothing here substitutes an empty list for an item without
         * tags.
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

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public List<TagVOListBean> getTagVOList() {
            return tagVOList;
        }

        public void setTagVOList(List<TagVOListBean> tagVOList) {
            this.tagVOList = tagVOList;
        }

        /**
         * Holds a single tag name, and is its own type, distinct from the similarly shaped tag
         * class in WholeBean.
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
