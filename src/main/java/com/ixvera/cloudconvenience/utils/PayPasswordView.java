/*
 * Builds its whole UI in code: a vertical stack of a title, an optional amount, a row of boxes and
 * a 4×3 keypad. Each key tap goes to onKey, which edits the digit buffer, redraws the boxes as
 * dots and, on the last digit, clears the buffer and then passes the string to the listener. The
 * typed digits live only in that buffer, and the boxes show only dots.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码输入：标题、金额、6 个密码格和数字键盘（1-9、0、删除）；输满 6 位时回调 PasswordFullListener。
 * 供支付密码弹窗（PwdPopup）使用。
 */
public class PayPasswordView extends LinearLayout {

    /**
     * Sets both the number of boxes and the buffer limit, so changing it changes the box count and
     * when the listener fires.
     */
    private static final int PASSWORD_LENGTH = 6;

    private TextView mTvMoney;
    private TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
    /**
     * Holds the digits typed so far, at most PASSWORD_LENGTH of them.
     */
    private StringBuilder mPassword = new StringBuilder();
    /**
     * May be null; onKey checks it, so a full entry with no listener is simply cleared.
     */
    private PasswordFullListener mListener;

    public PayPasswordView(Context context) {
        super(context);
        init(context);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    /**
     * 显示待支付金额，空时不显示
     */
    public void setMoney(String money) {
        // Null and empty both hide the amount; any other text is shown after a currency sign with
        // no formatting of its own, so pass an already formatted value.
        if (money == null || money.length() == 0) {
            mTvMoney.setVisibility(GONE);
        } else {
            mTvMoney.setVisibility(VISIBLE);
            mTvMoney.setText("¥" + money);
        }
    }

    private int dp(float v) {
        // Converts dp to pixels, rounding to nearest: 1 dp at density 1.5 gives 1.5 + 0.5, which
        // is 2.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("请输入支付密码");
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(17);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, dp(16), 0, dp(8));
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvMoney = new TextView(context);
        mTvMoney.setTextColor(Color.parseColor("#333333"));
        mTvMoney.setTextSize(26);
        mTvMoney.setTypeface(Typeface.DEFAULT_BOLD);
        mTvMoney.setGravity(Gravity.CENTER);
        mTvMoney.setVisibility(GONE);
        addView(mTvMoney, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 6 个密码格
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(HORIZONTAL);
        boxes.setPadding(dp(20), dp(16), dp(20), dp(20));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            // Weight 1 with zero width splits the row equally among the boxes.
            LayoutParams lp = new LayoutParams(0, dp(46), 1);
            if (i > 0) {
                // Shifts each box one stroke width left, so neighbouring borders overlap into one
                // line instead of doubling.
                lp.leftMargin = -dp(1);
            }
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 数字键盘：4 行 3 列
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout keyboard = new LinearLayout(context);
        keyboard.setOrientation(VERTICAL);
        keyboard.setBackgroundColor(Color.parseColor("#DDDDDD"));
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = keys[row * 3 + col];
                TextView tvKey = new TextView(context);
                tvKey.setText(key);
                tvKey.setGravity(Gravity.CENTER);
                // Digits are one character long and get size 22; the longer delete label gets 16.
                tvKey.setTextSize(key.length() == 1 ? 22 : 16);
                tvKey.setTextColor(Color.parseColor("#333333"));
                LayoutParams lp = new LayoutParams(0, dp(54), 1);
                // The 1 dp gaps let the grey keyboard background show through as grid lines
                // between keys.
                lp.setMargins(col == 0 ? 0 : dp(1), dp(1), 0, 0);
                // The empty slot gets a flat color and no click listener, so tapping it does
                // nothing.
                if (key.length() == 0) {
                    tvKey.setBackgroundColor(Color.parseColor("#EEEEEE"));
                } else {
                    tvKey.setBackground(keyBackground());
                    tvKey.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(key);
                        }
                    });
                }
                line.addView(tvKey, lp);
            }
            keyboard.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(keyboard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 按键背景：按下时灰色
     */
    private StateListDrawable keyBackground() {
        StateListDrawable drawable = new StateListDrawable();
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(Color.parseColor("#E0E0E0"));
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.WHITE);
        // Pressed is added first because StateListDrawable uses the first state set that matches,
        // and the empty set matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    private void onKey(String key) {
        // Delete removes the last digit and does nothing on an empty buffer; digits typed after
        // six are dropped.
        if ("删除".equals(key)) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
            }
        } else if (mPassword.length() < PASSWORD_LENGTH) {
            mPassword.append(key);
        }
        // Redraws every box from the buffer length, so 3 digits give three dots and three blanks.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
        if (mPassword.length() == PASSWORD_LENGTH) {
            String password = mPassword.toString();
            // 回调后清空，弹窗没关时可以重新输入
            mPassword.setLength(0);
            for (TextView box : mBoxes) {
                box.setText("");
            }
            if (mListener != null) {
                mListener.passwordFull(password);
            }
        }
    }
}
