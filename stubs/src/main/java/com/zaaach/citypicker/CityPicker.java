/*
 * Stand-in for CityPicker (com.zaaach.citypicker, not served here): show() opens a list dialog with the located
 * city first and then the hot cities; a tap on a city calls onPick(position, city) with its position in that
 * list, back or outside calls onCancel, the "重新定位" button calls onLocate and leaves the dialog open, and
 * locateComplete puts the new located city into the dialog that is showing for that activity.
 */
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    private static CityPicker sShowing;

    private final FragmentActivity mActivity;
    private LocatedCity mLocatedCity;
    private final List<HotCity> mHotCities = new ArrayList<>();
    private OnPickListener mListener;
    private ArrayAdapter<String> mAdapter;

    private CityPicker(FragmentActivity activity) {
        mActivity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        mLocatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        mHotCities.clear();
        if (hotCities != null) {
            mHotCities.addAll(hotCities);
        }
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        // This stub lists only the located city and the hot cities in a plain AlertDialog, unlike
        // the CityPicker library, whose picker dialog also offers its full city list with an index
        // and search.
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names());
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("选择城市")
                .setAdapter(mAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener == null) {
                            return;
                        }
                        if (which > 0) {
                            mListener.onPick(which, mHotCities.get(which - 1));
                        } else if (mLocatedCity != null) {
                            mListener.onPick(which, mLocatedCity);
                        }
                    }
                })
                .setNeutralButton("重新定位", null)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (sShowing == CityPicker.this) {
                    sShowing = null;
                }
            }
        });
        sShowing = this;
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLocate();
                }
            }
        });
    }

    /**
     * 定位完成：更新正在显示的选择框里的定位城市
     */
    public void locateComplete(LocatedCity location, int state) {
        // The state argument is ignored in this stub, unlike the library, which uses it to show
        // whether locating succeeded or failed.
        CityPicker showing = sShowing;
        if (showing != null && showing.mActivity == mActivity && showing.mAdapter != null) {
            showing.mLocatedCity = location;
            showing.mAdapter.clear();
            showing.mAdapter.addAll(showing.names());
        }
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        names.add("定位：" + (mLocatedCity == null ? "未知" : mLocatedCity.getName()));
        for (City city : mHotCities) {
            names.add(city.getName());
        }
        return names;
    }
}
