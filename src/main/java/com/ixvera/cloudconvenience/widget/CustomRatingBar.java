/*
 * Five-star rating bar for the review screens. It rates in whole stars and reports every change
 * made by the user to an OnRatingChangeListener. It starts at android:rating from the layout
 * (0 when the layout sets none).
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class CustomRatingBar extends RatingBar {

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
        setIsIndicator(false);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onRatingChange(rating);
                }
            }
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
