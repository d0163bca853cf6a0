/*
 * Holds the result of placing an order: the order number, the payment deadline kept as text rather
 * than a date type, and the amount to pay as a double, each read and written only through its
 * getter and setter.
 */
package com.ixvera.cloudconvenience.po.order;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 下单结果：订单号和支付截止时间
 */
public class PayBean extends BasicBean {

    private String orderNo;
    private String payEndTime;
    private double payMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
