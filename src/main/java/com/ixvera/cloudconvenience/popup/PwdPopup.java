/*
 * Bottom sheet asking for the 6-digit pay password before a balance payment or withdrawal: hosts a
 * PayPasswordView showing the amount; once six digits are in, the password goes to the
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.utils.PayPasswordView;

public class PwdPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private TextView tvClose;
    private PayPasswordView ppvPwd;

    public PwdPopup(Activity context, PayPasswordView.PasswordFullListener listener, String money) {
        super(context);
        mContext = context;
        init(listener, money);
    }

    private void init(PayPasswordView.PasswordFullListener listener, String money) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_pwd, null);
        tvClose = view.findViewById(R.id.tv_pwd_close);
        ppvPwd = view.findViewById(R.id.ppv_pwd);
        ppvPwd.setMoney(money);
        ppvPwd.setPasswordFullListener(listener);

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
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
