/*
 * Stand-in for AutoFlowLayout's FlowAdapter (com.example.library, not served here): the items of a flow
 * layout; the app makes each item's view in getView(position).
 */
package com.example.library;

import android.view.View;

import java.util.List;

public abstract class FlowAdapter<T> {

    private final List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public abstract View getView(int position);
}
