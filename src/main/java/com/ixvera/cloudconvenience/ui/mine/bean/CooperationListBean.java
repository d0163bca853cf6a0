/*
 * Wraps a list of records, each holding an id string, a name string and a boolean select flag, all
 * with plain accessors.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 合作物流公司分页
 */
public class CooperationListBean extends BasicBean {

    /**
     * records is null until setRecords runs, and getRecords hands back that same list, not a copy.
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
        private String name;
        /**
         * select starts false and belongs to each record alone. Nothing here keeps just one record
         * selected, so a caller that wants a single choice must clear the other flags itself.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
