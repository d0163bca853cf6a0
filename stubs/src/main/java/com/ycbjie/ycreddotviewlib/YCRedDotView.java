/*
 * Stand-in for YCRedDotView (com.ycbjie.ycreddotviewlib, not served here): a red badge with a count, drawn over
 * a corner of its target view (in the overlay of the target's parent, so the target stays where it is, e.g. in
 * its RadioGroup); with hide-on-null a count of 0 hides it.
 */
package com.ycbjie.ycreddotviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YCRedDotView extends TextView {

    private View mTarget;
    private int mGravity = Gravity.RIGHT | Gravity.TOP;
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;
    private boolean mHideOnNull = true;

    private final OnLayoutChangeListener mPlacer = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            place();
        }
    };

    public YCRedDotView(Context context) {
        this(context, null);
    }

    public YCRedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(9 * dp);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * dp));
        setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        setBadgeCount(0);
    }

    public void setTargetView(View target) {
        if (mTarget == target) {
            return;
        }
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mPlacer);
            if (mTarget.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
            }
        }
        mTarget = target;
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(mPlacer);
        place();
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count == 0 && mHideOnNull ? GONE : VISIBLE);
    }

    public int getBadgeCount() {
        try {
            return Integer.parseInt(getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setRedHotViewGravity(int gravity) {
        mGravity = gravity;
        place();
    }

    /**
     * 与目标视图边缘的距离（dp）
     */
    public void setBadgeMargin(int leftDp, int topDp, int rightDp, int bottomDp) {
        float dp = getResources().getDisplayMetrics().density;
        mMarginLeft = (int) (leftDp * dp);
        mMarginTop = (int) (topDp * dp);
        mMarginRight = (int) (rightDp * dp);
        mMarginBottom = (int) (bottomDp * dp);
        place();
    }

    /**
     * Hide-on-null is always true here because this stub has no setHideOnNull, which the library
     * offers for turning it off.
     */
    public boolean isHideOnNull() {
        return mHideOnNull;
    }

    /**
     * This only re-places the badge. Setting the text to "0" or null does not hide it here, unlike
     * the library, whose setText hides the view when hide-on-null is on. Here only
     * setBadgeCount(0) hides it.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        place();
    }

    private void place() {
        if (mTarget == null) {
            return;
        }
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int left = horizontal == Gravity.LEFT ? mTarget.getLeft() + mMarginLeft
                : horizontal == Gravity.CENTER_HORIZONTAL ? mTarget.getLeft() + (mTarget.getWidth() - w) / 2
                : mTarget.getRight() - w - mMarginRight;
        int top = vertical == Gravity.BOTTOM ? mTarget.getBottom() - h - mMarginBottom
                : vertical == Gravity.CENTER_VERTICAL ? mTarget.getTop() + (mTarget.getHeight() - h) / 2
                : mTarget.getTop() + mMarginTop;
        layout(left, top, left + w, top + h);
    }
}
