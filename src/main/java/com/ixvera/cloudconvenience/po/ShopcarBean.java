/*
 * Carries shopping-cart data as one list of Records entries that callers read, and replace as a
 * whole, through the getter and setter.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 购物车：按店铺分组
 */
public class ShopcarBean extends BasicBean {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }
}
