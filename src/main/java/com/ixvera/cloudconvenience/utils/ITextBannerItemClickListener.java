/*
 * Callback receiving an item's string data and its position on click.
 */
package com.ixvera.cloudconvenience.utils;

public  interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
