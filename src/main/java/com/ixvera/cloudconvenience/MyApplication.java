package com.ixvera.cloudconvenience;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.cloudconvenience.umeng.UMengHelper;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * The Application: holds the preferences for the whole app and the helpers to open screens. The third-party
 * SDKs are set up in init(), only after the user has accepted the privacy popup; init() is called on a new
 * instance, so it works from the static state set in onCreate().
 */
public class MyApplication extends Application {
    public static PreferenceProvider mPreferenceProvider;
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        mPreferenceProvider = new PreferenceProvider(this);
    }

    /**
     * 同意隐私政策后初始化第三方 SDK
     */
    public void init() {
        UMengHelper.init(mAppContext);
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        openActivityForResult(activity, cls, null, requestCode);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选中图片的本地路径
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        return media.getPath();
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getWidth() {
        return mAppContext.getResources().getDisplayMetrics().widthPixels;
    }
}
