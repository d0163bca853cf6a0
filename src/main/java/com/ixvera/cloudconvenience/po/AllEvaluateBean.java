/*
 * Holds one page of goods reviews. The records sit inside pageList, so a reader goes through
 * getPageList().getRecords(), and either step is null when it was never set. The beans only carry
 * values through getters and setters, with no checks or defaults.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 商品全部评价的分页数据 (goods/evaluate list)
 */
public class AllEvaluateBean extends BasicBean {

    private PageListBean pageList;

    public PageListBean getPageList() {
        return pageList;
    }

    public void setPageList(PageListBean pageList) {
        this.pageList = pageList;
    }

    /**
     * PageListBean and RecordsBean do not extend BasicBean, so Java serialization of the outer
     * bean works only while pageList is null.
     */
    public static class PageListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Every String field is null until set; nothing here turns it into an empty string.
             */
            private String avatar;
            private String memberName;
            private String createTime;
            private String content;
            /**
             * shopReply stays null unless set, so a view must handle a review that has no reply.
             */
            private String shopReply;
            private String coverImage;
            private String image;
            /**
             * explainType is an int, so it reads 0 when never set rather than null.
             */
            private int explainType;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShopReply() {
                return shopReply;
            }

            public void setShopReply(String shopReply) {
                this.shopReply = shopReply;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getExplainType() {
                return explainType;
            }

            public void setExplainType(int explainType) {
                this.explainType = explainType;
            }
        }
    }
}
