/*
 * Pairs an id with a title for one help entry; both strings stay null until their setters run, and
 * nothing ties one to the other.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 帮助列表的一项
 */
public class HelpListBean extends BasicBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
