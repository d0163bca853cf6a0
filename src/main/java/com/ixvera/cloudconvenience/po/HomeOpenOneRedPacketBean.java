/*
 * Extends BasicBean with an amount held as a double and three String fields; every accessor only
 * stores or returns its value.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

public class HomeOpenOneRedPacketBean extends BasicBean {
    /**
     * As a binary double, sums of this amount may not be exact: 0.1 plus 0.2 yields
     * 0.30000000000000004, so round before displaying or comparing.
     */
    private double money;

    /**
     * Kept as a String, so any arithmetic on this count needs parsing first.
     */
    private String shareNum;
    private String shareRedPacketImg;
    private String shareRedPacketTitle;


    public String getShareRedPacketTitle() {
        return shareRedPacketTitle;
    }

    public void setShareRedPacketTitle(String shareRedPacketTitle) {
        this.shareRedPacketTitle = shareRedPacketTitle;
    }

    public String getShareRedPacketImg() {
        return shareRedPacketImg;
    }

    public void setShareRedPacketImg(String shareRedPacketImg) {
        this.shareRedPacketImg = shareRedPacketImg;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }
}
