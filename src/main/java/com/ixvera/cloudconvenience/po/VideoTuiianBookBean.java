package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 视频详情的推荐书籍
 */
public class VideoTuiianBookBean extends BasicBean {
}
