/*
 * Generated ButterKnife binder for the submission-failed screen. It assigns the title-bar views
 * and the two text buttons to the activity's fields, and routes clicks on both buttons to the
 * activity's shared onViewClicked. It keeps references to the two clickable views so unbind can
 * detach their listeners after clearing the fields.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class SettledFailActivity_ViewBinding implements Unbinder {
  private SettledFailActivity target;

  /**
   * Retained only so unbind can remove the listeners from these views.
   */
  private View tvPhoneClickView;
  private View tvSubmitClickView;

  public SettledFailActivity_ViewBinding(SettledFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettledFailActivity_ViewBinding(final SettledFailActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // A plain lookup plus a cast keeps the untyped View for attaching the listener below.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneClickView = view;
    // Debounced so that rapid repeated taps reach onViewClicked once; the handler then switches on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettledFailActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvPhone = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    tvPhoneClickView.setOnClickListener(null);
    tvPhoneClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
