package com.ixvera.cloudconvenience.config;

import com.ixvera.cloudconvenience.api.NetUrlUtils;

/**
 * App-wide constants: the page size of the paged lists and the leader invite page that the invite QR
 * codes and shared links point at (followed by "?inviterId=" and the user id).
 */
public class Constants {
    //分页每页条数
    public static int page_size = 10;
    //团长邀请页
    public static String LEADER_CODE = NetUrlUtils.HTTP + "/h5/leader";
}
