/*
 * Holds a user's two payment-account bindings as six string properties: a name, a QR-code value
 * and a bind flag, each for two accounts prefixed zfb and wx. Every accessor just reads or writes
 * its field, with no checks or conversion.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 钱包绑定信息
 */
public class WalletDataBean extends BasicBean {

    private String zfbName;
    /**
     * The QR-code value is stored as plain text and is not read or checked here.
     */
    private String zfbQrCode;
    private String wxName;
    private String wxQrCode;
    /**
     * The bind flags are strings rather than booleans, so callers must compare them against
     * whatever text the data carries. A flag that was never set stays null.
     */
    private String wxIsBind;
    private String zfbIsBind;

    public String getZfbName() {
        return zfbName;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }

    public String getZfbQrCode() {
        return zfbQrCode;
    }

    public void setZfbQrCode(String zfbQrCode) {
        this.zfbQrCode = zfbQrCode;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxQrCode() {
        return wxQrCode;
    }

    public void setWxQrCode(String wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public String getWxIsBind() {
        return wxIsBind;
    }

    public void setWxIsBind(String wxIsBind) {
        this.wxIsBind = wxIsBind;
    }

    public String getZfbIsBind() {
        return zfbIsBind;
    }

    public void setZfbIsBind(String zfbIsBind) {
        this.zfbIsBind = zfbIsBind;
    }
}
