/*
 * Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service, not served here; a push service that
 * can't be had here): a plain BroadcastReceiver base. No push arrives here; a broadcast a caller sends to it is
 * received and logged.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("JPushMessageReceiver", "received " + intent.getAction());
    }
}
