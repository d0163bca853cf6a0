/*
 * Sets up the analytics SDK and the social share platforms in one static call, using the key,
 * secret and channel held in the public static fields. init should run once with a Context before
 * any SDK feature is used.
 */
package com.ixvera.cloudconvenience.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UMengHelper {
    // 友盟Appkey
    public static String APP_KEY = "YOUR_UMENG_APP_KEY";
    // 友盟推送秘钥
    public static String MESSAGE_SECRET = "";
    // 渠道名
    public static String CHANNEL_ID = "umeng";
    // 设备类型
    public static int DEVICE_TYPE = UMConfigure.DEVICE_TYPE_PHONE;
    // 微信appKey
    public static String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_ID";
    public static String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";


    /**
     * The static fields are read when this runs. A change to them after init has no effect on the
     * SDK setup.
     */
    public static void init(Context context) {
        //友盟统计组件初始化
        UMConfigure.init(context, APP_KEY, CHANNEL_ID, DEVICE_TYPE, MESSAGE_SECRET);
        //统计组件调试模式
        UMConfigure.setLogEnabled(true);
        //设置微信的AppKey和AppSecret
        PlatformConfig.setWeixin(WEIXIN_APP_KEY, WEIXIN_APP_SECRET);
        //设置QQ的AppID和AppKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //配置支付宝支付
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
    }
}
