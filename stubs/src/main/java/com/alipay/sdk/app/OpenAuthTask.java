/*
 * Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk.app, not served here; a sign-in service that can't
 * be had here): execute authorises nothing; the callback gets, on the main thread, the code the SDK gives when
 * the user leaves without authorising (6001) and no auth_code.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle result);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(6001, "支付宝授权不可用", new Bundle());
            }
        });
    }
}
