/*
 * Holds one record's detail: four values named as times, kept as strings with no parsing, a
 * platform dispose message and image string, and a numeric status, each behind a plain getter and
 * setter.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

/**
 * Unlike the other beans shown in this package, it does not implement Serializable, so it cannot
 * be passed to Intent.putExtra or a Bundle as a Serializable extra.
 */
public class ComplainsRecordsDetailBean2 {

    private String checkTime;
    private String compliantTime;
    private String platformDisposeImg;
    private String platformDisposeMsg;
    /**
     * status is a primitive int, so an unset record reads 0 rather than null, and a missing status
     * cannot be told apart from a status of 0.
     */
    private int status;
    private String submitTime;
    private String upShopVoucherTime;

    public String getPlatformDisposeImg() {
        return platformDisposeImg;
    }

    public void setPlatformDisposeImg(String platformDisposeImg) {
        this.platformDisposeImg = platformDisposeImg;
    }

    public String getPlatformDisposeMsg() {
        return platformDisposeMsg;
    }

    public void setPlatformDisposeMsg(String platformDisposeMsg) {
        this.platformDisposeMsg = platformDisposeMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getCompliantTime() {
        return compliantTime;
    }

    public void setCompliantTime(String compliantTime) {
        this.compliantTime = compliantTime;
    }

    public String getUpShopVoucherTime() {
        return upShopVoucherTime;
    }

    public void setUpShopVoucherTime(String upShopVoucherTime) {
        this.upShopVoucherTime = upShopVoucherTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }
}
