/*
 * Carries a list of participant entries, each holding an avatar, a user name and a creation time
 * as plain strings; both classes only store and return values, with no checks or conversion.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 拼团参与记录
 */
public class DelegationRecordsBean extends BasicBean {

    /**
     * Stays null until setRecords runs, and getRecords returns that same list instance, so edits
     * made through it change this bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String avatar;
        private String userName;
        private String createTime;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
