/*
 * Shows short toasts, either with a custom inflated layout carrying the text or with the platform
 * default for a string resource. Both overloads return silently on a null context.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvera.commoncore.R;

public class ToastUtils {
    private static Toast textToast;

    public static void show(Context context, String string){
        if(context == null)
            return;
        View v = LayoutInflater.from(context).inflate(R.layout.view_toast_custom01, null);//加载布局
        TextView tvToast = v.findViewById(R.id.tvToast);
        tvToast.setText(string);

        // A new Toast is built on each call, so rapid calls queue up rather than replace one
        // another.
        Toast toast = new Toast(context);//获取Toast实例
        toast.setGravity(Gravity.CENTER, 0, 20);//setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        // 短时显示
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }


    /**
     * Uses the platform's standard toast layout, not the custom one.
     */
    public static void show(Context context, int resId){
        if(context == null)
            return;
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
