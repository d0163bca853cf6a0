/*
 * Stores one discount option: String identifiers and text, four int codes, a double amount and two
 * boolean flags. Every accessor reads or writes its own field directly, with no validation or
 * derived values.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 下单时可用的优惠券/红包
 */
public class DiscountOrderBean extends BasicBean {

    private String id;
    private String couponName;
    private String endTime;
    private int type;
    private int tag;
    private int disabled;
    /**
     * checked (int) and isChecked (boolean) are separate fields. setChecked(int) writes only the
     * first and setChecked(boolean) writes only the second, so getChecked() and isChecked() can
     * disagree. For example, after setChecked(true), getChecked() still returns 0 if the int was
     * never set.
     */
    private int checked;
    /**
     * money is a double, so arithmetic on it is binary floating point: 0.1 + 0.2 yields
     * 0.30000000000000004. An unset amount reads as 0.0.
     */
    private double money;
    private boolean isChecked;
    private boolean profitSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isProfitSelect() {
        return profitSelect;
    }

    public void setProfitSelect(boolean profitSelect) {
        this.profitSelect = profitSelect;
    }
}
