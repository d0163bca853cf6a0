/*
 * Holds a set of previously entered details as eleven String fields. Each getter returns its field
 * unchanged, and each setter overwrites it without checking format, length or emptiness. Any field
 * that was never set reads as null, and nothing here requires any field to be filled before
 * another.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 团长申请已填写的资料
 */
public class EntryInformationBean extends BasicBean {

    private String id;
    private String leadName;
    private String name;
    private String inviteCode;
    private String phone;
    /**
     * phone and idCard are plain strings, so leading zeros and letters are kept exactly as given.
     * This class does no length or checksum validation on them.
     */
    private String idCard;
    private String area;
    private String address;
    private String photo;
    /**
     * idCardPhoto1 and idCardPhoto2 are independent fields; nothing here requires both to be set
     * or ties either one to idCard.
     */
    private String idCardPhoto1;
    private String idCardPhoto2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeadName() {
        return leadName;
    }

    public void setLeadName(String leadName) {
        this.leadName = leadName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIdCardPhoto1() {
        return idCardPhoto1;
    }

    public void setIdCardPhoto1(String idCardPhoto1) {
        this.idCardPhoto1 = idCardPhoto1;
    }

    public String getIdCardPhoto2() {
        return idCardPhoto2;
    }

    public void setIdCardPhoto2(String idCardPhoto2) {
        this.idCardPhoto2 = idCardPhoto2;
    }
}
