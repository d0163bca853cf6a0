/*
 * Holds a single name string that is stored and returned as given and reads null until set.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 下拉选择的一项
 */
public class SelectBean extends BasicBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
