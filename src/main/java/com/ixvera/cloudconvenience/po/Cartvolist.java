/*
 * Holds one cart line's data as plain mutable fields, each with a getter and setter, and extends
 * BasicBean. Nothing here validates, links or derives values: each setter only stores its argument
 * and each getter returns the stored value. A new instance reports 0 for every int, null for every
 * String and false for isChoosed until they are set. The choice flag is set and read only through
 * setChoosed and isChoosed, apart from the other fields.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

public class Cartvolist extends BasicBean {

    private int isrestriction;
    private String shopname;
    private String shopid;
    /**
     * maxbuy, num and stock are independent ints. No code here checks num against stock or maxbuy,
     * so a pair such as num 5 with stock 3 is stored exactly as given.
     */
    private int maxbuy;
    private String goodsid;
    private int num;
    private int stock;
    private String skuname;
    private int istieredpricing;
    /**
     * price is kept as a String, unlike the int quantities, so callers must parse it before doing
     * any arithmetic with it.
     */
    private String price;
    private String goodsname;
    private String goodspicture;
    private String skuid;
    private String userid;
    private String id;
    private String createtime;
    private String tieredpricing;
    /**
     * Exposed as the bean property "choosed" through isChoosed and setChoosed, following the usual
     * getter naming for booleans; it starts false.
     */
    private boolean isChoosed;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodspicture(String goodspicture) {
        this.goodspicture = goodspicture;
    }

    public String getGoodspicture() {
        return goodspicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIsrestriction(int isrestriction) {
        this.isrestriction = isrestriction;
    }

    public int getIsrestriction() {
        return isrestriction;
    }

    public void setIstieredpricing(int istieredpricing) {
        this.istieredpricing = istieredpricing;
    }

    public int getIstieredpricing() {
        return istieredpricing;
    }

    public void setMaxbuy(int maxbuy) {
        this.maxbuy = maxbuy;
    }

    public int getMaxbuy() {
        return maxbuy;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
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

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }

    public String getSkuname() {
        return skuname;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    public void setTieredpricing(String tieredpricing) {
        this.tieredpricing = tieredpricing;
    }

    public String getTieredpricing() {
        return tieredpricing;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

}
