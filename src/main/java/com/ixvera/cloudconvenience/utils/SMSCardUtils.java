/*
 * Reports whether the device holds a SIM card, from the SIM state of the telephony service.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM 卡检测：一键登录需要手机里有可用的 SIM 卡。
 */
public class SMSCardUtils {

    /**
     * 有 SIM 卡（没有拔出、状态可知）时为 true
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        // Only absent and unknown mean no card, so a locked or not-ready SIM still returns true.
        int state = tm.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
