/*
 * Stand-in for Qiyu's UICustomization (com.qiyukf.unicorn.api, not served here): the look of the chat screen.
 */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public String leftAvatar;
    public String rightAvatar;
    public boolean hideKeyboardOnEnterConsult;
}
