/*
 * TextView for tag labels drawn on a rounded background made in code: a 1dp stroke, a fill colour
 * and a corner radius in dp, each set by its own setter (transparent fill and no stroke until
 * set).
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class WithBackgroundTextView extends TextView {
    private GradientDrawable mBackground;

    public WithBackgroundTextView(Context context) {
        this(context, null);
    }

    public WithBackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackground = new GradientDrawable();
        mBackground.setColor(Color.TRANSPARENT);
    }

    /**
     * 描边颜色
     */
    public void setWithStrokeColor(int color) {
        mBackground.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
        setBackground(mBackground);
    }

    /**
     * 圆角，单位dp
     */
    public void setWithRadius(int radius) {
        mBackground.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        setBackground(mBackground);
    }

    /**
     * 背景颜色
     */
    public void setWithBackgroundColor(int color) {
        mBackground.setColor(color);
        setBackground(mBackground);
    }
}
