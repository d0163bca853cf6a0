/*
 * Stand-in for Qiyu's YSFUserInfo (com.qiyukf.unicorn.api, not served here): the user the customer chat would
 * know (id, token, JSON data).
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
