/*
 * Holds a single name string that is stored and returned unchanged; it reads null until setName
 * runs.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 搜索历史的一项
 */
public class SearchForBean extends BasicBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
