package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 首页顶部数据
 */
public class HomeTopBean extends BasicBean {
}
