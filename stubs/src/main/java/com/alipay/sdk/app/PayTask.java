/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served here; a payment service that can't be
 * had here): payV2 pays nothing and answers as the SDK does when the user leaves the payment unpaid:
 * resultStatus "6001" (user cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("PayTask", "Alipay is not available here: the order stays unpaid");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
