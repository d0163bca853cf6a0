/*
 * Carries account figures as doubles and two flag values as strings, each through a plain getter
 * and setter with no range or format checks.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import java.io.Serializable;

public class MoneyRatioBean implements Serializable {

    /**
     * The amounts and the ratio are primitive doubles, so unset values read 0.0 and binary
     * rounding applies: 0.1 + 0.2 gives 0.30000000000000004, so exact cent comparisons need
     * rounding first.
     */
    private double balance;//账户余额
    /**
     * These two flags are Strings rather than booleans, so any value is accepted and their meaning
     * depends on what the caller compares them against.
     */
    private String isBindMobile;//是否绑定手机号
    private String isPayPassword;//是否设置支付密码
    private double lowestWithdrawalAmountNum;//最低提现金额
    private double serviceChargeRatio;//手续费率

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getIsBindMobile() {
        return isBindMobile;
    }

    public void setIsBindMobile(String isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    public String getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(String isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public double getLowestWithdrawalAmountNum() {
        return lowestWithdrawalAmountNum;
    }

    public void setLowestWithdrawalAmountNum(double lowestWithdrawalAmountNum) {
        this.lowestWithdrawalAmountNum = lowestWithdrawalAmountNum;
    }

    public double getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public void setServiceChargeRatio(double serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }
}
