/*
 * Holds one region entry as three strings (an id, a full display name and pids) with plain getters
 * and setters, no checks and no defaults, so each field stays null until set.
 */
package com.ixvera.cloudconvenience.ui.home.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 地区
 */
public class ProvenceBean extends BasicBean {

    private String id;
    private String fullname;
    private String pids;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }
}
