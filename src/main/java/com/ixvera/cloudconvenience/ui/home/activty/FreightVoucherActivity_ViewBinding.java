/*
 * Binds FreightVoucherActivity's title bar, rule image and claim area, and sends taps on the claim
 * area to the activity's onClick. The one-argument constructor searches the window's decor view,
 * and every lookup throws if the id is missing or the type differs. unbind clears the fields and
 * the listener, and throws IllegalStateException if it is called twice.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class FreightVoucherActivity_ViewBinding implements Unbinder {
  private FreightVoucherActivity target;

  /**
   * Held only so unbind can detach the claim area's listener, separate from the target's field.
   */
  private View view7f0902d7;

  public FreightVoucherActivity_ViewBinding(FreightVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreightVoucherActivity_ViewBinding(final FreightVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
    target.iv_try_guize = Utils.findRequiredViewAsType(source, R.id.iv_try_guize, "field 'iv_try_guize'", ImageView.class);
    // The view is looked up once and used both for the ll_gain_freigh field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_gain_freigh, "field 'll_gain_freigh' and method 'onClick'");
    target.ll_gain_freigh = Utils.castView(view, R.id.ll_gain_freigh, "field 'll_gain_freigh'", LinearLayout.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreightVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_try_guize = null;
    target.ll_gain_freigh = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
  }
}
