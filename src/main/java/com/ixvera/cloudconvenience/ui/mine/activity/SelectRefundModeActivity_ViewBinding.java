/*
 * Generated ButterKnife binder that looks up the refund-mode screen's views by id when constructed
 * and stores them in the activity's fields. It also routes clicks on the refund and sales-return
 * rows to the activity's onViewClicked. Build it only after the layout exists, because every
 * required lookup fails if its id is missing. unbind undoes the work once: it clears the fields
 * and detaches both click listeners.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class SelectRefundModeActivity_ViewBinding implements Unbinder {
  private SelectRefundModeActivity target;

  /**
   * Both clickable views are held here only so unbind can remove their listeners later.
   */
  private View llytRefundClickView;
  private View llytSalesReturnClickView;

  public SelectRefundModeActivity_ViewBinding(SelectRefundModeActivity target) {
    // Searching from the window's decor view makes every id in the activity's content reachable.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRefundModeActivity_ViewBinding(final SelectRefundModeActivity target, View source) {
    this.target = target;

    View view;
    // Uses a plain lookup followed by a cast rather than a typed lookup, because the same untyped
    // View is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.llyt_refund, "field 'llytRefund' and method 'onViewClicked'");
    target.llytRefund = Utils.castView(view, R.id.llyt_refund, "field 'llytRefund'", LinearLayout.class);
    llytRefundClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once. The shared handler tells the two rows apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewRefund = Utils.findRequiredView(source, R.id.view_refund, "field 'viewRefund'");
    view = Utils.findRequiredView(source, R.id.llyt_sales_return, "field 'llytSalesReturn' and method 'onViewClicked'");
    target.llytSalesReturn = Utils.castView(view, R.id.llyt_sales_return, "field 'llytSalesReturn'", LinearLayout.class);
    llytSalesReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRefundModeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytRefund = null;
    target.viewRefund = null;
    target.llytSalesReturn = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable through these views.
    llytRefundClickView.setOnClickListener(null);
    llytRefundClickView = null;
    llytSalesReturnClickView.setOnClickListener(null);
    llytSalesReturnClickView = null;
  }
}
