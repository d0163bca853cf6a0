/*
 * Holds one delivery address: id, receiver name and phone, three area parts in areap, areac and
 * areax, a detailed address line, two label fields and a default flag. Every field is a String
 * stored and returned unchanged; nothing here joins the parts into one address or validates the
 * phone.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 收货地址
 */
public class ShippingAddressBean extends BasicBean {

    private String id;
    private String reciverName;
    private String reciverTelephone;
    /**
     * These are three separate area strings. The class never combines them or checks that they fit
     * together, so any joining happens outside this class.
     */
    private String areap;
    private String areac;
    private String areax;
    private String detailedAddress;
    private String definitionLabel;
    /**
     * A String, not a boolean, so any text is accepted; the class does not define which value
     * marks the default address.
     */
    private String defaultFlag;
    private String label;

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

    public String getDefinitionLabel() {
        return definitionLabel;
    }

    public void setDefinitionLabel(String definitionLabel) {
        this.definitionLabel = definitionLabel;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
