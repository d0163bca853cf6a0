/*
 * Stores one video entry: five String fields and a boolean select flag, read and written only
 * through plain accessors.
 */
package com.ixvera.cloudconvenience.po;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 浏览过的视频
 */
public class HistoryVideoBean extends BasicBean {

    private String id;
    private String videoPic;
    private String videoName;
    /**
     * playPercent is a String, not a number, so arithmetic or comparison needs parsing first; null
     * means it was never set.
     */
    private String playPercent;
    private String value;
    /**
     * select starts false for every new instance and changes only through setSelect.
     */
    private boolean select;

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

    public String getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(String playPercent) {
        this.playPercent = playPercent;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
