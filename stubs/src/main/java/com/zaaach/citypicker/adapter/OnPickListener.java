/*
 * Stand-in for CityPicker's OnPickListener (not served here): told the city picked (its position in the list),
 * that the picker was cancelled, or that the user asked to locate again.
 */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
