/*
 * Pairs an id with a full name, both Strings that are stored and returned unchanged and read null
 * until set.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 地区（省市区）
 */
public class ProvinceBean extends BasicBean {

    private String id;
    private String fullname;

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
}
