/*
 * Carries everything an order-confirmation screen reads: a delivery address, goods grouped by
 * shop, and the money figures payMoney, goodsTotal, freight and remissionCouponMoney as doubles. A
 * coupon count and the couponId, freightId and usrFreightIdShopId strings sit beside them. Nothing
 * here computes a total, so payMoney is not derived from the other amounts in this class. Every
 * amount is stored exactly as set.
 */
package com.ixvera.cloudconvenience.po.order;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 确认订单数据
 */
public class ConfirmGoodsBean extends BasicBean {

    /**
     * Null until setAddress is called, so callers must check it before reading the receiver
     * fields.
     */
    private AddressBean address;
    /**
     * Goods are grouped two levels deep, with each shop entry holding its own cartList of line
     * items.
     */
    private List<ShopListBean> shopList;
    /**
     * Stored as given, because this class never computes it from goodsTotal, freight or
     * remissionCouponMoney. Keeping the amounts consistent is up to whoever fills the bean.
     */
    private double payMoney;
    private double goodsTotal;
    private double freight;
    /**
     * A double like the other amounts, so an unset value reads 0.0.
     */
    private double remissionCouponMoney;
    /**
     * An int count kept separately from couponId, and nothing checks that a non-zero count comes
     * with an id.
     */
    private int couponCount;
    private String couponId;
    private String freightId;
    /**
     * Another id string stored without parsing, and its content is not interpreted anywhere in
     * this class.
     */
    private String usrFreightIdShopId;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(double goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getRemissionCouponMoney() {
        return remissionCouponMoney;
    }

    public void setRemissionCouponMoney(double remissionCouponMoney) {
        this.remissionCouponMoney = remissionCouponMoney;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getFreightId() {
        return freightId;
    }

    public void setFreightId(String freightId) {
        this.freightId = freightId;
    }

    public String getUsrFreightIdShopId() {
        return usrFreightIdShopId;
    }

    public void setUsrFreightIdShopId(String usrFreightIdShopId) {
        this.usrFreightIdShopId = usrFreightIdShopId;
    }

    /**
     * Holds the receiver and the address parts as separate strings. The class never joins them
     * into one line, so display code must concatenate areap, areac, areax and detailedAddress
     * itself.
     */
    public static class AddressBean {

        private String id;
        private String reciverName;
        private String reciverTelephone;
        private String areap;
        private String areac;
        private String areax;
        private String detailedAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReciverName() {
            return reciverName;
        }

        public void setReciverName(String reciverName) {
            this.reciverName = reciverName;
        }

        public String getReciverTelephone() {
            return reciverTelephone;
        }

        public void setReciverTelephone(String reciverTelephone) {
            this.reciverTelephone = reciverTelephone;
        }

        public String getAreap() {
            return areap;
        }

        public void setAreap(String areap) {
            this.areap = areap;
        }

        public String getAreac() {
            return areac;
        }

        public void setAreac(String areac) {
            this.areac = areac;
        }

        public String getAreax() {
            return areax;
        }

        public void setAreax(String areax) {
            this.areax = areax;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }
    }

    /**
     * One shop group, holding a logo and a name plus the line items bought from that shop.
     */
    public static class ShopListBean {

        private String shopLogo;
        private String shopName;
        /**
         * Null until set, so a shop needs a null check before its line items are looped over.
         */
        private List<CartListBean> cartList;

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public List<CartListBean> getCartList() {
            return cartList;
        }

        public void setCartList(List<CartListBean> cartList) {
            this.cartList = cartList;
        }

        /**
         * A single line item within a shop's cartList, holding goodsPicture, goodsName, skuName,
         * price and num.
         */
        public static class CartListBean {

            private String goodsPicture;
            private String goodsName;
            private String skuName;
            /**
             * A double stored as given, with no rounding applied on set or get.
             */
            private double price;
            /**
             * Primitive int, so it reads 0 when unset.
             */
            private int num;

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
