/*
 * A lazily created singleton that owns an ordered list of PayResultListener objects. Each of the
 * three add methods notifies every registered listener in the order they registered, under the
 * same lock used for registration.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信支付结果监听的登记处：支付页面发起支付前登记自己的 PayResultListener，离开时移除。
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public synchronized void addListener(PayResultListener listener) {
        // Null and duplicate registrations are ignored, so registering twice still gives one
        // callback per result.
        if (listener != null && !resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    /**
     * Removing a listener that isn't registered does nothing.
     */
    public synchronized void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    // 以下由 wxapi.WXPayEntryActivity 调用，把微信支付结果告诉登记的页面
    public synchronized void addSuccess() {
        // Runs on the caller's thread while holding the lock, so listeners are called one after
        // another.
        for (PayResultListener listener : resultList) {
            listener.onPaySuccess();
        }
    }

    public synchronized void addCancel() {
        for (PayResultListener listener : resultList) {
            listener.onPayCancel();
        }
    }

    public synchronized void addError() {
        for (PayResultListener listener : resultList) {
            listener.onPayError();
        }
    }
}
