/*
 * Extends JPush's JCommonService with no added members or overrides.
 */
package com.ixvera.cloudconvenience.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
