/*
 * Shows a titled list dialog built from a list of strings. On a tap it closes the dialog and
 * passes the tapped string and its index to an optional callback.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 带标题的单选列表对话框，点一项后关闭并回调该项文字和位置。
 */
public class ShowListUtils {

    public interface OnSelectItem {
        void onCallback(String item, int position);
    }

    public static void show(Context context, String title, final List<String> list, final OnSelectItem onSelectItem) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onSelectItem != null) {
                            // which is the row index in the array built from list, so it also
                            // indexes list.
                            onSelectItem.onCallback(list.get(which), which);
                        }
                    }
                })
                .show();
    }
}
