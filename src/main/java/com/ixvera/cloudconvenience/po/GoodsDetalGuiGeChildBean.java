/*
 * Extends BasicBean with one String field, tab, which its accessors store and return unchanged.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

public class GoodsDetalGuiGeChildBean extends BasicBean {
    private String tab;

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getTab() {
        return tab;
    }
}
