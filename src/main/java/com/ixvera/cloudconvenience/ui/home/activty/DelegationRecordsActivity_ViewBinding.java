/*
 * Binds DelegationRecordsActivity's RecyclerView field and sends taps on the back icon to its
 * onClick. The one-argument constructor searches the window's decor view, and a missing or
 * mistyped view throws during binding. unbind clears the field and the listener and may run only
 * once; a repeat throws IllegalStateException.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class DelegationRecordsActivity_ViewBinding implements Unbinder {
  private DelegationRecordsActivity target;

  /**
   * Kept only to detach the back icon's listener in unbind, because the activity holds no field
   * for that view.
   */
  private View view7f09022d;

  public DelegationRecordsActivity_ViewBinding(DelegationRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelegationRecordsActivity_ViewBinding(final DelegationRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelegationRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
  }
}
