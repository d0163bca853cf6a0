/*
 * Bottom sheet asking for the 6-digit pay password before a balance payment or withdrawal: shows
 * the amount and the password boxes; once six digits are in, the password goes to the
 * PasswordFullListener (callers then dismiss it and send it). "×", a tap above the sheet or back
 * close it without paying.
 */
package com.ixvera.cloudconvenience.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.utils.PayPasswordView;
import com.ixvera.cloudconvenience.widget.PayPwdEditText;

public class PwdPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private TextView tvClose;
    private TextView tvMoney;
    private PayPwdEditText ppePwd;
    private PayPasswordView.PasswordFullListener mListener;

    public PwdPopup(Activity context, PayPasswordView.PasswordFullListener listener, String money) {
        super(context);
        mContext = context;
        mListener = listener;
        init(money);
    }

    private void init(String money) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_pwd, null);
        tvClose = view.findViewById(R.id.tv_pwd_close);
        tvMoney = view.findViewById(R.id.tv_pwd_money);
        ppePwd = view.findViewById(R.id.ppe_pwd);
        tvMoney.setText("¥" + money);

        ppePwd.initStyle(R.drawable.widget_pwd_box, 6, 1.0F, android.R.color.darker_gray, android.R.color.black, 20,
                android.R.color.transparent, R.drawable.widget_pwd_box_focus);
        ppePwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                if (mListener != null) {
                    mListener.passwordFull(str);
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tvClose.setOnClickListener(close);
        view.setOnClickListener(close);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 弹出时显示数字键盘
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
