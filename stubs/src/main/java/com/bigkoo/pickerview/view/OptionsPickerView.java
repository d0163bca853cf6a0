/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served here): show() opens a dialog with one system
 * NumberPicker per level given to setPicker (level two and three follow the choice above them); items show
 * IPickerViewData's text or their own; the confirm button hands the chosen indexes to OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private NumberPicker mPicker1;
    private NumberPicker mPicker2;
    private NumberPicker mPicker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        mContext = context;
        mListener = listener;
        mTitle = title;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        LinearLayout content = new LinearLayout(mContext);
        mPicker1 = addPicker(content);
        mPicker2 = addPicker(content);
        mPicker3 = addPicker(content);
        fill(mPicker1, mOptions1);
        mPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2();
            }
        });
        mPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel3();
            }
        });
        fillLevel2();
        // The options always open in an AlertDialog with Cancel and Confirm buttons in this stub.
        // The library slides its wheels up inside the activity's own view unless it is set up as a
        // dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onOptionsSelect(mPicker1.getValue(), mPicker2.getValue(), mPicker3.getValue(),
                                mPicker1);
                    }
                })
                .show();
    }

    private NumberPicker addPicker(LinearLayout content) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        content.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillLevel2() {
        fill(mPicker2, pick(mOptions2, mPicker1.getValue()));
        fillLevel3();
    }

    private void fillLevel3() {
        List<List<T>> areas = pick(mOptions3, mPicker1.getValue());
        fill(mPicker3, pick(areas, mPicker2.getValue()));
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void fill(NumberPicker picker, List<T> items) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setVisibility(NumberPicker.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setVisibility(NumberPicker.VISIBLE);
    }
}
