/*
 * Extends JPush's JCommonService with no added members or overrides.
 */
package com.ixvera.cloudconvenience.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
