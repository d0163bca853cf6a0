/*
 * Binds the views of ConfirmOrderOpenGroupActivity; the ids of its numeric @OnClick list go to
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
 * Unbinder for ConfirmOrderOpenGroupActivity. The two-argument constructor fills the activity's
 * view fields and installs click forwarding, and unbind() undoes that exactly once.
 */
public class ConfirmOrderOpenGroupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null here means the bindings are gone, and a further unbind() throws.
   */
  private ConfirmOrderOpenGroupActivity target;

  /**
   * The seven stored views are the ones carrying listeners. They are kept apart from the target's
   * fields so unbind() can still reach them after those fields are nulled.
   */
  private View rlytAddressView;

  private View tvOrderShowdialogView;

  private View tvSubmitOrderView;

  private View llEnterOrderView;

  private View mTvGoodsPriceView;

  private View mTvGoodsDeductionPriceView;

  private View mTvGoodsFreightView;

  @UiThread
  public ConfirmOrderOpenGroupActivity_ViewBinding(ConfirmOrderOpenGroupActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the window resolve. This form
    // must run after setContentView, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderOpenGroupActivity_ViewBinding(final ConfirmOrderOpenGroupActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class makes findRequiredViewAsType throw IllegalStateException
    // naming the quoted field. Layout ids and field types must stay in step.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitlebarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // For views that also take clicks, the lookup and the type cast are split so the untyped view
    // can be stored for unbind().
    view = Utils.findRequiredView(source, R.id.rlyt_address, "field 'rlytAddress' and method 'onClick'");
    target.rlytAddress = Utils.castView(view, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    rlytAddressView = view;
    // The debouncing wrapper drops a tap that comes in before the previous accepted tap's
    // re-enable has run. Double taps on the address row therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick(View), and the activity branches on
        // the view's id.
        target.onClick(p0);
      }
    });
    target.et_order_remark = Utils.findRequiredViewAsType(source, R.id.et_order_remark, "field 'et_order_remark'", EditText.class);
    // Unlike ConfirmOrderActivity's binding, the order price here is display-only and gets no
    // listener.
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_showdialog, "field 'tv_order_showdialog' and method 'onClick'");
    target.tv_order_showdialog = Utils.castView(view, R.id.tv_order_showdialog, "field 'tv_order_showdialog'", TextView.class);
    tvOrderShowdialogView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_enter_order, "field 'll_enter_order' and method 'onClick'");
    target.ll_enter_order = Utils.castView(view, R.id.ll_enter_order, "field 'll_enter_order'", LinearLayout.class);
    llEnterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The discount coupon view is likewise bound without a listener in this screen.
    target.tv_discount_coupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tv_discount_coupon'", TextView.class);
    target.mRlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'mRlvGoods'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice' and method 'onClick'");
    target.mTvGoodsPrice = Utils.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    mTvGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Deduction and freight both take clicks here, in addition to the goods price, giving three
    // clickable price rows in a row.
    view = Utils.findRequiredView(source, R.id.tv_goods_deduction_price, "field 'mTvGoodsDeductionPrice' and method 'onClick'");
    target.mTvGoodsDeductionPrice = Utils.castView(view, R.id.tv_goods_deduction_price, "field 'mTvGoodsDeductionPrice'", TextView.class);
    mTvGoodsDeductionPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_freight, "field 'mTvGoodsFreight' and method 'onClick'");
    target.mTvGoodsFreight = Utils.castView(view, R.id.tv_goods_freight, "field 'mTvGoodsFreight'", TextView.class);
    mTvGoodsFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderOpenGroupActivity target = this.target;
    // The target is read into a local and the field cleared before anything else. A repeated call
    // then fails at this check rather than dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen injected fields are reset, so the activity holds no view references once
    // unbinding is done.
    target.titlebar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlytAddress = null;
    target.et_order_remark = null;
    target.tv_order_price = null;
    target.tv_order_showdialog = null;
    target.tv_submit_order = null;
    target.ll_enter_order = null;
    target.tv_discount_coupon = null;
    target.mRlvGoods = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsDeductionPrice = null;
    target.mTvGoodsFreight = null;

    // Each anonymous listener captured target. Detaching them through the stored views removes the
    // path from the view hierarchy back to the activity.
    rlytAddressView.setOnClickListener(null);
    rlytAddressView = null;
    tvOrderShowdialogView.setOnClickListener(null);
    tvOrderShowdialogView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    llEnterOrderView.setOnClickListener(null);
    llEnterOrderView = null;
    mTvGoodsPriceView.setOnClickListener(null);
    mTvGoodsPriceView = null;
    mTvGoodsDeductionPriceView.setOnClickListener(null);
    mTvGoodsDeductionPriceView = null;
    mTvGoodsFreightView.setOnClickListener(null);
    mTvGoodsFreightView = null;
  }
}
