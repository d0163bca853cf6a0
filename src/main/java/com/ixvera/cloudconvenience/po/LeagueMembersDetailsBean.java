/*
 * Holds a list of member records, each giving a user name, creation time, phone and consumption
 * figure. Every value, the consumption included, is a String, so no parsing or arithmetic happens
 * here and text is kept exactly as set.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 团成员明细分页
 */
public class LeagueMembersDetailsBean extends BasicBean {

    /**
     * Null until setRecords is called; the setter keeps the given list reference rather than a
     * copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String userName;
        /**
         * Kept as raw text; no date format is enforced.
         */
        private String createTime;
        private String userPhone;
        private String consume;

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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }
    }
}
