/*
 * Stand-in for JVerification's JVerifyUIClickCallback (cn.jiguang.verifysdk.api, not served here): a tap on a
 * view the app added to the one-click login page.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
