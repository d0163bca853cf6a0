/*
 * Exposes a single int, videoPermissions, for the current user, which reads 0 when never set, and
 * keeps no other user data.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 当前用户 (user/getUserByToken)
 */
public class TokenBean extends BasicBean {

    private int videoPermissions;

    public int getVideoPermissions() {
        return videoPermissions;
    }

    public void setVideoPermissions(int videoPermissions) {
        this.videoPermissions = videoPermissions;
    }
}
