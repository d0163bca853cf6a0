/*
 * Stand-in for Qiyu's YSFOptions (com.qiyukf.unicorn.api, not served here): the chat options the app keeps
 * (its chat screen look).
 */
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
