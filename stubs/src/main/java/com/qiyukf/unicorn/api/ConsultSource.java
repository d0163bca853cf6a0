/*
 * Stand-in for Qiyu's ConsultSource (com.qiyukf.unicorn.api, not served here): where a chat would be opened
 * from (page, title, shop and goods).
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;
    public String shopId;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
