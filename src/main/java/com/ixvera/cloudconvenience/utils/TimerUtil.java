/*
 * Disables a TextView for 60 seconds and shows the seconds left on each tick, then restores its
 * text and re-enables it. Each timers() call starts a new timer.
 */
package com.ixvera.cloudconvenience.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时：倒计时期间不能点击并显示剩余秒数，结束后恢复原文字。
 */
public class TimerUtil {

    private static final long TOTAL = 60 * 1000;
    private TextView mTextView;

    public TimerUtil(TextView textView) {
        mTextView = textView;
    }

    public void timers() {
        // Saved before the first tick overwrites the text.
        final CharSequence original = mTextView.getText();
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59001 ms left gives (59001 + 999) / 1000 = 60.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mTextView.setText(original);
                mTextView.setEnabled(true);
                mTextView.setClickable(true);
            }
        }.start();
    }
}
