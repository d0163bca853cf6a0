/*
 * Data for one page of topic records: the outer object carries only a list of RecordsBean, and
 * each record carries its own list of TagsBean, so readers walk records and then tags. Every field
 * is a plain property with no default value, so both lists stay null until they are set.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 专题分页
 */
public class VideoCharacteristicBean extends BasicBean {

    /**
     * Null until set, so callers need to handle a null list as well as an empty one.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One topic entry: identifier, picture, name, introduction text, an integer update index and
     * its tag list.
     */
    public static class RecordsBean {

        private String id;
        private String subjectPic;
        private String subjectName;
        private String subjectIntroduction;
        /**
         * Primitive int, so an absent value reads as 0 rather than null.
         */
        private int updateIndex;
        private List<TagsBean> tags;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubjectPic() {
            return subjectPic;
        }

        public void setSubjectPic(String subjectPic) {
            this.subjectPic = subjectPic;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectIntroduction() {
            return subjectIntroduction;
        }

        public void setSubjectIntroduction(String subjectIntroduction) {
            this.subjectIntroduction = subjectIntroduction;
        }

        public int getUpdateIndex() {
            return updateIndex;
        }

        public void setUpdateIndex(int updateIndex) {
            this.updateIndex = updateIndex;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * A label shown with a topic, pairing tag text with a color string stored exactly as
         * received.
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
}
