/*
 * Holds the practical-zone header as one picture URL string and a list of channels. Each channel
 * has only an id and a name, and its videos are not part of this bean.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 实战专区顶部图和频道
 */
public class VideoTabBean extends BasicBean {

    /**
     * Kept as plain text, with no check that it is a well-formed address.
     */
    private String pictureUrl;
    private List<ChannelListBean> channelList;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * Holds no video list, unlike the channel type in VideoOnlineBean, and it is a separate type
     * from that one.
     */
    public static class ChannelListBean {

        private String id;
        private String channelName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
