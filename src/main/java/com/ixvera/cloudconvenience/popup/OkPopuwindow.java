/*
 * Confirm popup: a message with "取消" and "确定" over the dimmed screen. Either button, a tap
 * beside the card or back closes it; only "确定" also calls OnConfirmLisnner.onConfirm. Callers
 * show it with showAtLocation (centre) and never dismiss it themselves.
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

/**
 * The text is fixed at construction; a new message needs a new instance.
 */
public class OkPopuwindow extends PopupWindow {
    private Activity mContext;
    private View view;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private OnConfirmLisnner mOnConfirmLisnner;

    /**
     * The message goes straight into the view; a null message shows an empty text.
     */
    public OkPopuwindow(Activity context, String message) {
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
        // Set once here, since nothing later changes the text.
        tvMessage.setText(message);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs; with no listener set, "确定" only
                // closes it like "取消".
                dismiss();
                if (mOnConfirmLisnner != null) {
                    mOnConfirmLisnner.onConfirm();
                }
            }
        });
        // 点击空白处关闭
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus and a transparent background (color 0) let back close the popup; closing any way
        // other than "确定" calls nothing.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Optional; set it before the user can press "确定", since the click reads it at that moment.
     */
    public void setOnConfirmLisnner(OnConfirmLisnner onConfirmLisnner) {
        mOnConfirmLisnner = onConfirmLisnner;
    }

    public interface OnConfirmLisnner {
        void onConfirm();
    }
}
