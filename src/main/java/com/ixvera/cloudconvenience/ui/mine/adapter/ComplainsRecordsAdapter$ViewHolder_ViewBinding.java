/*
 * Binds and releases the three text views of a complaint record row. The constructor fills
 * tvTitle, tvTime and tvState by id and fails if any is absent or of another type. unbind nulls
 * them and refuses a second call.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class ComplainsRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainsRecordsAdapter.ViewHolder target;

  public ComplainsRecordsAdapter$ViewHolder_ViewBinding(ComplainsRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainsRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call trips the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvState = null;
  }
}
