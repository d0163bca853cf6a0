/*
 * Extends JPush's message receiver base class without overriding anything, so all callbacks keep
 * the base class behaviour.
 */
package com.ixvera.cloudconvenience.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
}
