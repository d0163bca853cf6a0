/*
 * Holds one page of complaint records; each RecordsBean carries the complaint id, submit time,
 * shop name and a numeric status.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 投诉记录分页
 */
public class ComplainsRecordsBean extends BasicBean {

    /**
     * Null until set, so check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String submitTime;
        private String shopName;
        /**
         * Kept as an int code, which is 0 when never set.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
