/*
 * Holds one review tag: the text shown on its chip and whether it is the selected one.
 */
package com.ixvera.cloudconvenience.ui.home.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 评价标签
 */
public class GoodsDetalTabBean extends BasicBean {

    /**
     * When true, GoodsDetalTabAdapter draws the chip in white on the theme colour; when false, in
     * dark text on light grey.
     */
    private boolean checked;
    private String tabName;

    public GoodsDetalTabBean(boolean checked, String tabName) {
        this.checked = checked;
        this.tabName = tabName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
