/*
 * Drop-down under the shop's price tab with the two price orders: tvJiangxu (high to low) and
 * tvShengxu (low to high). The caller wires both options; a tap outside or back closes it.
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

public class FiltMenuePopu extends PopupWindow {
    private Activity mContext;
    private View view;
    //价格从高到低
    public TextView tvJiangxu;
    //价格从低到高
    public TextView tvShengxu;

    public FiltMenuePopu(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_filt_menue, null);
        tvJiangxu = view.findViewById(R.id.tv_jiangxu);
        tvShengxu = view.findViewById(R.id.tv_shengxu);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * 显示在筛选条下方
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
