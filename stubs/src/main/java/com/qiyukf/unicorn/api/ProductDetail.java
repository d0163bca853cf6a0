/*
 * Stand-in for Qiyu's ProductDetail (com.qiyukf.unicorn.api, not served here): the goods card a chat would
 * start with.
 */
package com.qiyukf.unicorn.api;

public class ProductDetail {

    private String title;
    private String desc;
    private String note;
    private String picture;
    private int show;

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        /**
         * 1 发送，0 不发送
         */
        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
