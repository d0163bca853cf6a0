/*
 * Carries the payment parameters returned for an order: the order id, the amount to pay, a single
 * text message in aliMsg, and a nested WechatMsgBean holding its own set of fields. The two
 * payment forms sit side by side, and nothing in the class links them or checks which one is
 * filled. Every field is a plain getter and setter pair.
 */
package com.ixvera.cloudconvenience.po.order;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 支付参数 (order/pay)
 */
public class PayResultBean extends BasicBean {

    /**
     * Kept as one opaque string, unlike the WeChat data, which is split into separate fields.
     */
    private String aliMsg;
    private String orderId;
    private double payMoney;
    private WechatMsgBean wechatMsg;

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public WechatMsgBean getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(WechatMsgBean wechatMsg) {
        this.wechatMsg = wechatMsg;
    }

    /**
     * Holds the WeChat payment fields, all as strings, the timestamp included; sign is stored as
     * received and is not checked or recomputed here.
     */
    public static class WechatMsgBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
