/*
 * Models one page of practical-zone videos. Each row holds an id, cover picture, name,
 * introduction and a list of tags with a name and colour. The rows match the channel video rows in
 * VideoTabClassifyBean, except that these have no value field.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 实战专区视频分页
 */
public class VideoShizhanClassifyBean extends BasicBean {

    /**
     * Null until set, and page contents are replaced whole by setRecords, not merged.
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
        private String videoPic;
        private String videoName;
        private String videoIntroduction;
        /**
         * The getter returns the stored list itself, so changes made through it are seen by every
         * holder of this row.
         */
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

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public void setVideoIntroduction(String videoIntroduction) {
            this.videoIntroduction = videoIntroduction;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * A separate type from the identically shaped tag classes in the other video beans, so a
         * list of one can't be assigned to a variable of another.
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
