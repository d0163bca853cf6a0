/*
 * Binds the time-group row's date TextView and nested goods list from the row view, and clears
 * both on unbind. A missing or wrongly typed view throws at construction; unbind works once and
 * throws "Bindings already cleared." when repeated.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;

public class HistoryTimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private HistoryTimeAdapter.TimeViewHolder target;

  public HistoryTimeAdapter$TimeViewHolder_ViewBinding(HistoryTimeAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // rlv_goods must be a CustomRecyclerView, which is the nested list that HistoryTimeAdapter
    // fills for each group.
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryTimeAdapter.TimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rlvGoods = null;
  }
}
