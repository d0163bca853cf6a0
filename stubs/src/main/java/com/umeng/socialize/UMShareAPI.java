/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served here; sharing and platform sign-in
 * can't be had here): there is no platform screen whose result it would read, so its calls do nothing.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
