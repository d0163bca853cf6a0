/*
 * Holds one notice with an id, image URL, creation time, title and content, all as Strings.
 * Accessors only store and return values; nothing is checked, trimmed or parsed, so an unset field
 * reads as null.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 系统公告消息
 */
public class MessageSettingNoticeBeam extends BasicBean {

    private String id;
    private String imgUrl;
    /**
     * Plain text; no date format is imposed here.
     */
    private String createTime;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
