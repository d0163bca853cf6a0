/*
 * Binds the single feedback-type text view, id tv_feedback_type, to a complaint option holder and
 * clears it on unbind. A missing or mistyped view fails at construction. A second unbind throws
 * because target is nulled on the first call.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class ComplaintAdapter$ComplaintViewHolder_ViewBinding implements Unbinder {
  private ComplaintAdapter.ComplaintViewHolder target;

  public ComplaintAdapter$ComplaintViewHolder_ViewBinding(
      ComplaintAdapter.ComplaintViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintAdapter.ComplaintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
