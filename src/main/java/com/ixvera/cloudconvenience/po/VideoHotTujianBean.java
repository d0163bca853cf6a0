/*
 * Models one page of hot recommended videos. Each row has a cover picture, a name, a double value
 * and a list of coloured tags. Unlike the rows in the other video page beans, these rows carry no
 * id field.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 热门推荐视频分页
 */
public class VideoHotTujianBean extends BasicBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String videoPic;
        private String videoName;
        /**
         * A primitive double whose meaning is not fixed here, and an unset value reads 0.0.
         */
        private double value;
        /**
         * Null until set, because no empty list is supplied by default.
         */
        private List<TagsBean> tags;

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

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * Each tag pairs a name with a colour string, and the colour is kept as text with no
         * format check.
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
