/*
 * Pay-password entry: a row of boxes (one per digit, split by thin lines) over which lies a hidden
 * number EditText. Each digit typed shows as a dot in its box, the next box gets the second
 * background, and once all boxes are filled the whole password goes to the OnTextFinishListener.
 * initStyle builds the boxes and must run before use.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PayPwdEditText extends RelativeLayout {
    private Context mContext;
    private EditText editText;
    private TextView[] textViews;
    private int pwdlength = 6;
    /**
     * Background of a box, and of the box the next digit goes into.
     */
    private int pwdBg;
    private int pwdFocusBg;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * @param bgColor         背景（颜色或图片资源）
     * @param pwdlength       密码位数
     * @param splilinewidth   分割线宽度 px
     * @param splilinecolor   分割线颜色资源
     * @param pwdcolor        密码字体颜色资源
     * @param pwdsize         密码字体大小 sp
     * @param pwdBg           格子背景资源
     * @param pwdFocusBg      待输入格子背景资源
     */
    public void initStyle(int bgColor, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize, int pwdBg, int pwdFocusBg) {
        this.pwdlength = pwdlength;
        this.pwdBg = pwdBg;
        this.pwdFocusBg = pwdFocusBg;
        removeAllViews();
        setBackgroundResource(bgColor);

        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        textViews = new TextView[pwdlength];
        for (int i = 0; i < pwdlength; i++) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(pwdcolor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdsize);
            linearLayout.addView(textView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            textViews[i] = textView;
            if (i < pwdlength - 1) {
                View line = new View(mContext);
                line.setBackgroundResource(splilinecolor);
                linearLayout.addView(line, new LinearLayout.LayoutParams((int) splilinewidth, LayoutParams.MATCH_PARENT));
            }
        }
        addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(mContext);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPwd(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showPwd("");
    }

    private void showPwd(String pwd) {
        for (int i = 0; i < pwdlength; i++) {
            textViews[i].setText(i < pwd.length() ? "●" : "");
            textViews[i].setBackgroundResource(i == pwd.length() ? pwdFocusBg : pwdBg);
        }
        if (pwd.length() == pwdlength && onTextFinishListener != null) {
            onTextFinishListener.onFinish(pwd);
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
