/*
 * Describes the KingKong section's header as an image address, a link and an integer link type,
 * each stored and returned exactly as given with no checking.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 金刚区顶部图和链接
 */
public class StoreDetailKingKongBean extends BasicBean {

    private String imgUrl;
    private String link;
    /**
     * Primitive int, so an unset link type reads as 0.
     */
    private int linkType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
