/*
 * Connects the title and the nested value list of a goods spec row to the fields of
 * GoodsSpecAdapter.GoodsSpecViewHolder. The constructor looks each view up by id and casts it, and
 * unbind clears both fields.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;

public class GoodsSpecAdapter$GoodsSpecViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecAdapter.GoodsSpecViewHolder target;

  public GoodsSpecAdapter$GoodsSpecViewHolder_ViewBinding(
      GoodsSpecAdapter.GoodsSpecViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The nested list must be a CustomRecyclerView in the row layout, or the lookup throws an
    // exception naming rvSubclassSpec.
    target.rvSubclassSpec = Utils.findRequiredViewAsType(source, R.id.rv_subclass_spec, "field 'rvSubclassSpec'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsSpecAdapter.GoodsSpecViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubclassSpec = null;
  }
}
