/*
 * Stand-in for DialogV3's MessageDialog (com.kongzue.dialog.v3, not served here): show(...) opens an
 * AlertDialog with the given title, message and buttons (cancel only when a cancel text is given). A tap on
 * the OK button calls the listener set with setOnOkButtonClickListener (also when set after show); the dialog
 * closes unless the listener returns true. Cancel just closes it.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    private final AlertDialog mDialog;
    private OnDialogButtonClickListener mOkListener;

    private MessageDialog(AppCompatActivity context, String title, String message, String okButton,
                          String cancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton, null);
        }
        mDialog = builder.create();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOkListener == null || !mOkListener.onClick(MessageDialog.this, v)) {
                            doDismiss();
                        }
                    }
                });
            }
        });
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton,
                                     String cancelButton) {
        MessageDialog messageDialog = new MessageDialog(context, title, message, okButton, cancelButton);
        messageDialog.show();
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        mOkListener = listener;
        return this;
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void doDismiss() {
        mDialog.dismiss();
    }
}
