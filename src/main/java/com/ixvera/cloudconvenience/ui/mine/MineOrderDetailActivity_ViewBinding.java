/*
 * Binds the views of MineOrderDetailActivity; the ids of its numeric @OnClick list go to
 * onClick(View).
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Connects one MineOrderDetailActivity to its 43 view fields, 23 of which also forward clicks;
 * construction binds everything in one pass and unbind undoes it exactly once.
 */
public class MineOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private MineOrderDetailActivity target;

  /**
   * One reference per clickable view, 23 in all; unbind needs them to remove listeners because the
   * activity's matching fields are nulled first.
   */
  private View tvOrderStatusView;

  private View tvMineDeleteOrderView;

  private View tvMineGoPayView;

  private View tvMineLookDetailView;

  private View ivOrderIconView;

  private View tvOrderNameView;

  private View tvOrderMobileView;

  private View tvOrderLocationView;

  private View ivOrderArroeView;

  private View ivOrderLocationView;

  private View tvGoodsPriceView;

  private View tvOrderDiscountView;

  private View tvFriegtPriceView;

  private View tvPriceView;

  private View tvChangeAddressView;

  private View ivLeftView;

  private View tvTitleView;

  private View rlTitleBarView;

  private View sbvView;

  private View llOrderNameView;

  private View rivShopHederView;

  private View storeNameView;

  private View tvJineView;

  @UiThread
  public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, such as the decor view passed in by the other constructor; every
   * id listed must be found under source.
   */
  @UiThread
  public MineOrderDetailActivity_ViewBinding(final MineOrderDetailActivity target, View source) {
    // Assigned before any lookup; the anonymous listeners below capture the final target
    // parameter, not this field.
    this.target = target;

    // Reused local holding the view currently being bound, before it is cast into a field and
    // stored for unbind.
    View view;
    // A missing id throws at this call with a message naming the field and method, so a layout
    // without tv_order_status fails at bind time; bindings made before the throw remain.
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    tvOrderStatusView = view;
    // Debounced: after an accepted click, further clicks are dropped until the main thread has run
    // again, so a double tap on this status text reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; the single onClick handler tells the 23 sources apart by its id.
        target.onClick(p0);
      }
    });
    // Delete, pay and look-detail views all bind the same way: field, stored view and debounced
    // click.
    view = Utils.findRequiredView(source, R.id.tv_mine_delete_order, "field 'tvMineDeleteOrder' and method 'onClick'");
    target.tvMineDeleteOrder = Utils.castView(view, R.id.tv_mine_delete_order, "field 'tvMineDeleteOrder'", TextView.class);
    tvMineDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_go_pay, "field 'tvMineGoPay' and method 'onClick'");
    target.tvMineGoPay = Utils.castView(view, R.id.tv_mine_go_pay, "field 'tvMineGoPay'", TextView.class);
    tvMineGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same three steps as the others: lookup with cast, stored reference, then debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_mine_look_detail, "field 'tvMineLookDetail' and method 'onClick'");
    target.tvMineLookDetail = Utils.castView(view, R.id.tv_mine_look_detail, "field 'tvMineLookDetail'", TextView.class);
    tvMineLookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // RecyclerViews are bound as fields only; this binding wires no click for them.
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    // Icon, name, mobile and location views each get their own listener, so onClick sees a
    // distinct id for each.
    view = Utils.findRequiredView(source, R.id.iv_order_icon, "field 'ivOrderIcon' and method 'onClick'");
    target.ivOrderIcon = Utils.castView(view, R.id.iv_order_icon, "field 'ivOrderIcon'", ImageView.class);
    ivOrderIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName' and method 'onClick'");
    target.tvOrderName = Utils.castView(view, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    tvOrderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_mobile, "field 'tvOrderMobile' and method 'onClick'");
    target.tvOrderMobile = Utils.castView(view, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    tvOrderMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_location, "field 'tvOrderLocation' and method 'onClick'");
    target.tvOrderLocation = Utils.castView(view, R.id.tv_order_location, "field 'tvOrderLocation'", TextView.class);
    tvOrderLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_daojishi is display-only here: it gets a field but no listener.
    target.tv_daojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tv_daojishi'", TextView.class);
    // Ids and field names must match the layout and activity exactly as spelled; renaming one side
    // alone no longer compiles here.
    view = Utils.findRequiredView(source, R.id.iv_order_arroe, "field 'ivOrderArroe' and method 'onClick'");
    target.ivOrderArroe = Utils.castView(view, R.id.iv_order_arroe, "field 'ivOrderArroe'", ImageView.class);
    ivOrderArroeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The location icon and the location text are separate click sources with separate ids.
    view = Utils.findRequiredView(source, R.id.iv_order_location, "field 'ivOrderLocation' and method 'onClick'");
    target.ivOrderLocation = Utils.castView(view, R.id.iv_order_location, "field 'ivOrderLocation'", ImageView.class);
    ivOrderLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price, discount, freight and total views are clickable too, so taps on amount lines also
    // reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice' and method 'onClick'");
    target.tvGoodsPrice = Utils.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    tvGoodsPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same TextView instance serves as the discount field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_order_discount, "field 'tvOrderDiscount' and method 'onClick'");
    target.tvOrderDiscount = Utils.castView(view, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    tvOrderDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friegt_price, "field 'tvFriegtPrice' and method 'onClick'");
    target.tvFriegtPrice = Utils.castView(view, R.id.tv_friegt_price, "field 'tvFriegtPrice'", TextView.class);
    tvFriegtPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'tvChangeAddress' and method 'onClick'");
    target.tvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    tvChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Left icon, title text and title bar container are bound separately, so a tap on the icon
    // reports iv_left, not rl_title_bar, to onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_title_bar is cast to RelativeLayout, so giving it another container type in the layout
    // breaks binding at runtime.
    view = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar' and method 'onClick'");
    target.rlTitleBar = Utils.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    rlTitleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sbv is cast to StatusBarHeightView; castView throws if the layout has a different view type
    // under this id.
    view = Utils.findRequiredView(source, R.id.sbv, "field 'sbv' and method 'onClick'");
    target.sbv = Utils.castView(view, R.id.sbv, "field 'sbv'", StatusBarHeightView.class);
    sbvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Remark, number, money, pay time and pay way are text fields only, with no listener.
    target.mTvOrderRemarck = Utils.findRequiredViewAsType(source, R.id.tv_order_remarck, "field 'mTvOrderRemarck'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'mTvOrderPayTime'", TextView.class);
    target.mTvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'mTvOrderPayWay'", TextView.class);
    // The name row container takes clicks as well as the texts inside it; a tap on a child with
    // its own listener goes to that child's id instead.
    view = Utils.findRequiredView(source, R.id.ll_order_name, "field 'llOrderName' and method 'onClick'");
    target.llOrderName = Utils.castView(view, R.id.ll_order_name, "field 'llOrderName'", LinearLayout.class);
    llOrderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These row containers are bound as LinearLayouts only, with no click.
    target.llRemarck = Utils.findRequiredViewAsType(source, R.id.ll_remarck, "field 'llRemarck'", LinearLayout.class);
    target.llBianhao = Utils.findRequiredViewAsType(source, R.id.ll_bianhao, "field 'llBianhao'", LinearLayout.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.llPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.ll_daojishi = Utils.findRequiredViewAsType(source, R.id.ll_daojishi, "field 'll_daojishi'", LinearLayout.class);
    // The view under riv_shop_heder must be a RoundedImageView or castView throws.
    view = Utils.findRequiredView(source, R.id.riv_shop_heder, "field 'rivShopHeder' and method 'onClick'");
    target.rivShopHeder = Utils.castView(view, R.id.riv_shop_heder, "field 'rivShopHeder'", RoundedImageView.class);
    rivShopHederView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // store_name and riv_shop_heder are separate click sources, so taps on the shop name and on
    // the avatar reach onClick under different ids.
    view = Utils.findRequiredView(source, R.id.store_name, "field 'storeName' and method 'onClick'");
    target.storeName = Utils.castView(view, R.id.store_name, "field 'storeName'", TextView.class);
    storeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is timer while the field is chronometer; binding follows the id, so renaming
    // the view in the layout means changing R.id.timer here.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'chronometer'", Chronometer.class);
    // rvSpecifications and rvRecord are RecyclerViews bound without clicks, like rvOrderDetail.
    target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // tv_jine is the last clickable view; its stored reference is the last one unbind releases.
    view = Utils.findRequiredView(source, R.id.tv_jine, "field 'tvJine' and method 'onClick'");
    target.tvJine = Utils.castView(view, R.id.tv_jine, "field 'tvJine'", TextView.class);
    tvJineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are bound as fields only, type-checked against LinearLayout or
    // RelativeLayout.
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.rlSpecs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rlSpecs'", RelativeLayout.class);
    // Last lookup: once it returns, all 43 fields are set and the binding is complete.
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding stops referring to the activity.
    this.target = null;

    // All 43 fields go to null, so activity code that runs after unbind sees null views.
    target.tvOrderStatus = null;
    target.tvMineDeleteOrder = null;
    target.tvMineGoPay = null;
    target.tvMineLookDetail = null;
    target.rvOrderDetail = null;
    target.ivOrderIcon = null;
    target.tvOrderName = null;
    target.tvOrderMobile = null;
    target.tvOrderLocation = null;
    target.tv_daojishi = null;
    target.ivOrderArroe = null;
    target.ivOrderLocation = null;
    target.tvGoodsPrice = null;
    target.tvOrderDiscount = null;
    target.tvFriegtPrice = null;
    target.tvPrice = null;
    target.tvChangeAddress = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.rlTitleBar = null;
    target.sbv = null;
    target.mTvOrderRemarck = null;
    target.mTvOrderNumber = null;
    target.mTvOrderMoney = null;
    target.mTvOrderPayTime = null;
    target.mTvOrderPayWay = null;
    target.llOrderName = null;
    target.llRemarck = null;
    target.llBianhao = null;
    target.llPayMoney = null;
    target.llPayStatus = null;
    target.llPayTime = null;
    target.ll_daojishi = null;
    target.rivShopHeder = null;
    target.storeName = null;
    target.chronometer = null;
    target.rvSpecifications = null;
    target.mProgress = null;
    target.tvJine = null;
    target.llTeam = null;
    target.rvRecord = null;
    target.rlSpecs = null;
    target.rl_coupon = null;

    // Listeners are removed because each one captured the activity; otherwise any view still alive
    // would keep the activity reachable.
    tvOrderStatusView.setOnClickListener(null);
    // Nulled after detaching, so this binding keeps no view alive either.
    tvOrderStatusView = null;
    tvMineDeleteOrderView.setOnClickListener(null);
    tvMineDeleteOrderView = null;
    tvMineGoPayView.setOnClickListener(null);
    tvMineGoPayView = null;
    tvMineLookDetailView.setOnClickListener(null);
    tvMineLookDetailView = null;
    ivOrderIconView.setOnClickListener(null);
    ivOrderIconView = null;
    tvOrderNameView.setOnClickListener(null);
    tvOrderNameView = null;
    tvOrderMobileView.setOnClickListener(null);
    tvOrderMobileView = null;
    tvOrderLocationView.setOnClickListener(null);
    tvOrderLocationView = null;
    ivOrderArroeView.setOnClickListener(null);
    ivOrderArroeView = null;
    ivOrderLocationView.setOnClickListener(null);
    ivOrderLocationView = null;
    tvGoodsPriceView.setOnClickListener(null);
    tvGoodsPriceView = null;
    tvOrderDiscountView.setOnClickListener(null);
    tvOrderDiscountView = null;
    tvFriegtPriceView.setOnClickListener(null);
    tvFriegtPriceView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvChangeAddressView.setOnClickListener(null);
    tvChangeAddressView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    rlTitleBarView.setOnClickListener(null);
    rlTitleBarView = null;
    sbvView.setOnClickListener(null);
    sbvView = null;
    llOrderNameView.setOnClickListener(null);
    llOrderNameView = null;
    rivShopHederView.setOnClickListener(null);
    rivShopHederView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    tvJineView.setOnClickListener(null);
    tvJineView = null;
  }
}
