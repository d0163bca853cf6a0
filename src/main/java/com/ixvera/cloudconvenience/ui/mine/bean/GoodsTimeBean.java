/*
 * Groups browsing history under one createTime string, with a list of viewed goods entries for
 * that group. Each entry keeps two ids, shop and goods display text, a price and a promotion
 * price, a sales count, an int team flag, a client-side select flag and a list of tag names. The
 * class does no grouping or sorting; the entries sit in the order the list was given, and every
 * field is reached through its own getter and setter.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 按日期分组的浏览记录
 */
public class GoodsTimeBean extends BasicBean {

    private String createTime;
    /**
     * null until set; the getter returns the stored list itself, so adding or removing entries
     * through it changes this group.
     */
    private List<GoodsBrowseListBean> goodsBrowseList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<GoodsBrowseListBean> getGoodsBrowseList() {
        return goodsBrowseList;
    }

    public void setGoodsBrowseList(List<GoodsBrowseListBean> goodsBrowseList) {
        this.goodsBrowseList = goodsBrowseList;
    }

    public static class GoodsBrowseListBean {

        private String id;
        /**
         * id and browseId are separate strings with their own setters; nothing here keeps them
         * equal, so code that removes or opens an entry must pick the right one.
         */
        private String browseId;
        private String picture;
        private String shopName;
        private String goodsName;
        private String goodElements;
        /**
         * price and promotionPrice are independent doubles that start at 0.0. Nothing here picks
         * which one to show, so an unset promotionPrice reads as 0.0, the same as an explicit
         * zero.
         */
        private double price;
        private double promotionPrice;
        private int realSales;
        /**
         * isGoodsTeam is an int, not a boolean, and starts at 0. Callers compare it as a number.
         */
        private int isGoodsTeam;
        /**
         * select starts false on each entry and is not shared with other entries or groups, so
         * clearing a choice means resetting each entry's flag.
         */
        private boolean select;
        /**
         * null until set and returned without copying; each tag entry carries only a name string.
         */
        private List<TagVOListBean> tagVOList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrowseId() {
            return browseId;
        }

        public void setBrowseId(String browseId) {
            this.browseId = browseId;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<TagVOListBean> getTagVOList() {
            return tagVOList;
        }

        public void setTagVOList(List<TagVOListBean> tagVOList) {
            this.tagVOList = tagVOList;
        }

        /**
         * Wraps one tag name string; a list of these gives a goods entry its labels.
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
