/*
 * Holds one top-level comment, with its author, time, content, like count and like flag, and its
 * replies in commentList. Each reply carries its own id, userId and like state, like the parent,
 * and adds replyNickname and replyLevel. All accessors store and return values unchanged, and
 * lists are shared by reference.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 一条视频评论及其回复 (videoComment/detail)
 */
public class CommentDetailBean01 extends BasicBean {

    private String id;
    private String avatar;
    private String nickname;
    private String createTime;
    private String content;
    /**
     * The author's id is kept as a string, separate from the display nickname.
     */
    private String userId;
    private int praiseNum;
    /**
     * The like flag is an int and reads 0 when unset; no range is enforced.
     */
    private int isPraise;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * Returns the stored list itself, so changes made through it show in this bean; it is null if
     * never set.
     */
    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * A different type from CharacterristicDetailBean.VideoBeanX.CommentListBean despite the same
     * simple name. This one adds replyNickname and userId and has no nested replies, so names must
     * be qualified where both are used.
     */
    public static class CommentListBean {

        private String id;
        private String avatar;
        private String nickname;
        private String content;
        /**
         * The nickname of the user this reply answers, stored as given and possibly null.
         */
        private String replyNickname;
        private String userId;
        private int isPraise;
        private int praiseNum;
        /**
         * Unchecked int, which reads 0 when unset.
         */
        private int replyLevel;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getReplyLevel() {
            return replyLevel;
        }

        public void setReplyLevel(int replyLevel) {
            this.replyLevel = replyLevel;
        }
    }
}
