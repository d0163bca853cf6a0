/*
 * Animates an ImageView's rotation to 180 or 0 degrees over 200 ms, starting from its current
 * angle.
 */
package com.ixvera.cloudconvenience.utils;

import android.widget.ImageView;

/**
 * 箭头旋转动画：展开时转到朝上（180 度），收起时转回原位。
 */
public class RotateUtils {

    public static void rotateArrow2(ImageView arrow, boolean flag) {
        arrow.animate().cancel();
        arrow.animate().rotation(flag ? 180f : 0f).setDuration(200).start();
    }
}
