/*
 * Holds one coupon entry with the combined fields of MineCardvoucherBean's RedBean and TicketBean:
 * name, end time, money as text and an int tag. Values are stored as given, and unset fields read
 * null or 0.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 红包或卡券列表的一项
 */
public class MineRedPackrtAndCardvoucherBean extends BasicBean {

    private String couponName;
    private String endTime;
    private String money;
    private int tag;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
