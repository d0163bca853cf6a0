/*
 * Stand-in for Qiyu's pop Session (com.qiyukf.unicorn.api.pop, not served here): a chat with one shop. None
 * exist here (see POPManager).
 */
package com.qiyukf.unicorn.api.pop;

public interface Session {
    String getContactId();

    String getContent();

    int getUnreadCount();

    long getTime();
}
