/*
 * Holds every field of one refund detail. These are ids for the refund, the order goods and the
 * goods, the refund voucher, reason and explanation, the receiver's name, phone and address parts,
 * and shop and goods display data. They also cover the requested amount, buyer message, order
 * number, pay time, refund way, memo, last refund time, return shipping code and company, and
 * freight. Money shows up as both String and double fields, and the statuses as ints. The bean
 * computes nothing: every value comes back exactly as it was stored, and unset primitives read as
 * 0 or 0.0.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 退款详情
 */
public class RefundDetailBean extends BasicBean {

    /**
     * id, orderGoodsId and goodsId are three separate strings; nothing here keeps them consistent
     * with one another.
     */
    private String id;
    private String orderGoodsId;
    private String goodsId;
    /**
     * refundVoucher is one String, not a list; any split into several vouchers happens outside
     * this class.
     */
    private String refundVoucher;
    private String refundReason;
    private String refundExplain;
    /**
     * The receiver fields keep their names as spelled, reciverName and reciverTelephone, so code
     * that reads or writes them must use that spelling.
     */
    private String reciverName;
    private String reciverTelephone;
    /**
     * areap, areac, areax and detailedAddress are four independent strings; building a full
     * address means joining them outside this class.
     */
    private String areap;
    private String areac;
    private String areax;
    private String detailedAddress;
    /**
     * shopLogo, shopName, goodsPicture, goodsName and skuName are display strings, held as given.
     */
    private String shopLogo;
    private String shopName;
    private String goodsPicture;
    private String goodsName;
    private String skuName;
    /**
     * refundRequireMoney is a String while price, goodsMoney and remissionCouponMoney are doubles,
     * so arithmetic across them needs the string parsed first, and a null or empty value cannot be
     * parsed.
     */
    private String refundRequireMoney;
    private String buyerMessage;
    private String orderNo;
    /**
     * payTime and lastRefundTime are unparsed strings; any deadline logic must parse them
     * elsewhere.
     */
    private String payTime;
    private String refundWay;
    private String memo;
    private String lastRefundTime;
    /**
     * refundShippingCode and refundShippingCompany stay null until set and are not checked against
     * each other.
     */
    private String refundShippingCode;
    private String refundShippingCompany;
    /**
     * freight is a String, unlike the double money fields, so it cannot join their arithmetic
     * without parsing.
     */
    private String freight;
    /**
     * price, goodsMoney and remissionCouponMoney are independent doubles starting at 0.0. None is
     * derived from another, so with price 10.0 and num 3 goodsMoney still reads as whatever was
     * stored, 0.0 if never set.
     */
    private double price;
    private double goodsMoney;
    private double remissionCouponMoney;
    /**
     * num starts at 0 and is not linked to any money field.
     */
    private int num;
    /**
     * paymentType, shippingStatus and refundStatus are ints that start at 0, so an unset status
     * reads the same as an explicit 0.
     */
    private int paymentType;
    private int shippingStatus;
    private int refundStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    /**
     * goodsId has a getter but no setter, so nothing in this class assigns it and it stays null
     * unless set without these methods.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public String getRefundVoucher() {
        return refundVoucher;
    }

    public void setRefundVoucher(String refundVoucher) {
        this.refundVoucher = refundVoucher;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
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

    public String getRefundRequireMoney() {
        return refundRequireMoney;
    }

    public void setRefundRequireMoney(String refundRequireMoney) {
        this.refundRequireMoney = refundRequireMoney;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLastRefundTime() {
        return lastRefundTime;
    }

    public void setLastRefundTime(String lastRefundTime) {
        this.lastRefundTime = lastRefundTime;
    }

    public String getRefundShippingCode() {
        return refundShippingCode;
    }

    public void setRefundShippingCode(String refundShippingCode) {
        this.refundShippingCode = refundShippingCode;
    }

    public String getRefundShippingCompany() {
        return refundShippingCompany;
    }

    public void setRefundShippingCompany(String refundShippingCompany) {
        this.refundShippingCompany = refundShippingCompany;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public double getRemissionCouponMoney() {
        return remissionCouponMoney;
    }

    public void setRemissionCouponMoney(double remissionCouponMoney) {
        this.remissionCouponMoney = remissionCouponMoney;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }
}
