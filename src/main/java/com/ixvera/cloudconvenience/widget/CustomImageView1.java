/*
 * ImageView at a 1:1 ratio: the height follows the measured width, so the goods pictures of a
 * grid row line up whatever the image size.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView1 extends ImageView {

    public CustomImageView1(Context context) {
        super(context);
    }

    public CustomImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
