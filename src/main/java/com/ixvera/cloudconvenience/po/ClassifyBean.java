/*
 * Describes one top-level category and its right-hand panel in three levels. rightData holds a
 * bigImg picture URL and a list of middle groups (ChildsBeanX), and each group holds its own list
 * of leaf items (ChildsBean) with a name and a picture. Every nested class extends BasicBean, so
 * the whole tree is Serializable as long as tagVO holds a Serializable value.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 分类：一级分类名和它右侧的子分类数据
 */
public class ClassifyBean extends BasicBean {

    /**
     * id and shortName have getters but no setters in this class, so code here can read them but
     * not change them.
     */
    private String id;
    private String categoryName;
    private String shortName;
    /**
     * tagVO is typed Object, so readers must cast it. ClassifyLeftBean holds its tagVO as the
     * typed TagVOBean.
     */
    private Object tagVO;
    private RightDataBean rightData;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Object getTagVO() {
        return tagVO;
    }

    public void setTagVO(Object tagVO) {
        this.tagVO = tagVO;
    }

    public RightDataBean getRightData() {
        return rightData;
    }

    public void setRightData(RightDataBean rightData) {
        this.rightData = rightData;
    }

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public static class RightDataBean extends BasicBean {

        /**
         * childs and bigImg are null until set. The name childs appears again one level down with
         * a different element type.
         */
        private List<ChildsBeanX> childs;
        private BigImgBean bigImg;

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBeanX> childs) {
            this.childs = childs;
        }

        public BigImgBean getBigImg() {
            return bigImg;
        }

        public void setBigImg(BigImgBean bigImg) {
            this.bigImg = bigImg;
        }

        public static class BigImgBean extends BasicBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        public static class ChildsBeanX extends BasicBean {

            private String categoryName;
            private List<ChildsBean> childs;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * The leaf level has no childs list, so the tree stops here.
             */
            public static class ChildsBean extends BasicBean {

                private String categoryName;
                private String categoryPic;

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public String getCategoryPic() {
                    return categoryPic;
                }

                public void setCategoryPic(String categoryPic) {
                    this.categoryPic = categoryPic;
                }
            }
        }
    }
}
