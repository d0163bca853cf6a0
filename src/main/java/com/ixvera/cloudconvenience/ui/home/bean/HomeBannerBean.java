/*
 * Carries the home-page banner carousel as a list of slides, each slide an image address with a
 * link and a link type.
 */
package com.ixvera.cloudconvenience.ui.home.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerBean extends BasicBean {

    /**
     * Stays null until set, and getBannerList returns this same list object, so callers share any
     * change made to it.
     */
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Static nested, so a slide can be built without an outer HomeBannerBean; all three values are
     * plain strings and none is checked here.
     */
    public static class BannerListBean {

        private String imgUrl;
        private String linkType;
        private String link;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
