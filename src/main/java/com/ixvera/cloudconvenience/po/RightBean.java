/*
 * Holds two filter lists. gcList is flat: each GcListBean has a name, a value and a checked flag.
 * gcaList is two levels deep: each GcaListBean has its own name and value plus a nested list of
 * ListBean entries, which carry the same name, value and checked trio. Checked flags live on the
 * entries and are changed through their setters; nothing here keeps them exclusive or in step.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 分类筛选条件
 */
public class RightBean extends BasicBean {

    /**
     * Both lists are null until set, and the setters keep the caller's reference rather than
     * copying it.
     */
    private List<GcListBean> gcList;
    private List<GcaListBean> gcaList;

    public List<GcListBean> getGcList() {
        return gcList;
    }

    public void setGcList(List<GcListBean> gcList) {
        this.gcList = gcList;
    }

    public List<GcaListBean> getGcaList() {
        return gcaList;
    }

    public void setGcaList(List<GcaListBean> gcaList) {
        this.gcaList = gcaList;
    }

    public static class GcListBean {

        private String name;
        private String value;
        /**
         * Starts false. setChecked only stores the flag, so clearing other entries is up to the
         * caller.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class GcaListBean {

        private String name;
        private String value;
        /**
         * Null until setList runs, so an entry without children has a null list, not an empty one,
         * unless the caller sets one.
         */
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String value;
            private boolean checked;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
