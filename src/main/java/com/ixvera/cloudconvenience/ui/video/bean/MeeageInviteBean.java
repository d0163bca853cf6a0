/*
 * Holds a list of records. Each record names a user by avatar and userName, plus an invited name,
 * a creation time and two int codes, isTeam and status. Accessors store and return values
 * unchanged, with no validation.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 入团申请/邀请记录分页
 */
public class MeeageInviteBean extends BasicBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String userAvatar;
        /**
         * The creation time stays a string and is not parsed here, so sorting by it compares text.
         */
        private String createTime;
        private String invitedName;
        private String userName;
        /**
         * Both codes are ints that read 0 when unset, so 0 cannot be told apart from a missing
         * value.
         */
        private int isTeam;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvitedName() {
            return invitedName;
        }

        public void setInvitedName(String invitedName) {
            this.invitedName = invitedName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsTeam() {
            return isTeam;
        }

        public void setIsTeam(int isTeam) {
            this.isTeam = isTeam;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
