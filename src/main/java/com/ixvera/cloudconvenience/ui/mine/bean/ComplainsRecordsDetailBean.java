/*
 * Holds one step of a complaint's progress: title, time and content text, an integer state and a
 * list of image strings. Each field has its own getter and setter, and no field depends on
 * another.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 投诉进度的一步
 */
public class ComplainsRecordsDetailBean extends BasicBean {

    private String title;
    private String time;
    private String content;
    /**
     * state is a plain int that starts at 0. Reading 0 cannot tell an unset step from one whose
     * state was set to 0.
     */
    private int state;
    /**
     * getImgs returns the same list that setImgs stored, without a copy, so edits through either
     * reference show in both. It is null until set.
     */
    private List<String> imgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
