/*
 * Extends BasicBean with four String fields, crop, remedy, dosage and fertilize, each stored and
 * returned unchanged by its getter and setter.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

public class RangeUsageBean extends BasicBean {

    private String crop;
    private String remedy;
    /**
     * dosage is free text rather than a number, so no unit or range is enforced and any parsing is
     * left to callers.
     */
    private String dosage;
    private String fertilize;

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getRemedy() {
        return remedy;
    }

    public void setRemedy(String remedy) {
        this.remedy = remedy;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getFertilize() {
        return fertilize;
    }

    public void setFertilize(String fertilize) {
        this.fertilize = fertilize;
    }


}
