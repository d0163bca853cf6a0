/*
 * Keeps a process-wide list of activities that finishAll closes together. addActivity drops
 * entries that are already finishing or destroyed and adds the new one only once. Both methods
 * lock on the class.
 */
package com.ixvera.cloudconvenience.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 发起拼团流程中打开的页面记录（搜索、结果、详情……），已关闭的页面在登记新页面时移除；确认发起后一并关闭。
 */
public class SuperEscUtil {

    private static List<Activity> activityList = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            Activity old = it.next();
            if (old.isFinishing() || old.isDestroyed()) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping.
                it.remove();
            }
        }
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static synchronized void finishAll() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
