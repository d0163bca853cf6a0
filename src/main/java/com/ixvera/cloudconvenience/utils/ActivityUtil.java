/*
 * Static helpers for activities: a shared click debounce and a fade of the window's background
 * brightness, used when a popup opens or closes.
 */
package com.ixvera.cloudconvenience.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtil {
    private static long lastClickTime;

    /**
     * The method is synchronized because all callers share one static timestamp. Example: a call
     * at 1000 ms returns false and stores 1000. A call at 1300 returns true and does not move the
     * mark. A call at 1600 returns false.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * When is_bright is true, the window alpha animates from 1.0 to 0.7 over 400 ms. When it is
     * false, it runs from 0.7 back to 1.0.
     */
    public static void startbgAnimation(Activity activity, boolean is_bright){
        float bg_light = 1.0f;
        float bg_dark = 0.7f;
        float start = is_bright ? bg_light : bg_dark;
        final float end = is_bright ? bg_dark : bg_light;

        final android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        ValueAnimator animator =ValueAnimator.ofFloat(start, end);
        animator.setDuration(400);
        animator.setRepeatCount(0);


        // The same LayoutParams object is changed and reapplied on every frame, because changing
        // alpha alone does not update the window.
        animator.addUpdateListener(animation -> {
            lp.alpha = (float) animation.getAnimatedValue();
            activity.getWindow().setAttributes(lp);
        });
        animator.start();
    }

}
