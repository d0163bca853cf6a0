/*
 * Models one page of group-buy goods as a list of rows. Each row names the goods and shop and
 * carries goodsTeamId, a picture, an introduction, tags, an end time and two prices. Unlike the
 * other goods beans, the prices and end time are strings here, so any arithmetic or comparison
 * needs parsing first. teamPersonNum and status are ints.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 拼团分页
 */
public class WholeBean extends BasicBean {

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
        /**
         * Kept apart from id, so the row has both ids, and nothing here ties them together.
         */
        private String goodsTeamId;
        private String shopName;
        private String goodElements;
        private String introduction;
        private String picture;
        /**
         * A String here, while TeamProgressBean stores its end time as a long, so the two can't be
         * compared without conversion.
         */
        private String endTime;
        /**
         * Prices in this row are strings, unlike the double prices in StoreGoodsListBean. For
         * teamPrice "9.90" and price "12.00", a difference of 2.10 comes only after both are
         * parsed, for example with new BigDecimal.
         */
        private String teamPrice;
        private String price;
        /**
         * Primitive int, so it reads 0 when unset.
         */
        private int teamPersonNum;
        /**
         * An int with no named constants here, and unset reads 0.
         */
        private int status;
        /**
         * Null until set, and the getter hands back the stored list, not a copy.
         */
        private List<TagVOListBean> tagVOList;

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

        public String getGoodsTeamId() {
            return goodsTeamId;
        }

        public void setGoodsTeamId(String goodsTeamId) {
            this.goodsTeamId = goodsTeamId;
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

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTeamPrice() {
            return teamPrice;
        }

        public void setTeamPrice(String teamPrice) {
            this.teamPrice = teamPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getTeamPersonNum() {
            return teamPersonNum;
        }

        public void setTeamPersonNum(int teamPersonNum) {
            this.teamPersonNum = teamPersonNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<TagVOListBean> getTagVOList() {
            return tagVOList;
        }

        public void setTagVOList(List<TagVOListBean> tagVOList) {
            this.tagVOList = tagVOList;
        }

        /**
         * Holds only a tag name, with no colour, unlike the video tag types.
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
