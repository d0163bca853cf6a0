/*
 * Wraps a page of orders as a list of records. Each record carries shop identity and logo, a team
 * id, creation and payment deadline times, an order number, a pay amount, an item count, an int
 * status and its own list of goods lines. Each goods line repeats display data such as picture,
 * names, element text, price and quantity. No value is derived here: totals, counts and status
 * text come from whatever filled the fields, and every list is stored and returned by reference.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 我的订单分页
 */
public class MineOrderBean extends BasicBean {

    /**
     * null until setRecords runs; getRecords returns that list itself, so appending a later page
     * to it changes this bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One order: identity and shop fields, times as strings, money as a double and counts and
     * status as ints. Each of them is set independently.
     */
    public static class RecordsBean {

        private String id;
        private String shopId;
        private String shopName;
        private String shopLogo;
        /**
         * goodsTeamId is a String that stays null when unset; nothing here links it to the goods
         * lines.
         */
        private String goodsTeamId;
        /**
         * createTime and payEndTime are plain strings; the class does not parse them, so any
         * countdown built from payEndTime must parse it elsewhere.
         */
        private String createTime;
        private String orderNo;
        private String payEndTime;
        /**
         * payMoney is a double that starts at 0.0 and is not recomputed from the goods lines, so
         * it can differ from the sum of price times num.
         */
        private double payMoney;
        /**
         * orderNum is stored on its own and not checked against the goods list. An order with
         * three lines can still report any orderNum.
         */
        private int orderNum;
        /**
         * orderStatus starts at 0, so a record built without a status reads as 0; the meaning of
         * each value lies outside this class.
         */
        private int orderStatus;
        /**
         * null until set and returned by reference; edits through the getter change this order's
         * lines.
         */
        private List<OrderGoodsListBean> orderGoodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getGoodsTeamId() {
            return goodsTeamId;
        }

        public void setGoodsTeamId(String goodsTeamId) {
            this.goodsTeamId = goodsTeamId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(String payEndTime) {
            this.payEndTime = payEndTime;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        /**
         * One goods line inside an order, held as display strings plus a double price and an int
         * quantity.
         */
        public static class OrderGoodsListBean {

            private String goodsPicture;
            private String goodElements;
            private String skuName;
            private String goodsName;
            /**
             * shopName repeats here per line and is not kept in step with the order's shopName.
             */
            private String shopName;
            /**
             * price and num are kept apart and never multiplied here: a line with price 12.5 and
             * num 2 still reports 12.5, and the caller computes 25.0.
             */
            private double price;
            private int num;

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public String getGoodElements() {
                return goodElements;
            }

            public void setGoodElements(String goodElements) {
                this.goodElements = goodElements;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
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
