/*
 * Holds a list of RedBean items and a list of TicketBean items, together with an int total for
 * each. The totals are separate fields set on their own; nothing here derives them from the list
 * sizes, so redTotal can differ from red.size(). RedBean carries a money amount as text, while
 * TicketBean carries an int tag instead.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 我的红包和卡券概览
 */
public class MineCardvoucherBean extends BasicBean {

    /**
     * Both lists stay null until their setters run, and the setters keep the caller's list
     * reference.
     */
    private List<RedBean> red;
    private List<TicketBean> ticket;
    /**
     * Both totals default to 0 when unset.
     */
    private int redTotal;
    private int ticketTotal;

    public List<RedBean> getRed() {
        return red;
    }

    public void setRed(List<RedBean> red) {
        this.red = red;
    }

    public List<TicketBean> getTicket() {
        return ticket;
    }

    public void setTicket(List<TicketBean> ticket) {
        this.ticket = ticket;
    }

    public int getRedTotal() {
        return redTotal;
    }

    public void setRedTotal(int redTotal) {
        this.redTotal = redTotal;
    }

    public int getTicketTotal() {
        return ticketTotal;
    }

    public void setTicketTotal(int ticketTotal) {
        this.ticketTotal = ticketTotal;
    }

    public static class RedBean {

        private String couponName;
        private String endTime;
        /**
         * Kept as a String, so no numeric parsing or rounding happens in this class.
         */
        private String money;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    public static class TicketBean {

        private String couponName;
        private String endTime;
        /**
         * Any int is accepted and 0 is the default; the class gives the number no meaning of its
         * own.
         */
        private int tag;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
