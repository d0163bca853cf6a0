/*
 * Callback contract for a long press on a RecyclerView item, giving its holder, adapter position
 * and pressed view.
 */
package com.ixvera.cloudconvenience.ui.mine.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    /**
     * 长按
     * @param viewHolder
     * @param position
     * @param view
     */
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
