/*
 * Holds one message: title, content, time and image URL as text, plus two int codes for status and
 * type. The class stores whatever it is given; it neither checks the codes nor formats the time.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 消息中心的一条消息
 */
public class MessageCenterBean extends BasicBean {

    private String messageTitle;
    private String messageContent;
    private String messageTime;
    private String imgeUrl;
    /**
     * Both int codes default to 0 when never set, and any int value is accepted, so what each
     * number means is decided by the code that reads it.
     */
    private int status;
    private int type;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
