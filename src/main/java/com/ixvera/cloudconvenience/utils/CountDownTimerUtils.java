/*
 * Counts down on a TextView that is held only weakly, so the timer does not keep the view alive.
 * Each tick disables clicks and writes the remaining time in the format picked by setTickType; the
 * finish restores clicks and shows the text from setFinishTxt. Call both setters before start() so
 * the first tick and the finish use them. If the view is gone, the timer cancels itself instead of
 * updating.
 */
package com.ixvera.cloudconvenience.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimerUtils extends CountDownTimer {

    WeakReference<TextView> mTextView;
    private int mTickType;
    private String mFinishTxt;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = new WeakReference<>(textView);

    }

    public void setTickType(int tickType) {
        mTickType = tickType;
    }

    public void setFinishTxt(String finishTxt) {
        mFinishTxt = finishTxt;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView.get() == null) {
            cancle();
            return;
        }
        mTextView.get().setClickable(false);
        mTextView.get().setText(formatTick(millisUntilFinished));
        mTextView.get().setText(mTextView.get().getText().toString());
    }

    @Override
    public void onFinish() {
        if (mTextView.get() == null) {
            cancle();
            return;
        }
        mTextView.get().setText(mFinishTxt);
        mTextView.get().setClickable(true);//reset button status
    }

    private void cancle() {
        cancel();
    }

    /**
     * Type 0 shows whole seconds left, e.g. 59999 ms gives 59; any type other than 0 or 1 yields
     * empty text.
     */
    private String formatTick(long millisUntilFinished) {
        String temp;
        switch (mTickType) {
            case 0:
                temp = "重新发送（" + millisUntilFinished / 1000 + "S）";
                break;
            case 1:
                temp = formatTime(millisUntilFinished);
                break;
            default:
                temp = "";
        }
        return temp;
    }

    private String formatTime(long millisUntilFinished) {
        // Example: 125000 ms is 125 s, so 2 min 5 s, giving "02分05秒"; under a minute only seconds
        // show unpadded (9000 ms gives "9秒"); from ten minutes on, the minutes are unpadded.
        long timeDiff = millisUntilFinished / 1000;
        int diffM = (int) (timeDiff / 60);
        int diffS = (int) (timeDiff % 60);
        String timeTemp;
        if (diffM < 10 && diffM >= 1) {
            if (diffS < 10) {
                timeTemp = "0" + diffM + "分" + "0" + diffS + "秒";
            } else {
                timeTemp = "0" + diffM + "分" + diffS + "秒";
            }
        } else if (diffM < 1) {
            timeTemp = diffS + "秒";
        } else {
            if (diffS < 10) {
                timeTemp = diffM + "分" + "0" + diffS + "秒";
            } else {
                timeTemp = diffM + "分" + diffS + "秒";
            }
        }
        return timeTemp;
    }
}
