/*
 * Connects ChangePaymentPasswordActivity to its layout: the constructor finds the title bar view,
 * stores it in the activity's mTitleBar field, and sends clicks on it through a debouncing
 * listener to the activity's onClick. unbind reverses both steps and may run only once per
 * binding.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class ChangePaymentPasswordActivity_ViewBinding implements Unbinder {
  private ChangePaymentPasswordActivity target;

  private View view7f0905ba;

  /**
   * The one-argument form uses the window's decor view as the root, so the activity's content view
   * must already be set before binding.
   */
  public ChangePaymentPasswordActivity_ViewBinding(ChangePaymentPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePaymentPasswordActivity_ViewBinding(final ChangePaymentPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message text names the field and the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    // Kept so unbind can detach the listener later.
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePaymentPasswordActivity target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
  }
}
