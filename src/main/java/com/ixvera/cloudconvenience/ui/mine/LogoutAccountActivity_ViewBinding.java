/*
 * Binds LogoutAccountActivity. tv_continue and rl_back are stored in fields and given debouncing
 * listeners, center_title is only stored, and tv_back gets a listener but no field. All three
 * listeners call onClick with the clicked view, which tells them apart by id. Each clicked view is
 * kept so unbind can remove its listener; unbind also nulls the three fields and throws if it is
 * called twice.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
  private LogoutAccountActivity target;

  private View view7f09062c;

  private View view7f090478;

  private View view7f0905f8;

  public LogoutAccountActivity_ViewBinding(LogoutAccountActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutAccountActivity_ViewBinding(final LogoutAccountActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClick'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view7f09062c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centertitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centertitle'", TextView.class);
    // Only the click method is bound here, so this view is referenced solely by view7f0905f8.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutAccountActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;
    target.rlBack = null;
    target.centertitle = null;

    // Detaching all three listeners drops the views' references to the activity.
    view7f09062c.setOnClickListener(null);
    view7f09062c = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
  }
}
