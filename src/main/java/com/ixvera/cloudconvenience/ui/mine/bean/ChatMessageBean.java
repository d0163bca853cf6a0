/*
 * Holds one entry of the chat message list: header, title, latest content, time, an id and the
 * unread count, with plain getters and setters.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 聊天消息列表的一项
 */
public class ChatMessageBean extends BasicBean {

    private String header;
    private String content;
    private String time;
    private String title;
    private String id;
    /**
     * A count, left at 0 when never set.
     */
    private int unread;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
