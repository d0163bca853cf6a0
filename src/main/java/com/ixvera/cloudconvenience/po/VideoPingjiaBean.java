/*
 * Adds no fields of its own, and the nested DataBean declares none either.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 视频评价
 */
public class VideoPingjiaBean extends BasicBean {

    public static class DataBean {
    }
}
