/*
 * Holds one shop name and a list of item entries, each entry a single link string. The list is
 * stored and returned by reference, with no check on its contents.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 知识产权投诉：一个店铺和它的商品链接
 */
public class IntellectualPropertyApplyBean extends BasicBean {

    private String shopName;
    private List<ItemBean> itemBeans;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    /**
     * Wraps one link string. The class does not check the link's format, so an empty or malformed
     * value passes through as given.
     */
    public static class ItemBean {

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
