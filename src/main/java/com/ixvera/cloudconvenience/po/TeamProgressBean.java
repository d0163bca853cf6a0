/*
 * Reports group-buy progress with an id, two counts, currentNum and psersonNum, and an end time.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 拼团进度
 */
public class TeamProgressBean extends BasicBean {

    private String id;
    private int currentNum;
    private int psersonNum;
    /**
     * Stored as a long with no unit attached here, so callers comparing it against a clock must
     * agree on the unit.
     */
    private long endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getPsersonNum() {
        return psersonNum;
    }

    public void setPsersonNum(int psersonNum) {
        this.psersonNum = psersonNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
