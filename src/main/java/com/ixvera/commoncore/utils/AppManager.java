/*
 * Keeps a static stack of open activities so one can be looked up by class and all can be finished
 * together. addActivity pushes an activity and, on the first add, registers an application-wide
 * lifecycle callback that removes each activity from the stack when it is destroyed. getActivity
 * also drops finishing or destroyed entries while it scans. The instance methods and the callback
 * all lock the singleton instance, so changes to the stack do not overlap.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 管理类：记录打开的页面，用于按类查找和一次关闭全部页面。
 */
public class AppManager {

    /**
     * Static and shared by every caller; contains and remove compare entries with equals.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;
    /**
     * Set once the destroy callback is registered, so it is registered only once per process.
     */
    private static boolean callbacksRegistered;

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到堆栈，已在栈中的不重复添加
     */
    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
            registerCallbacks(activity);
        }
    }

    private void registerCallbacks(Activity activity) {
        // If the activity has no Application yet, the flag stays false and registration is tried
        // again on the next add.
        if (callbacksRegistered || activity.getApplication() == null) {
            return;
        }
        callbacksRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // Locks the same object as the synchronized instance methods, so this removal
                // cannot run during getActivity's scan or finishAllActivity's loop.
                synchronized (AppManager.this) {
                    activityStack.remove(a);
                }
            }
        });
    }

    /**
     * 获取指定类的 Activity，已关闭或已销毁的不算，没有时返回 null
     */
    public synchronized Activity getActivity(Class<?> cls) {
        // An explicit iterator is used so stale entries can be removed during the scan without a
        // ConcurrentModificationException.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
                continue;
            }
            // Only an exact class match counts, not a subclass; Stack iterates from the bottom, so
            // the earliest added live match is returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束所有 Activity
     */
    public synchronized void finishAllActivity() {
        // finish only starts closing each activity; the destroy callback that comes later finds
        // the stack already cleared and removes nothing.
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
