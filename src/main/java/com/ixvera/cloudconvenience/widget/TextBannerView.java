/*
 * One-line notice banner of the home page: shows its texts one at a time, moving the next one up
 * every few seconds, and reports a tap on the shown text (text and its index) to an
 * ITextBannerItemClickListener.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixvera.cloudconvenience.utils.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a ViewFlipper with one single-line TextView per text. setDatas rebuilds them, and the
 * listener is read when a text is tapped.
 */
public class TextBannerView extends RelativeLayout {
    /**
     * Milliseconds between flips, and the length of each slide.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private ViewFlipper mViewFlipper;
    private ITextBannerItemClickListener mListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setFlipInterval(INTERVAL);
        // Values are fractions of the parent's height: the new text slides up from one full height
        // below, while the old one leaves upward by the same amount.
        mViewFlipper.setInAnimation(verticalAnimation(1, 0));
        mViewFlipper.setOutAnimation(verticalAnimation(0, -1));
        addView(mViewFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private Animation verticalAnimation(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 设置滚动数据：多于一条时开始轮播
     */
    public void setDatas(List<String> datas) {
        // Stops flipping and drops the old texts first, so a new call replaces them rather than
        // adding to them.
        mViewFlipper.stopFlipping();
        mViewFlipper.removeAllViews();
        // Copying makes the click callbacks independent of later changes to the caller's list;
        // datas must not be null.
        final List<String> list = new ArrayList<>(datas);
        for (int i = 0; i < list.size(); i++) {
            // The loop index is copied to a final local so each click listener reports its own
            // row.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(list.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            // Size is in sp, the unit setTextSize uses when no unit is given.
            textView.setTextSize(13);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(list.get(position), position);
                    }
                }
            });
            mViewFlipper.addView(textView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // An empty list shows nothing and a single text stays still; flipping starts only with two
        // or more texts.
        if (list.size() > 1) {
            mViewFlipper.startFlipping();
        }
    }

    /**
     * Can be set before or after setDatas, since clicks read mListener when they happen.
     */
    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }
}
