/*
 * One entry of the left category menu: a short name plus an optional tag with a name and a colour
 * text.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 分类左侧菜单的一项
 */
public class ClassifyLeftBean extends BasicBean {

    private String shortName;
    private TagVOBean tagVO;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public TagVOBean getTagVO() {
        return tagVO;
    }

    public void setTagVO(TagVOBean tagVO) {
        this.tagVO = tagVO;
    }

    /**
     * TagVOBean does not extend BasicBean, so Java serialization of the outer bean works only
     * while tagVO is null.
     */
    public static class TagVOBean {

        private String tagName;
        /**
         * tagColor is kept as text; nothing here parses or checks it.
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
