/*
 * Holds a list of shop records, each with id, logo, name and type as text, plus goodsCount and
 * shopCollect as ints. The outer class only wraps the list, and each RecordsBean stores values as
 * given without checks.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 搜索店铺分页
 */
public class SearchStoreBean extends BasicBean {

    /**
     * Null until setRecords runs; the setter keeps the caller's list reference.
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
        private String shopLogo;
        private String shopName;
        /**
         * Kept as a String, so any type code or label is accepted without checking.
         */
        private String shopType;
        /**
         * Both counts default to 0 when unset and take any int, negatives included.
         */
        private int goodsCount;
        private int shopCollect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getShopCollect() {
            return shopCollect;
        }

        public void setShopCollect(int shopCollect) {
            this.shopCollect = shopCollect;
        }
    }
}
