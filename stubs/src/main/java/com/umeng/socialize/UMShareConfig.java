/*
 * Stand-in for Umeng share's UMShareConfig (com.umeng.socialize, not served here): the sign-in options, taken
 * and not used since there is no sign-in here.
 */
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
    }
}
