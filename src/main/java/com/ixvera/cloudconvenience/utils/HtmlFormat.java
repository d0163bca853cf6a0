/*
 * Wraps an HTML fragment in a full page with a viewport meta tag and a style that caps image width
 * at the container; null becomes an empty body.
 */
package com.ixvera.cloudconvenience.utils;

/**
 * 富文本 HTML 适配手机屏幕：补上 viewport，图片宽度不超过屏宽。
 */
public class HtmlFormat {

    public static String getNewContent(String htmlText) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;width:auto;height:auto;}body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (htmlText == null ? "" : htmlText) + "</body></html>";
    }
}
