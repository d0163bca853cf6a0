/*
 * Pairs an int amount with a double price; an unset entry reads as amount 0 and price 0.0,
 * indistinguishable from real zeros.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 拼团阶梯价：人数(件数)和对应价格
 */
public class GoodsSpecsBean extends BasicBean {

    private int amount;
    private double price;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
