/*
 * Stand-in for Umeng share's UMMin (com.umeng.socialize.media, not served here): a WeChat mini program page to
 * share (fallback web URL, program id and path).
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String mUrl;
    private String mUserName;
    private String mPath;

    public UMMin(String url) {
        mUrl = url;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
