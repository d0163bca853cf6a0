package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 商品详情的评价数据
 */
public class GoodsDetaiCommentBean extends BasicBean {
}
