/*
 * Stores avatar, createTime and nickname as strings and finishNum as an int for one listed friend,
 * through plain getters and setters with no checks.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 福利中心邀请的好友
 */
public class WelfarecenterFridendsBean extends BasicBean {

    private String avatar;
    /**
     * Raw text, with no date parsing done here.
     */
    private String createTime;
    private String nickname;
    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int finishNum;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }
}
