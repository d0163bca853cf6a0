/*
 * Holds one notice entry with its own id, a second id in foreignId, an image URL, title, content
 * and creation time. All six fields are Strings that are stored and returned unchanged, with no
 * validation or parsing.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 订单通知消息
 */
public class MessageNoticeOrderBean extends BasicBean {

    private String id;
    /**
     * Kept separate from id; the class does not link or compare the two, so any relation between
     * them is left to callers.
     */
    private String foreignId;
    private String imgUrl;
    private String content;
    private String title;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getForeignId() {
        return foreignId;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
