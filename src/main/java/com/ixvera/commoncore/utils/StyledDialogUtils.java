package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 网络请求时的加载框，显示和关闭都交给 ProgressUtils 的那一个对话框。
 */
public class StyledDialogUtils {

    private static StyledDialogUtils instance;

    private StyledDialogUtils() {
    }

    public static synchronized StyledDialogUtils getInstance() {
        if (instance == null) {
            instance = new StyledDialogUtils();
        }
        return instance;
    }

    /**
     * 显示加载框；先关掉上一个，让加载框总是属于当前页面
     */
    public void loading(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismissLoading();
        ProgressUtils.showDialog(activity);
    }

    /**
     * 关闭加载框，没有显示时什么也不做；所属页面已关闭时窗口已不在，忽略该异常
     */
    public void dismissLoading() {
        try {
            ProgressUtils.dissDialog();
        } catch (IllegalArgumentException e) {
            ProgressUtils.builder = null;
        }
    }
}
