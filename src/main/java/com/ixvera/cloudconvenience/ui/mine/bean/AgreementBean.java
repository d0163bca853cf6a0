/*
 * Carries a set of text values through plain getters and setters with no validation or defaults,
 * so every field stays null until its setter is called and then holds exactly what was last set.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import java.io.Serializable;

/**
 * Being Serializable, an instance can go through default Java serialization, which is keyed by
 * field names, so renaming a field makes earlier serialized copies unreadable.
 */
public class AgreementBean implements Serializable {

    private String aboutUs;//关于我们
    private String settlementAgreement;//入驻协议
    private String bondBankNo;//保证金汇款信息
    private String servicePhone;//服务电话
    private String userAgreement;//用户协议

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getSettlementAgreement() {
        return settlementAgreement;
    }

    public void setSettlementAgreement(String settlementAgreement) {
        this.settlementAgreement = settlementAgreement;
    }

    public String getBondBankNo() {
        return bondBankNo;
    }

    public void setBondBankNo(String bondBankNo) {
        this.bondBankNo = bondBankNo;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
