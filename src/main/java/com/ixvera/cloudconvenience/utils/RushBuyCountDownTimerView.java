/*
 * Builds a row of a day label plus hour, minute and second boxes in code, and counts down by
 * posting mTicker again on the view every second. mSeconds is the single source of truth: showTime
 * derives all four fields from it, and mRunning stops a second ticker from being queued. Detaching
 * removes the pending tick, so the count stops when the view leaves the window and needs start
 * again afterward.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 抢购倒计时：显示剩余的 天、时:分:秒，每秒减一，到 0 停止。
 * addTime 放入剩余秒数，start 开始走。
 */
public class RushBuyCountDownTimerView extends LinearLayout {

    private TextView mTvDay;
    private TextView mTvHour;
    private TextView mTvMinute;
    private TextView mTvSecond;
    private long mSeconds;
    /**
     * True while a tick is queued; start checks it, so two calls don't post two tickers that would
     * count twice as fast.
     */
    private boolean mRunning;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // The guard keeps the count from going below zero if a tick runs after addTime has set
            // it to 0.
            if (mSeconds > 0) {
                mSeconds--;
            }
            showTime();
            // Posts itself again only while time remains; the final 0 is still shown before the
            // ticker stops.
            if (mSeconds > 0) {
                postDelayed(this, 1000);
            } else {
                mRunning = false;
            }
        }
    };

    public RushBuyCountDownTimerView(Context context) {
        super(context);
        init(context);
    }

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvDay = new TextView(context);
        mTvDay.setTextColor(Color.parseColor("#333333"));
        mTvDay.setTextSize(12);
        mTvDay.setPadding(0, 0, dp(4), 0);
        mTvDay.setVisibility(GONE);
        addView(mTvDay);
        mTvHour = addBox(context);
        addColon(context);
        mTvMinute = addBox(context);
        addColon(context);
        mTvSecond = addBox(context);
        showTime();
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView addBox(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        tv.setMinWidth(dp(20));
        tv.setPadding(dp(2), dp(1), dp(2), dp(1));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#333333"));
        bg.setCornerRadius(dp(2));
        tv.setBackground(bg);
        addView(tv);
        return tv;
    }

    private void addColon(Context context) {
        TextView tv = new TextView(context);
        tv.setText(":");
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(12);
        tv.setPadding(dp(2), 0, dp(2), 0);
        addView(tv);
    }

    /**
     * 放入剩余秒数（替换原来的剩余时间）
     */
    public void addTime(int seconds) {
        // Negative input is clamped to 0; this neither starts nor stops the ticker, so a running
        // countdown carries on from the new value.
        mSeconds = Math.max(0, seconds);
        showTime();
    }

    /**
     * 开始倒计时，已在走时不重复开始
     */
    public void start() {
        // A zero count doesn't start, so call addTime with a positive value first.
        if (mRunning || mSeconds <= 0) {
            return;
        }
        mRunning = true;
        postDelayed(mTicker, 1000);
    }

    private void showTime() {
        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as 01:01:01
        // with the day label visible; under a day the label is hidden.
        long day = mSeconds / 86400;
        long hour = mSeconds % 86400 / 3600;
        long minute = mSeconds % 3600 / 60;
        long second = mSeconds % 60;
        if (day > 0) {
            mTvDay.setVisibility(VISIBLE);
            mTvDay.setText(day + "天");
        } else {
            mTvDay.setVisibility(GONE);
        }
        mTvHour.setText(twoDigits(hour));
        mTvMinute.setText(twoDigits(minute));
        mTvSecond.setText(twoDigits(second));
    }

    private static String twoDigits(long value) {
        // Pads only single digits; the modulo steps above keep hours under 24 and minutes and
        // seconds under 60, so two digits always suffice.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTicker);
        mRunning = false;
    }
}
