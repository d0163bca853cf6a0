/*
 * Models the online video listing as a two-level tree: a list of channels, each with an id, a name
 * and its own list of videos. Each video carries an id, cover picture, name, introduction, an
 * isNewest int and coloured tags. Reading a video means walking channelList, then each channel's
 * videoList. Either level is null if the data never set it.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 线上视频：频道及其视频
 */
public class VideoOnlineBean extends BasicBean {

    private List<ChannelListBean> channelList;

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * One channel, which holds its videos inside it, so a channel and its videos are read from the
     * same object.
     */
    public static class ChannelListBean {

        private String id;
        private String channelName;
        /**
         * Null unless setVideoList is called, so a channel needs a null check before its videos
         * are looped over.
         */
        private List<VideoListBean> videoList;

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

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * A video entry in the enclosing channel's list. It holds no reference back to its
         * channel, so the caller must keep track of the channel while iterating.
         */
        public static class VideoListBean {

            private String id;
            private String videoPic;
            private String videoName;
            private String videoIntroduction;
            /**
             * An int named isNewest. Unset reads 0, and no particular values are enforced here.
             */
            private int isNewest;
            private List<TagsBean> tags;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideoPic() {
                return videoPic;
            }

            public void setVideoPic(String videoPic) {
                this.videoPic = videoPic;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoIntroduction() {
                return videoIntroduction;
            }

            public void setVideoIntroduction(String videoIntroduction) {
                this.videoIntroduction = videoIntroduction;
            }

            public int getIsNewest() {
                return isNewest;
            }

            public void setIsNewest(int isNewest) {
                this.isNewest = isNewest;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            /**
             * A tag type nested three levels deep. It is a separate type from the TagsBean classes
             * in the other video beans, even though the fields match.
             */
            public static class TagsBean {

                private String tagName;
                private String tagColor;

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getTagColor() {
                    return tagColor;
                }

                public void setTagColor(String tagColor) {
                    this.tagColor = tagColor;
                }
            }
        }
    }
}
