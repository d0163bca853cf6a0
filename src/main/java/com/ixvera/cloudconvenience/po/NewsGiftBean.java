/*
 * Holds two Strings and an int, staus, with plain accessors. staus starts at 0, and both Strings
 * are null until set.
 */
package com.ixvera.cloudconvenience.po;

public class NewsGiftBean {

    private String newGiftTitle;
    private String newGiftCotent;
    private int staus;

    public String getNewGiftTitle() {
        return newGiftTitle;
    }

    public void setNewGiftTitle(String newGiftTitle) {
        this.newGiftTitle = newGiftTitle;
    }

    public String getNewGiftCotent() {
        return newGiftCotent;
    }

    public void setNewGiftCotent(String newGiftCotent) {
        this.newGiftCotent = newGiftCotent;
    }

    public int getStaus() {
        return staus;
    }

    public void setStaus(int staus) {
        this.staus = staus;
    }
}
