/*
 * Connects OrderDiscountActivity's annotated fields to views found by id and routes taps on the
 * two bottom buttons to its onClick. The constructor looks up each required view, failing if one
 * is absent, and keeps the button views so unbind can detach their listeners. unbind clears every
 * field it set and may run only once.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class OrderDiscountActivity_ViewBinding implements Unbinder {
  private OrderDiscountActivity target;

  /**
   * Held only so unbind can remove the click listeners attached below.
   */
  private View mNoTryDiscountView;
  private View mSureView;

  public OrderDiscountActivity_ViewBinding(OrderDiscountActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDiscountActivity_ViewBinding(final OrderDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.rv_orderdiscount_recler = Utils.findRequiredViewAsType(source, R.id.rv_orderdiscount_recler, "field 'rv_orderdiscount_recler'", RecyclerView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_try_discount, "field 'mTvNoTryDiscount' and method 'onClick'");
    target.mTvNoTryDiscount = Utils.castView(view, R.id.tv_no_try_discount, "field 'mTvNoTryDiscount'", TextView.class);
    mNoTryDiscountView = view;
    // Clicks pass through a debouncing listener, which filters rapid repeated taps before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDiscountActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_orderdiscount_recler = null;
    target.title_bar = null;
    target.mTvNoTryDiscount = null;
    target.mTvSure = null;

    // Removing the listeners drops the views' references back to the activity.
    mNoTryDiscountView.setOnClickListener(null);
    mNoTryDiscountView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
