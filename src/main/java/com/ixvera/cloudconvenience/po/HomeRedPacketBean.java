/*
 * Extends BasicBean with twelve independent fields: seven ints, two doubles and three Strings,
 * each reached only through its own getter and setter. No method reads one field to set another.
 * Flag fields such as hasRedPacket and the amounts beside them therefore stay consistent only if
 * callers set them together. A new instance reports 0 or 0.0 for the numbers and null for the
 * Strings.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

public class HomeRedPacketBean extends BasicBean {

    private int newFreight;
    private int redPacket;
    /**
     * hasRedPacket and hasShareMoney are ints, not booleans, so callers compare them to numbers;
     * their accepted values are not defined here.
     */
    private int hasRedPacket;
    /**
     * The money amounts use two types: redPacketMoney and shareMoney are doubles, while
     * newMysticalMoney is an int. A value such as 2.5 fits the first two, but casting it to int
     * for the third truncates it to 2.
     */
    private double redPacketMoney;
    private int lastTimeDay;
    private String shareServiceRegulations;
    private int newMystical;
    private int newMysticalMoney;
    private double shareMoney;
    private int hasShareMoney;
    private String shareRedPacketTitle;
    private String shareRedPacketImg;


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

    public int getNewMysticalMoney() {
        return newMysticalMoney;
    }

    public void setNewMysticalMoney(int newMysticalMoney) {
        this.newMysticalMoney = newMysticalMoney;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public int getNewFreight() {
        return newFreight;
    }

    public void setNewFreight(int newFreight) {
        this.newFreight = newFreight;
    }

    public double getRedPacketMoney() {
        return redPacketMoney;
    }

    public void setRedPacketMoney(double redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }

    public int getLastTimeDay() {
        return lastTimeDay;
    }

    public void setLastTimeDay(int lastTimeDay) {
        this.lastTimeDay = lastTimeDay;
    }

    public String getShareServiceRegulations() {
        return shareServiceRegulations;
    }

    public void setShareServiceRegulations(String shareServiceRegulations) {
        this.shareServiceRegulations = shareServiceRegulations;
    }


    public int getNewMystical() {
        return newMystical;
    }

    public void setNewMystical(int newMystical) {
        this.newMystical = newMystical;
    }

    public double getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(double shareMoney) {
        this.shareMoney = shareMoney;
    }

    public int getHasShareMoney() {
        return hasShareMoney;
    }

    public void setHasShareMoney(int hasShareMoney) {
        this.hasShareMoney = hasShareMoney;
    }
}
