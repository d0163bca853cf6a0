/*
 * Holds a three-level category tree. The top object has a name and a CategoryBean; its
 * categoryList holds named CategoryListBean groups, and each group holds its own categoryList of
 * CategoryListBeanX leaves. Because categoryName appears at all three levels and categoryList at
 * two, callers must pick the level by type, not by field name. Lists are stored and returned
 * exactly as given, so an unset list stays null.
 */
package com.ixvera.cloudconvenience.ui.store.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 店铺分类
 */
public class StoreClassifyBean extends BasicBean {

    private String categoryName;
    private CategoryBean category;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public static class CategoryBean extends BasicBean {

        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean extends BasicBean {

            private String categoryName;
            /**
             * Same field name as CategoryBean.categoryList, but the element type differs and sits
             * one level deeper.
             */
            private List<CategoryListBeanX> categoryList;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<CategoryListBeanX> getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(List<CategoryListBeanX> categoryList) {
                this.categoryList = categoryList;
            }

            public static class CategoryListBeanX extends BasicBean {

                private String categoryName;
                /**
                 * Only the leaf level carries a picture; the two upper levels hold names only.
                 */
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
