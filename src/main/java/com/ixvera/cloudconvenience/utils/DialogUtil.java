/*
 * Builds and shows a centered, cancelable dialog from a layout as soon as it is constructed. The
 * setters then change texts on the dialog already on screen. The cancel view only dismisses it,
 * while the confirm view dismisses it and then calls the listener.
 */
package com.ixvera.cloudconvenience.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;

public class DialogUtil {
    private Activity activity;
    private OnItemClickListner listner;

    /**
     * Assigned in initView during construction, so the setters work only on a constructed instance
     * and act on the dialog already on screen.
     */
    private TextView tv_title,tv_delete,tv_sure;

    public DialogUtil(Activity activity, OnItemClickListner listner) {
        this.activity = activity;
        this.listner = listner;
        initView();
    }



    private void initView(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_layout,null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_sure = view.findViewById(R.id.tv_sure);


        Dialog alertDialog = new Dialog(activity, R.style.dialog01);
        alertDialog.setContentView(view);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.setCancelable(true);
        alertDialog.show();
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback so the dialog is closed even if the listener opens
                // another screen or throws.
                alertDialog.dismiss();
                listner.onClik();

            }
        });
    }
    public void setTitle(String title){
        tv_title.setText(title);
    }
    public void setCansel(String title){
        tv_delete.setText(title);
    }
    public void setSure(String title){
        tv_sure.setText(title);
    }

    public interface OnItemClickListner{
        void onClik();
    }
}
