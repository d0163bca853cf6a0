/*
 * Pairs a name with an int icon value; both are stored and returned as given, and an unset icon
 * reads 0.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 我的页面的功能入口
 */
public class MineRecycleBean extends BasicBean {

    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
