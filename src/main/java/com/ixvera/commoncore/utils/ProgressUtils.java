package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.commoncore.R;

/*ProgressDialog*/

public class ProgressUtils {

    /**
     * One dialog is shared across all callers; it is created for the activity passed in and
     * reused until dissDialog clears it or a different activity is passed.
     */
    public static AlertDialog builder;

    public static  void showDialog(Activity activity){
        View v = LayoutInflater.from(activity).inflate(R.layout.pull_to_refresh_clife, null);
        if(builder != null && builder.getOwnerActivity() != activity) {
            // A dialog bound to another activity is dropped so a fresh one is built for this one.
            Activity owner = builder.getOwnerActivity();
            if(owner != null && !owner.isFinishing() && !owner.isDestroyed() && builder.isShowing()) {
                builder.dismiss();
            }
            builder = null;
        }
        if(builder == null) {
            builder = new AlertDialog.Builder(activity, R.style.iphone_progress_dialog).create();
            builder.setOwnerActivity(activity);
        }
        ImageView img = v.findViewById(R.id.lodimg);
        img.setImageResource(R.drawable.icon_loading_animation);
        AnimationDrawable ad = (AnimationDrawable) img.getDrawable();
        ad.start();
        // The window must be shown before its content and attributes are replaced; setting the
        // content view earlier would be reset when the dialog is first displayed.
        builder.show();
        builder.getWindow().setBackgroundDrawableResource(R.color.transparent);
        builder.getWindow().setContentView(v);
        builder.setCanceledOnTouchOutside(false);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Window window = builder.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Width is 80% of the display width, e.g. 1080 px gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效
    }


    public static void dissDialog(){
        if(null != builder) {
            // Clearing the field lets the next showDialog build a fresh dialog for the current
            // activity.
            builder.dismiss();
            builder = null;
        }
    }
}
