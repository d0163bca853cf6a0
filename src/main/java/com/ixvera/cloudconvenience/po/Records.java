/*
 * Groups cart lines under one shop: it holds the shop identifiers and logo, that shop's list of
 * Cartvolist items and three boolean flags, all set and read through plain accessors. The
 * shop-level isChoosed is separate from each item's own isChoosed, and no method here keeps them
 * in step, so any syncing between the two happens in callers.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

//商家

public class Records extends BasicBean {

    private String shopid;
    private String shopname;
    private String userid;
    /**
     * Stored and returned by reference and null until set, so edits made through getCartvolist
     * change this record's items.
     */
    private List<Cartvolist> cartvolist;
    private boolean isChoosed;

    private boolean isEditor;//商店是不是编辑状态
    /**
     * Exposed as the property actionBarEditor through isActionBarEditor and setActionBarEditor,
     * and starts false.
     */
    private boolean ActionBarEditor;
    private String  shopLogo;
    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }


    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }


    public boolean isEditor() {
        return isEditor;
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }


    public boolean isActionBarEditor() {
        return ActionBarEditor;
    }

    public void setActionBarEditor(boolean actionBarEditor) {
        ActionBarEditor = actionBarEditor;
    }

    public void setCartvolist(List<Cartvolist> cartvolist) {
        this.cartvolist = cartvolist;
    }

    public List<Cartvolist> getCartvolist() {
        return cartvolist;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopname() {
        return shopname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

}
