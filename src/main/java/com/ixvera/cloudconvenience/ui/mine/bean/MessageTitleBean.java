/*
 * Sums up one message category: an int type, an unread count, and the title and time of the latest
 * message. All four are independent fields with plain accessors.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 消息分类及最新一条
 */
public class MessageTitleBean extends BasicBean {

    private int type;
    /**
     * unreadNum starts at 0 and has no bounds check, so a caller deciding whether to show a badge
     * sees 0 for both an unset and a truly empty category.
     */
    private int unreadNum;
    private String lastTitle;
    private String lastTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String getLastTitle() {
        return lastTitle;
    }

    public void setLastTitle(String lastTitle) {
        this.lastTitle = lastTitle;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
