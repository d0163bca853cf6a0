/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (not served here): gets the chosen index of each
 * level (0 where a level has no items).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
