/*
 * Confirm popup like OkPopuwindow whose listener also hears a refusal: "确定" closes it and calls
 * onConfirm; "取消", a tap beside the card or back close it and call onDismiss (the pay dialog
 * uses it to ask before leaving the payment and reopens itself on onDismiss).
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

public class OkPopuwindow01 extends PopupWindow {
    private Activity mContext;
    private View view;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private boolean isConfirm = false;
    private OnConfirmLisnner mOnConfirmLisnner;

    public OkPopuwindow01(Activity context, String message) {
        super(context);
        mContext = context;
        init(message);
    }

    private void init(String message) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_ok, null);
        tvMessage = view.findViewById(R.id.tv_ok_message);
        tvCancel = view.findViewById(R.id.tv_ok_cancel);
        tvConfirm = view.findViewById(R.id.tv_ok_confirm);
        tvMessage.setText(message);

        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tvCancel.setOnClickListener(cancel);
        view.setOnClickListener(cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConfirm = true;
                dismiss();
                if (mOnConfirmLisnner != null) {
                    mOnConfirmLisnner.onConfirm();
                }
            }
        });
        // 取消、点击空白处或返回键关闭时回调onDismiss
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isConfirm && mOnConfirmLisnner != null) {
                    mOnConfirmLisnner.onDismiss();
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The anchor only lends its window; callers pass a view of the pay dialog they have just
     * dismissed, so the popup goes on the activity's window instead.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(mContext.getWindow().getDecorView(), gravity, x, y);
    }

    public void setOnConfirmLisnner(OnConfirmLisnner onConfirmLisnner) {
        mOnConfirmLisnner = onConfirmLisnner;
    }

    public interface OnConfirmLisnner {
        void onConfirm();

        void onDismiss();
    }
}
