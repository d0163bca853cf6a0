/*
 * Connects an order-details screen's layout to its activity using ButterKnife. The constructor
 * looks up each required view by resource id, writes it into a field of the activity, and attaches
 * debounced click listeners to three views. All three listeners call the activity's single
 * onClick(View), so that method must tell them apart by the view it receives. unbind() reverses
 * this: it clears the activity's view fields and detaches the listeners. It may be called only
 * once per binding.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and release its views
 * later through unbind().
 */
public class GroupPurchasOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; a null value marks the binding as already
   * released.
   */
  private GroupPurchasOrderDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind() can remove their
   * listeners even when the activity has no field for the view.
   */
  private View ivLeftClickView;

  private View tvChangeAddressClickView;

  private View tvConfirmReceiptClickView;

  /**
   * Uses the window's decor view as the search root, so every lookup scans the whole activity
   * hierarchy; the content view must already be set or the first required lookup fails.
   */
  public GroupPurchasOrderDetailsActivity_ViewBinding(GroupPurchasOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first lookup that fails: ButterKnife throws an IllegalStateException
   * quoting the description string when an id is missing or the view has another type, leaving
   * later fields unset.
   */
  public GroupPurchasOrderDetailsActivity_ViewBinding(final GroupPurchasOrderDetailsActivity target,
      View source) {
    this.target = target;

    // One scratch reference, reused for each view that needs both a field and a listener.
    View view;
    target.sbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", StatusBarHeightView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found and cast in two steps because the same View object is also stored for listener
    // cleanup; castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debounced listener forwards to the activity's onClick, so rapid repeat taps are dropped
    // rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // working until unbind() removes it.
        target.onClick(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", Chronometer.class);
    target.llDaojishi = Utils.findRequiredViewAsType(source, R.id.ll_daojishi, "field 'llDaojishi'", LinearLayout.class);
    target.ivOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'ivOrderIcon'", ImageView.class);
    target.ivOrderLocation = Utils.findRequiredViewAsType(source, R.id.iv_order_location, "field 'ivOrderLocation'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    target.llOrderName = Utils.findRequiredViewAsType(source, R.id.ll_order_name, "field 'llOrderName'", LinearLayout.class);
    target.tvOrderLocation = Utils.findRequiredViewAsType(source, R.id.tv_order_location, "field 'tvOrderLocation'", TextView.class);
    // Same field-plus-listener pattern as the back button, here for the address-change text.
    view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'tvChangeAddress' and method 'onClick'");
    target.tvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    tvChangeAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrderArroe = Utils.findRequiredViewAsType(source, R.id.iv_order_arroe, "field 'ivOrderArroe'", ImageView.class);
    target.rivShopHeder = Utils.findRequiredViewAsType(source, R.id.riv_shop_heder, "field 'rivShopHeder'", RoundedImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvFriegtPrice = Utils.findRequiredViewAsType(source, R.id.tv_friegt_price, "field 'tvFriegtPrice'", TextView.class);
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
    target.rlSpecs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rlSpecs'", RelativeLayout.class);
    target.llRemarck = Utils.findRequiredViewAsType(source, R.id.ll_remarck, "field 'llRemarck'", LinearLayout.class);
    target.tvOrderRemarck = Utils.findRequiredViewAsType(source, R.id.tv_order_remarck, "field 'tvOrderRemarck'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llBianhao = Utils.findRequiredViewAsType(source, R.id.ll_bianhao, "field 'llBianhao'", LinearLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.tvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'tvOrderPayWay'", TextView.class);
    target.llPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", LinearLayout.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvMineDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_mine_delete_order, "field 'tvMineDeleteOrder'", TextView.class);
    target.tvMineLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_mine_look_detail, "field 'tvMineLookDetail'", TextView.class);
    target.tvMineGoPay = Utils.findRequiredViewAsType(source, R.id.tv_mine_go_pay, "field 'tvMineGoPay'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    // Bound only for its click, so the activity gets no field for this view;
    // tvConfirmReceiptClickView is the only reference kept for later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "method 'onClick'");
    tvConfirmReceiptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupPurchasOrderDetailsActivity target = this.target;
    // A second unbind() call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    // After these assignments, activity code that touches any of these fields gets a
    // NullPointerException, so views must not be used once unbind() has run.
    target.sbv = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.rlTitleBar = null;
    target.tvOrderStatus = null;
    target.tvDaojishi = null;
    target.timer = null;
    target.llDaojishi = null;
    target.ivOrderIcon = null;
    target.ivOrderLocation = null;
    target.tvOrderName = null;
    target.tvOrderMobile = null;
    target.llOrderName = null;
    target.tvOrderLocation = null;
    target.tvChangeAddress = null;
    target.ivOrderArroe = null;
    target.rivShopHeder = null;
    target.storeName = null;
    target.rvOrderDetail = null;
    target.tvGoodsPrice = null;
    target.tvFriegtPrice = null;
    target.tvOrderDiscount = null;
    target.rlCoupon = null;
    target.tvJine = null;
    target.tvPrice = null;
    target.progress = null;
    target.rvSpecifications = null;
    target.rlSpecs = null;
    target.llRemarck = null;
    target.tvOrderRemarck = null;
    target.tvOrderNumber = null;
    target.llBianhao = null;
    target.tvOrderMoney = null;
    target.llPayMoney = null;
    target.tvOrderPayWay = null;
    target.llPayStatus = null;
    target.tvOrderPayTime = null;
    target.llPayTime = null;
    target.tvMineDeleteOrder = null;
    target.tvMineLookDetail = null;
    target.tvMineGoPay = null;
    target.tvViewAll = null;
    target.rvRecord = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvChangeAddressClickView.setOnClickListener(null);
    tvChangeAddressClickView = null;
    tvConfirmReceiptClickView.setOnClickListener(null);
    tvConfirmReceiptClickView = null;
  }
}
