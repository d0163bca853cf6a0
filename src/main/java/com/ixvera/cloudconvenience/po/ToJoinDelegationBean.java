/*
 * Models one page of groups the user could join. Each row gives an id, avatar, name, team number
 * and member count. Rows arrive in records and are read as a whole list, and nothing here filters
 * or sorts them.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 可加入的团分页
 */
public class ToJoinDelegationBean extends BasicBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String teamAvatar;
        private String name;
        /**
         * Stored apart from id as its own string, and nothing in this class links or checks the
         * two.
         */
        private String teamNo;
        /**
         * Primitive int, so an unset count reads as 0.
         */
        private int personNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTeamAvatar() {
            return teamAvatar;
        }

        public void setTeamAvatar(String teamAvatar) {
            this.teamAvatar = teamAvatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeamNo() {
            return teamNo;
        }

        public void setTeamNo(String teamNo) {
            this.teamNo = teamNo;
        }

        public int getPersonNum() {
            return personNum;
        }

        public void setPersonNum(int personNum) {
            this.personNum = personNum;
        }
    }
}
