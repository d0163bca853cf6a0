/*
 * Describes the team a user belongs to. Id, avatar, name, description, team number, isExamine and
 * consume are strings, and isTeam, level and personNum are ints. The class only stores and returns
 * these values, with no checks between them.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 用户所在的团
 */
public class UserTeamInfoBean extends BasicBean {

    private String id;
    private String teamAvatar;
    private String name;
    private String teamDesc;
    private String teamNo;
    /**
     * isExamine is a String while the similar isTeam is an int, so comparisons against it must use
     * string values, not numbers.
     */
    private String isExamine;
    /**
     * Also a String, so any arithmetic on consume needs parsing first.
     */
    private String consume;
    /**
     * The ints from here on read 0 when unset.
     */
    private int isTeam;
    private int level;
    private int personNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamAvatar() {
        return teamAvatar;
    }

    public void setTeamAvatar(String teamAvatar) {
        this.teamAvatar = teamAvatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public String getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public void setIsTeam(int isTeam) {
        this.isTeam = isTeam;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }
}
