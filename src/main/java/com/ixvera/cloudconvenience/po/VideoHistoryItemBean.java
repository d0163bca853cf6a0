package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 视频详情的历史视频
 */
public class VideoHistoryItemBean extends BasicBean {
}
