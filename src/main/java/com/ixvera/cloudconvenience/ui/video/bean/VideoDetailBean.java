/*
 * Holds the detail of one video together with two related lists: goods linked to it and
 * recommended videos. The top-level object owns one VideoBean, plus lists of GoodsListBean and
 * RecommendsVideoListBean, and each recommended video carries its own tags. CommentListBeanX
 * describes a comment with one level of nested replies. All nested types are static, so they can
 * be created without an outer instance.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 视频详情 (video/detail)
 */
public class VideoDetailBean extends BasicBean {

    /**
     * Null until set; the main video's name, picture, introduction, value and play count all sit
     * inside this object.
     */
    private VideoBean video;
    /**
     * Goods tied to this video; both null and empty mean there is nothing to show, so check both
     * before binding.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Other videos shown alongside this one; each entry carries its own tag list, of a type
     * separate from the topic tags in VideoCharacteristicBean.
     */
    private List<RecommendsVideoListBean> recommendsVideoList;

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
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
     * Core attributes of the video being viewed; unlike the recommended entries, it carries no id
     * of its own.
     */
    public static class VideoBean {

        private String videoName;
        private String videoIntroduction;
        private String videoPic;
        /**
         * Stored as a double, so display formatting is left to the caller; for example
         * ArithUtils.saveSecond(12.5) gives "12.50".
         */
        private double value;
        /**
         * Primitive int, so an absent count reads as 0.
         */
        private int playNum;

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public void setVideoIntroduction(String videoIntroduction) {
            this.videoIntroduction = videoIntroduction;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }
    }

    /**
     * A product linked to the video: id, name, picture and promotion price.
     */
    public static class GoodsListBean {

        private String id;
        private String goodsName;
        private String picture;
        /**
         * A double, and many decimal amounts can't be held exactly in binary, which is why
         * ArithUtils goes through BigDecimal before formatting.
         */
        private double promotionPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

    /**
     * A recommended video with id, picture, name, value and tags; unlike VideoBean it carries an
     * id.
     */
    public static class RecommendsVideoListBean {

        private String id;
        private String videoPic;
        private String videoName;
        private double value;
        private List<TagsBean> tags;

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

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * Same fields as the TagsBean in VideoCharacteristicBean but a separate class, so an
         * instance of one can't be passed where the other type is expected.
         */
        public static class TagsBean {

            private String tagName;
            private String tagColor;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagColor() {
                return tagColor;
            }

            public void setTagColor(String tagColor) {
                this.tagColor = tagColor;
            }
        }
    }

    /**
     * A top-level comment: author avatar and nickname, creation time, text, reply and praise
     * counts, a praise flag and one level of replies in commentList.
     */
    public static class CommentListBeanX {

        private String id;
        private String avatar;
        private String nickname;
        /**
         * Kept as the raw string; no parsing or time zone handling happens here.
         */
        private String createTime;
        private String content;
        private int replyNum;
        private int praiseNum;
        /**
         * An int rather than a boolean; this class doesn't define which values mean praised, so
         * compare against what the source sends.
         */
        private int isPraise;
        /**
         * Replies under this comment; a reply has no id or time of its own, only author, text and
         * a reply level.
         */
        private List<CommentListBean> commentList;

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

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * A reply entry; replyLevel is a plain int and no range is checked here.
         */
        public static class CommentListBean {

            private String avatar;
            private String nickname;
            private String content;
            private int replyLevel;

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

            public int getReplyLevel() {
                return replyLevel;
            }

            public void setReplyLevel(int replyLevel) {
                this.replyLevel = replyLevel;
            }
        }
    }
}
