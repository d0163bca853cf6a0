/*
 * Holds the result of a login: a token string and the signed-in user's profile, both kept exactly
 * as given with no validation.
 */
package com.ixvera.cloudconvenience.ui.login.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 登录结果：token 和用户
 */
public class LoginBean extends BasicBean {

    private String token;
    /**
     * Null until set; the profile values live in the nested UserBean rather than on this outer
     * object.
     */
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested, so a UserBean can exist without a LoginBean around it; every field is a
     * String, including id, and each stays null until its setter runs.
     */
    public static class UserBean {

        private String id;
        private String mobile;
        private String avatar;
        private String nickname;
        private String hxId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHxId() {
            return hxId;
        }

        public void setHxId(String hxId) {
            this.hxId = hxId;
        }
    }
}
