/*
 * Holds one message with title, content, time and image URL, all as Strings. It has the same four
 * text fields as MessageCenterBean but no status or type codes, and it stores values as given with
 * no checks.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 消息详情的一条消息
 */
public class MessageCenterChatBean extends BasicBean {

    private String messageTitle;
    private String messageContent;
    private String messageTime;
    /**
     * Starts null, and the getter returns it unchanged, so readers must allow for a missing image.
     */
    private String imgeUrl;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getImgeUrl() {
        return imgeUrl;
    }

    public void setImgeUrl(String imgeUrl) {
        this.imgeUrl = imgeUrl;
    }
}
