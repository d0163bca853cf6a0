/*
 * Holds the single picture string for the top of the topic page; it stays null until set.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 专题页顶部图
 */
public class VideoTopCharacteristicBean extends BasicBean {

    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
