/*
 * Wide ImageView for banners and notice pictures: its height is 45% of its measured width.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView45 extends ImageView {

    public CustomImageView45(Context context) {
        super(context);
    }

    public CustomImageView45(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * 45 / 100);
    }
}
