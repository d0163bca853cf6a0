/*
 * Binds NewgiftBagActivity's title bar and gain row from a view tree, sends gain-row taps to its
 * onClick, and clears both in unbind. The row view is kept here so its listener can be removed
 * later.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class NewgiftBagActivity_ViewBinding implements Unbinder {
  private NewgiftBagActivity target;

  private View llGainFreighView;

  public NewgiftBagActivity_ViewBinding(NewgiftBagActivity target) {
    // The decor view of the activity's window is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public NewgiftBagActivity_ViewBinding(final NewgiftBagActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
    // Throws if the row is missing; the message names both the field and the onClick method that
    // rely on it.
    view = Utils.findRequiredView(source, R.id.ll_gain_freigh, "field 'll_gain_freigh' and method 'onClick'");
    target.ll_gain_freigh = Utils.castView(view, R.id.ll_gain_freigh, "field 'll_gain_freigh'", LinearLayout.class);
    llGainFreighView = view;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap opens a single
    // sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewgiftBagActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll_gain_freigh = null;

    // Detaching the listener keeps the row from holding a reference to the activity.
    llGainFreighView.setOnClickListener(null);
    llGainFreighView = null;
  }
}
