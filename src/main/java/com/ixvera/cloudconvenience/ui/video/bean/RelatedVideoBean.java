/*
 * Serves as the outer holder of TagsBean, a name/colour pair that CharacterristicDetailBean's
 * recommended-video entries use as their tag type. The outer class declares no fields of its own.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 相关视频
 */
public class RelatedVideoBean extends BasicBean {

    public static class TagsBean {

        private String tagName;
        /**
         * Colour is kept as a string, with no format check.
         */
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
