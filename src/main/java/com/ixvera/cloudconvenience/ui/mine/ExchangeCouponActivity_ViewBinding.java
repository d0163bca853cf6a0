/*
 * Binds ExchangeCouponActivity's six view fields from a root view. The title bar and the coupon
 * RecyclerView are each stored and given a debouncing click listener that forwards to onClick.
 * Their views are kept in view7f0905ba and view7f0904ed so unbind can detach those listeners. The
 * other four views are only looked up and cast. unbind clears every field and both listeners and
 * throws on a second call.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
  private ExchangeCouponActivity target;

  private View view7f0905ba;

  private View view7f0904ed;

  public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeCouponActivity_ViewBinding(final ExchangeCouponActivity target, View source) {
    this.target = target;

    View view;
    // The returned view is used for the cast, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reassigned here; the title bar is already held in view7f0905ba, so it
    // stays reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rv_exchange_coupon, "field 'mRvExchangeCoupon' and method 'onClick'");
    target.mRvExchangeCoupon = Utils.castView(view, R.id.rv_exchange_coupon, "field 'mRvExchangeCoupon'", RecyclerView.class);
    view7f0904ed = view;
    // This listener is on the RecyclerView as a whole and is separate from the adapter's per-item
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeCouponActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvExchangeCoupon = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Both listeners are removed so neither view still references the activity.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
  }
}
