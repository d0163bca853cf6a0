/*
 * One shared YSFOptions instance, created when the class loads; callers change it in place.
 */
package com.ixvera.cloudconvenience.utils;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * 七鱼客服的全局配置，IMChatUtils 在进入会话前改它的界面定制。
 */
public class DemoCache {

    public static YSFOptions ysfOptions = new YSFOptions();
}
