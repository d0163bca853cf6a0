/*
 * Holds the data of a refund request: the goods' picture, name and sku name, the refund and
 * shipping amounts, and the list of refund reasons to choose from. Plain getters and setters with
 * no checks.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 申请退款的商品和退款原因
 */
public class ApplyRefundBean extends BasicBean {

    private String goodsPicture;
    private String goodsName;
    private String skuName;
    /**
     * Kept as a String while shippingMoney is a double, so adding the two needs a conversion
     * first.
     */
    private String refundMoney;
    private double shippingMoney;
    /**
     * Stays null if never set, so a reader must check before iterating.
     */
    private List<RefundReasonDictListBean> refundReasonDictList;

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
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

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public double getShippingMoney() {
        return shippingMoney;
    }

    public void setShippingMoney(double shippingMoney) {
        this.shippingMoney = shippingMoney;
    }

    public List<RefundReasonDictListBean> getRefundReasonDictList() {
        return refundReasonDictList;
    }

    public void setRefundReasonDictList(List<RefundReasonDictListBean> refundReasonDictList) {
        this.refundReasonDictList = refundReasonDictList;
    }

    /**
     * One refund reason as a pair of strings, a title and a value.
     */
    public static class RefundReasonDictListBean {

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
