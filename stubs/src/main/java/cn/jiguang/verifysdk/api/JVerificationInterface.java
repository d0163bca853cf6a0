/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, not served here; a carrier one-click sign-in service that
 * can't be had here): one-click login is never available: checkVerifyEnable answers false, and loginAuth answers
 * its listener with a failure code (6001) and no token. No login page exists, so the page calls do nothing.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.util.Log;

public class JVerificationInterface {

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        Log.i("JVerification", "one-click login is not available here");
        listener.onResult(6001, "one-click login is not available here", null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void clearPreLoginCache() {
    }
}
