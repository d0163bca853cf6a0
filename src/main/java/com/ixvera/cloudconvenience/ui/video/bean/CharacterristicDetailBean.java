/*
 * Holds the detail of one video under a single video property. VideoBeanX carries an id, a name,
 * an introduction, a double value and a play count, plus a list of goods and a list of recommended
 * videos. The recommended videos reuse RelatedVideoBean.TagsBean for their tags instead of a tag
 * type of their own, so the two share one shape. The nested comment types model a comment with its
 * replies.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 专题视频详情
 */
public class CharacterristicDetailBean extends BasicBean {

    private VideoBeanX video;

    public VideoBeanX getVideo() {
        return video;
    }

    public void setVideo(VideoBeanX video) {
        this.video = video;
    }

    /**
     * The fields id, videoName, videoIntroduction, value and playNum are private and have getters
     * only. Nothing here assigns them, so they stay null or zero unless filled by direct field
     * access such as reflection; only the two lists have setters.
     */
    public static class VideoBeanX {
        private String id;
        private String videoName;
        private String videoIntroduction;
        /**
         * value is a double here and in RecommendsVideoListBean, but a String in
         * HistoryVideoBean.RecordsBean. The same field name therefore cannot be copied between
         * them without conversion.
         */
        private double value;
        /**
         * An unset play count reads 0.
         */
        private int playNum;

        /**
         * Both lists are returned as the stored reference: null if never set, and shared with the
         * caller otherwise.
         */
        private List<GoodsListBean> goodsList;
        private List<RecommendsVideoListBean> recommendsVideoList;

        public String getId() {
            return id;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public double getValue() {
            return value;
        }

        public int getPlayNum() {
            return playNum;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public List<RecommendsVideoListBean> getRecommendsVideoList() {
            return recommendsVideoList;
        }

        public void setRecommendsVideoList(List<RecommendsVideoListBean> recommendsVideoList) {
            this.recommendsVideoList = recommendsVideoList;
        }

        /**
         * Holds the same goods name, picture and promotion price as
         * RecommendationOfRelevantDataBean.RecordsBean, but has no id.
         */
        public static class GoodsListBean {

            private String goodsName;
            private String picture;
            private double promotionPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }
        }

        public static class RecommendsVideoListBean {

            private String id;
            private String videoPic;
            private String videoName;
            private double value;
            /**
             * The element type is RelatedVideoBean.TagsBean, so any change to that class changes
             * the shape of this list too.
             */
            private List<RelatedVideoBean.TagsBean> tags;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideoPic() {
                return videoPic;
            }

            public void setVideoPic(String videoPic) {
                this.videoPic = videoPic;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public List<RelatedVideoBean.TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<RelatedVideoBean.TagsBean> tags) {
                this.tags = tags;
            }
        }

        /**
         * Holds one comment with its counters and a list of replies. The reply list is named
         * commentList but holds ReplyListBean items, a different type from this class.
         */
        public static class CommentListBean {

            private String id;
            private String avatar;
            private String nickname;
            private String createTime;
            private String content;
            private int replyNum;
            private int praiseNum;
            /**
             * isPraise is an int, not a boolean, and reads 0 when unset. replyLevel is likewise an
             * unchecked int.
             */
            private int isPraise;
            private int replyLevel;
            private List<ReplyListBean> commentList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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

            public int getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public int getReplyLevel() {
                return replyLevel;
            }

            public void setReplyLevel(int replyLevel) {
                this.replyLevel = replyLevel;
            }

            public List<ReplyListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<ReplyListBean> commentList) {
                this.commentList = commentList;
            }

            /**
             * Replies carry only avatar, nickname and content, with no id or counters, so a single
             * reply cannot be addressed from this data alone.
             */
            public static class ReplyListBean {

                private String avatar;
                private String nickname;
                private String content;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
