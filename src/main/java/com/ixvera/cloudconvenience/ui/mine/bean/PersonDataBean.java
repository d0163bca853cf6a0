/*
 * Holds a user profile as plain fields: avatar, nickname, sex, birthday, the three area strings
 * areap, areac and areax, two status strings and an int distribution value. Every field is read
 * and written through its own accessor, and nothing validates or converts the values, so each
 * comes back exactly as it was stored.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 个人资料 (user/queryUser)
 */
public class PersonDataBean extends BasicBean {

    private String avatar;
    private String nickname;
    /**
     * sex and birthday are strings, so any date handling or choice of label happens outside this
     * class.
     */
    private String sex;
    private String birthday;
    /**
     * areap, areac and areax are three separate strings; nothing here checks that they agree with
     * one another.
     */
    private String areap;
    private String areac;
    private String areax;
    /**
     * Despite the is prefix, isSetPayPassword is a String and getIsSetPayPassword returns text, so
     * callers compare it as a string and a null means unset.
     */
    private String isSetPayPassword;
    private String applyShopStatus;
    /**
     * distribution is an int that starts at 0 when never set.
     */
    private int distribution;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAreap() {
        return areap;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreac() {
        return areac;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreax() {
        return areax;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(String isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public String getApplyShopStatus() {
        return applyShopStatus;
    }

    public void setApplyShopStatus(String applyShopStatus) {
        this.applyShopStatus = applyShopStatus;
    }

    public int getDistribution() {
        return distribution;
    }

    public void setDistribution(int distribution) {
        this.distribution = distribution;
    }
}
