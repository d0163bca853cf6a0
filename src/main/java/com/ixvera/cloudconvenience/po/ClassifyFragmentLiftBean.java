/*
 * Pairs a String value with a checked flag that starts false; the accessors only store and return
 * these two values.
 */
package com.ixvera.cloudconvenience.po;

public class ClassifyFragmentLiftBean {
    private String leftValue;
    private boolean isCheckd=false;

    public boolean isCheckd() {
        return isCheckd;
    }

    public void setCheckd(boolean checkd) {
        isCheckd = checkd;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }
}
