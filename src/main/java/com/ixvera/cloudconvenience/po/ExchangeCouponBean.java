/*
 * Describes one exchangeable coupon entry with five String fields and plain accessors; no field is
 * converted or validated.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 可兑换的优惠券
 */
public class ExchangeCouponBean extends BasicBean {

    private String id;
    private String name;
    private String serviceRegulations;
    /**
     * isCombination and isExchange are Strings rather than booleans, so comparisons must match the
     * exact text and handle null when the field was never set. Their getters are named getIs…
     * instead of is….
     */
    private String isCombination;
    private String isExchange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceRegulations() {
        return serviceRegulations;
    }

    public void setServiceRegulations(String serviceRegulations) {
        this.serviceRegulations = serviceRegulations;
    }

    public String getIsCombination() {
        return isCombination;
    }

    public void setIsCombination(String isCombination) {
        this.isCombination = isCombination;
    }

    public String getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(String isExchange) {
        this.isExchange = isExchange;
    }
}
