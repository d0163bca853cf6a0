/*
 * Binds PaySucessActivity's four view fields by id and sends taps on the enter-home button,
 * through a debouncing listener, to the activity's onClick. unbind clears the fields and removes
 * that listener, and throws if called a second time.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class PaySucessActivity_ViewBinding implements Unbinder {
  private PaySucessActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View mEnterHomeView;

  public PaySucessActivity_ViewBinding(PaySucessActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaySucessActivity_ViewBinding(final PaySucessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // viewHeight is declared as View, so it needs no cast.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    view = Utils.findRequiredView(source, R.id.tv_enter_home, "field 'mTvEnterHome' and method 'onClick'");
    target.mTvEnterHome = Utils.castView(view, R.id.tv_enter_home, "field 'mTvEnterHome'", TextView.class);
    mEnterHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTvMoney = null;
    target.viewHeight = null;
    target.mTvEnterHome = null;

    mEnterHomeView.setOnClickListener(null);
    mEnterHomeView = null;
  }
}
