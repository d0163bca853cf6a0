/*
 * Counts down on a TextView once a second, writing the time left as hours, minutes and seconds,
 * and shows the finish text at the end. The caller starts it with start().
 */
package com.ixvera.cloudconvenience.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 绑定在一个 TextView 上的倒计时（如待支付订单的剩余支付时间），显示 时:分:秒，结束时显示结束文字。
 */
public class TextViewTimeCountUtil extends CountDownTimer {

    private TextView mTextView;
    private String mFinishText;

    public TextViewTimeCountUtil(TextView textView, long millisInFuture, String finishText) {
        super(millisInFuture, 1000);
        mTextView = textView;
        mFinishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3725000 ms gives 3725 s, shown as 01:02:05.
        long seconds = millisUntilFinished / 1000;
        mTextView.setText(String.format(java.util.Locale.CHINA, "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        mTextView.setText(mFinishText);
    }
}
