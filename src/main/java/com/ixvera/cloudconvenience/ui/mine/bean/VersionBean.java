/*
 * Holds the latest release info: an int version, an int musted value, a download url and content
 * text, each behind plain accessors.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 最新版本
 */
public class VersionBean extends BasicBean {

    /**
     * version starts at 0, and the class compares it with nothing, so deciding whether an update
     * exists is up to the caller.
     */
    private int version;
    /**
     * musted is an int that starts at 0 when unset.
     */
    private int musted;
    private String url;
    private String content;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getMusted() {
        return musted;
    }

    public void setMusted(int musted) {
        this.musted = musted;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
