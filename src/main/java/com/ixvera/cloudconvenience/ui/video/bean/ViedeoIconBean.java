/*
 * Wraps a channel entry type, ChannelsBean, which pairs an icon string with a channel name; the
 * outer class declares no fields of its own.
 */
package com.ixvera.cloudconvenience.ui.video.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 视频频道图标
 */
public class ViedeoIconBean extends BasicBean {

    public static class ChannelsBean {

        private String channelIcon;
        private String channelName;

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
