/*
 * Binds the address, goods, price and invoice views of ConfirmOrderActivity; its clicks go to
 * onClick(View).
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;

/**
 * Butterknife Unbinder for ConfirmOrderActivity. The constructor writes views into the activity's
 * fields and attaches click forwarders, and unbind() reverses both; each instance can be unbound
 * only once.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and set to null there. A null value is how a second unbind() is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Each of the seven *View fields keeps the untyped clickable view. unbind() can then detach its
   * listener even after the target's typed field has been nulled.
   */
  private View rlytAddressView;

  private View tvDiscountCouponView;

  private View tvOrderShowdialogView;

  private View tvOrderPriceView;

  private View llEnterOrderView;

  private View tvSubmitOrderView;

  private View mTvGoodsPriceView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout resolve. This
    // form must run after the content view is set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted string only names the field in that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitlebarView.class);
    target.mRlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'mRlvGoods'", CustomRecyclerView.class);
    // A clickable view is bound in two steps. findRequiredView locates it, castView narrows its
    // type for the field, and the untyped view is stored for listener removal.
    view = Utils.findRequiredView(source, R.id.rlyt_address, "field 'rlytAddress' and method 'onClick'");
    target.rlytAddress = Utils.castView(view, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    rlytAddressView = view;
    // The debouncing wrapper ignores a tap that arrives before the previously accepted tap's
    // re-enable has run. Quick double taps on the address row therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onClick(View), so the activity has to tell the
        // source apart by view id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_coupon, "field 'tv_discount_coupon' and method 'onClick'");
    target.tv_discount_coupon = Utils.castView(view, R.id.tv_discount_coupon, "field 'tv_discount_coupon'", TextView.class);
    tvDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_showdialog, "field 'tv_order_showdialog' and method 'onClick'");
    target.tv_order_showdialog = Utils.castView(view, R.id.tv_order_showdialog, "field 'tv_order_showdialog'", TextView.class);
    tvOrderShowdialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark field gets no listener. Only views with a stored *View field receive clicks.
    target.et_order_remark = Utils.findRequiredViewAsType(source, R.id.et_order_remark, "field 'et_order_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tv_order_price' and method 'onClick'");
    target.tv_order_price = Utils.castView(view, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    tvOrderPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter_order, "field 'll_enter_order' and method 'onClick'");
    target.ll_enter_order = Utils.castView(view, R.id.ll_enter_order, "field 'll_enter_order'", LinearLayout.class);
    llEnterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tv_submit_order' and method 'onClick'");
    target.tv_submit_order = Utils.castView(view, R.id.tv_submit_order, "field 'tv_submit_order'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The deduction text is display-only, while the goods price view bound just after it is
    // clickable.
    target.mTvGoodsDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_deduction_price, "field 'mTvGoodsDeductionPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice' and method 'onClick'");
    target.mTvGoodsPrice = Utils.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    mTvGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Freight is display-only here too. This is the last required lookup, so a missing
    // tv_goods_freight fails only after all earlier listeners are already attached.
    target.mTvGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_goods_freight, "field 'mTvGoodsFreight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // The target is copied to a local and the field cleared first. A repeated call therefore
    // throws here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every injected field so the activity keeps no view references after unbinding.
    target.titlebar = null;
    target.mRlvGoods = null;
    target.rlytAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tv_discount_coupon = null;
    target.tv_order_showdialog = null;
    target.et_order_remark = null;
    target.tv_order_price = null;
    target.ll_enter_order = null;
    target.tv_submit_order = null;
    target.mTvGoodsDeductionPrice = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsFreight = null;

    // Listeners are removed through the stored views, since the target's fields were just nulled.
    // Each anonymous listener captures target, so detaching them breaks the link from the view
    // tree back to the activity.
    rlytAddressView.setOnClickListener(null);
    rlytAddressView = null;
    tvDiscountCouponView.setOnClickListener(null);
    tvDiscountCouponView = null;
    tvOrderShowdialogView.setOnClickListener(null);
    tvOrderShowdialogView = null;
    tvOrderPriceView.setOnClickListener(null);
    tvOrderPriceView = null;
    llEnterOrderView.setOnClickListener(null);
    llEnterOrderView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    mTvGoodsPriceView.setOnClickListener(null);
    mTvGoodsPriceView = null;
  }
}
