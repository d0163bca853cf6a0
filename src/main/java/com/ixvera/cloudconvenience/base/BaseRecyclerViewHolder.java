/*
 * Plain row holder that only hands the row view to RecyclerView.ViewHolder, for the holders
 * returned by AFinalRecyclerViewAdapter subclasses.
 */
package com.ixvera.cloudconvenience.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of AFinalRecyclerViewAdapter.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
