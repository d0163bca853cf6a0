/*
 * GridLayoutManager for the small photo grids of the review, refund and feedback forms. The grid
 * lays out all its cells and does not scroll along its orientation itself, so the form page around
 * it scrolls as one.
 */
package com.ixvera.cloudconvenience.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
