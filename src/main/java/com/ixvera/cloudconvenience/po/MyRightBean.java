package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 分类右侧筛选项
 */
public class MyRightBean extends BasicBean {
}
