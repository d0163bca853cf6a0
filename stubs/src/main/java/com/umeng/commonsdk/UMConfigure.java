/*
 * Stand-in for the Umeng common SDK's UMConfigure (com.umeng.commonsdk, not served here; an analytics service
 * that can't be had here): init and the log switch only log; nothing is collected or sent.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "Umeng is not available here: init(" + channel + ") does nothing");
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
