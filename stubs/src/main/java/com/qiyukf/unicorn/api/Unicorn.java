/*
 * Stand-in for Qiyu customer chat's Unicorn (com.qiyukf.unicorn.api, not served here; a customer chat service
 * that can't be had here): there are no chat sessions; opening the chat opens nothing, setting or clearing
 * the user only logs.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static final String TAG = "Unicorn";

    public static void setUserInfo(YSFUserInfo userInfo) {
        Log.i(TAG, "customer chat is not available here: user " + (userInfo == null ? null : userInfo.userId));
    }

    public static void logout() {
        Log.i(TAG, "customer chat is not available here: logout");
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "customer chat is not available here: no chat with " + title);
    }
}
