/*
 * Extends BasicBean to hold one order's header fields plus a list of its line items, each line an
 * instance of the inner class Ordergoodslist. Every accessor only stores or returns a value. The
 * totals goodsmoney, shippingmoney, remissioncouponmoney and paymoney sit side by side, and no
 * method computes one from the others. A new instance has null for the list and the Strings and 0
 * for the numbers.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

public class MineOrderDetailBean extends BasicBean {

    private String createtime;
    private String lastpaytime;
    private String recivertelephone;
    private String detailedaddress;
    private String areac;
    private String areax;
    private String id;
    private String shopid;
    private String orderno;
    private String shoplogo;
    private double remissioncouponmoney;
    private String areap;
    private String buyermessage;
    /**
     * The money fields are doubles, so totals built from them can carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004. Round before comparing or displaying.
     */
    private double goodsmoney;
    private double paymoney;
    private double shippingmoney;
    private String shopname;
    /**
     * paymenttype and orderstatus are int codes that default to 0. Their valid values are not
     * listed here, so any branching on them happens in callers.
     */
    private int paymenttype;
    private int orderstatus;
    private String recivername;
    /**
     * Null until setOrdergoodslist is called, so code reading it must handle null as well as an
     * empty list.
     */
    private List<Ordergoodslist> ordergoodslist;


    public void setRecivertelephone(String recivertelephone) {
        this.recivertelephone = recivertelephone;
    }

    public String getRecivertelephone() {
        return recivertelephone;
    }


    public void setLastpaytime(String lastpaytime) {
        this.lastpaytime = lastpaytime;
    }

    public String getLastpaytime() {
        return lastpaytime;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list are visible
     * through this order.
     */
    public void setOrdergoodslist(List<Ordergoodslist> ordergoodslist) {
        this.ordergoodslist = ordergoodslist;
    }

    /**
     * Returns the held list directly, so adding or removing items through it changes this order's
     * lines.
     */
    public List<Ordergoodslist> getOrdergoodslist() {
        return ordergoodslist;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public String getShoplogo() {
        return shoplogo;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getAreax() {
        return areax;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopname() {
        return shopname;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreap() {
        return areap;
    }

    public void setPaymenttype(int paymenttype) {
        this.paymenttype = paymenttype;
    }

    public int getPaymenttype() {
        return paymenttype;
    }

    public void setShippingmoney(double shippingmoney) {
        this.shippingmoney = shippingmoney;
    }

    public double getShippingmoney() {
        return shippingmoney;
    }

    public void setBuyermessage(String buyermessage) {
        this.buyermessage = buyermessage;
    }

    public String getBuyermessage() {
        return buyermessage;
    }

    public void setGoodsmoney(double goodsmoney) {
        this.goodsmoney = goodsmoney;
    }

    public double getGoodsmoney() {
        return goodsmoney;
    }

    public void setRecivername(String recivername) {
        this.recivername = recivername;
    }

    public String getRecivername() {
        return recivername;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreac() {
        return areac;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setRemissioncouponmoney(double remissioncouponmoney) {
        this.remissioncouponmoney = remissioncouponmoney;
    }

    public double getRemissioncouponmoney() {
        return remissioncouponmoney;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing
     * MineOrderDetailBean and is created as order.new Ordergoodslist(). Its constructor takes that
     * enclosing instance as a hidden parameter, so it has no true no-argument constructor.
     */
    public class Ordergoodslist {

        private String id;
        private String orderid;
        private String goodsid;
        private String goodsname;
        private String goodspicture;
        private String skuname;
        private int num;
        /**
         * price, num and goodsmoney are each set on their own; no method here derives one from the
         * others.
         */
        private double price;
        private double goodsmoney;
        /**
         * shippingmoney is an int on a line but a double on the order. Copying the order value
         * into a line needs a cast that drops the fraction, so 6.5 becomes 6. Copying a line value
         * up to the order widens it without loss.
         */
        private int shippingmoney;
        /**
         * refundstatus is an int code starting at 0; refundRecordId stays null until
         * setRefundRecordId is called.
         */
        private int refundstatus;
        private String createtime;
        private String refundRecordId;

        public String getRefundRecordId() {
            return refundRecordId;
        }

        public void setRefundRecordId(String refundRecordId) {
            this.refundRecordId = refundRecordId;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }

        public void setRefundstatus(int refundstatus) {
            this.refundstatus = refundstatus;
        }

        public int getRefundstatus() {
            return refundstatus;
        }

        public void setGoodspicture(String goodspicture) {
            this.goodspicture = goodspicture;
        }

        public String getGoodspicture() {
            return goodspicture;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
        }

        public String getSkuname() {
            return skuname;
        }

        public void setShippingmoney(int shippingmoney) {
            this.shippingmoney = shippingmoney;
        }

        public int getShippingmoney() {
            return shippingmoney;
        }

        public void setGoodsmoney(double goodsmoney) {
            this.goodsmoney = goodsmoney;
        }

        public double getGoodsmoney() {
            return goodsmoney;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getGoodsname() {
            return goodsname;
        }
    }
}
