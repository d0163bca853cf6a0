/*
 * Three callbacks, one per payment outcome; PayListenerUtils calls the matching one on each
 * registered listener.
 */
package com.ixvera.cloudconvenience.utils;

/**
 * 微信支付结果回调
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
