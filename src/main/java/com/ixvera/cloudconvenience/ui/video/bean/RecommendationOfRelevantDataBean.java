/*
 * Holds a list of goods records, each with an id, a name, a picture and a double promotion price.
 * Accessors store and return values unchanged.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 视频相关商品分页
 */
public class RecommendationOfRelevantDataBean extends BasicBean {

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
        private String picture;
        /**
         * Only a promotion price is held, with no regular price as in
         * StoreGoodsListBean.RecordsBean. An unset price reads 0.0.
         */
        private double promotionPrice;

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

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }
    }
}
