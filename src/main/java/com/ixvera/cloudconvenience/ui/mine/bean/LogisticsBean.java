/*
 * Holds one entry of a tracking trail as two strings, time and context. The time is not parsed and
 * entries are not ordered here, so any order comes from the list that holds them.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 物流轨迹的一条
 */
public class LogisticsBean extends BasicBean {

    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
