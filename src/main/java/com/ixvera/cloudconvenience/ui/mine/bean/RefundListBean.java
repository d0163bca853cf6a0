/*
 * Wraps a page of refund or after-sale entries as a list of RecorBean items. Each item carries its
 * own id and order goods id, shop and goods display strings, a create time, a status string, a
 * refund amount, a unit price and a quantity. Nothing here computes or checks values, and the list
 * is stored and returned by reference, so edits through getRecords change this bean.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 退款/售后分页
 */
public class RefundListBean extends BasicBean {

    /**
     * null until setRecords runs; callers appending later pages must handle that first null.
     */
    private List<RecorBean> records;

    public List<RecorBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecorBean> records) {
        this.records = records;
    }

    /**
     * One refund entry; the class name is RecorBean, and code that refers to it must use that
     * spelling.
     */
    public static class RecorBean {

        private String id;
        /**
         * id and orderGoodsId are separate strings; nothing here links one to the other.
         */
        private String orderGoodsId;
        private String shopLogo;
        private String goodsPicture;
        private String shopName;
        private String goodsName;
        private String skuName;
        private String createTime;
        /**
         * refundStatus is a String here, while the detail bean holds an int refundStatus, so
         * status values need converting when moving between the two.
         */
        private String refundStatus;
        /**
         * refundMoney, price and num are stored on their own. For price 8.0 and num 2, refundMoney
         * is not set to 16.0 here; it holds whatever was stored, 0.0 if unset.
         */
        private double refundMoney;
        private double price;
        private int num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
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

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
