/*
 * Carries one title string for a complaint type; getTitle returns null until setTitle runs.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 投诉类型
 */
public class ComplaintBean extends BasicBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
