/*
 * Binds the help-list holder's title TextView from the row view on construction and clears it on
 * unbind. unbind may run only once, since a second call finds the target already null and throws.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class HelpListAdapter$HelpListViewHolder_ViewBinding implements Unbinder {
  private HelpListAdapter.HelpListViewHolder target;

  public HelpListAdapter$HelpListViewHolder_ViewBinding(HelpListAdapter.HelpListViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_title is absent or is not a TextView; the quoted text names the field in that
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpListAdapter.HelpListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
