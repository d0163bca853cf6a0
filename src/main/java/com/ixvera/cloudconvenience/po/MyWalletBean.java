/*
 * Holds one wallet record: title, creation time, a sign string and a changeMoney amount. The sign
 * is text kept apart from the amount, and nothing here combines the two or checks that they agree.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 钱包账单的一项
 */
public class MyWalletBean extends BasicBean {

    private String title;
    private String createTime;
    private String sign;
    /**
     * Reads 0.0 when never set.
     */
    private double changeMoney;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }
}
