/*
 * Binds MineCouponActivity's view fields and routes clicks on nine of those views to its onClick.
 * Each clickable view is also kept in a private field of its own, so that unbind can detach its
 * listener later. clRed is bound as a plain field with no listener. unbind nulls all the
 * activity's fields first and then removes and forgets every listener; calling it twice throws.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  /**
   * These fields keep each view that received a listener, so unbind can reach the view after the
   * activity's own fields have been nulled.
   */
  private View view7f0905ba;

  private View view7f090205;

  private View view7f090631;

  private View view7f090630;

  private View view7f090632;

  private View view7f090319;

  private View view7f0904eb;

  private View view7f0905ee;

  private View view7f0905f0;

  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponActivity_ViewBinding(final MineCouponActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in two steps because the same view object is needed for the
    // field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    view7f0905ba = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the click to
    // the activity's single onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupon_img, "field 'mIvCouponImg' and method 'onClick'");
    target.mIvCouponImg = Utils.castView(view, R.id.iv_coupon_img, "field 'mIvCouponImg'", ImageView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_redpacket, "field 'mTvCouponRedpacket' and method 'onClick'");
    target.mTvCouponRedpacket = Utils.castView(view, R.id.tv_coupon_redpacket, "field 'mTvCouponRedpacket'", TextView.class);
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_price, "field 'mTvCouponPrice' and method 'onClick'");
    target.mTvCouponPrice = Utils.castView(view, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    view7f090630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_time, "field 'mTvCouponTime' and method 'onClick'");
    target.mTvCouponTime = Utils.castView(view, R.id.tv_coupon_time, "field 'mTvCouponTime'", TextView.class);
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red_packect, "field 'mLlRedPackect' and method 'onClick'");
    target.mLlRedPackect = Utils.castView(view, R.id.ll_red_packect, "field 'mLlRedPackect'", LinearLayout.class);
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_discount_coupon, "field 'mRvDiscountCoupon' and method 'onClick'");
    target.mRvDiscountCoupon = Utils.castView(view, R.id.rv_discount_coupon, "field 'mRvDiscountCoupon'", RecyclerView.class);
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_discount_coupon, "field 'tv_all_discount_coupon' and method 'onClick'");
    target.tv_all_discount_coupon = Utils.castView(view, R.id.tv_all_discount_coupon, "field 'tv_all_discount_coupon'", TextView.class);
    view7f0905ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_redpacket, "field 'tv_all_redpacket' and method 'onClick'");
    target.tv_all_redpacket = Utils.castView(view, R.id.tv_all_redpacket, "field 'tv_all_redpacket'", TextView.class);
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so no separate view field is kept for it.
    target.clRed = Utils.findRequiredViewAsType(source, R.id.cl_red, "field 'clRed'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvCouponImg = null;
    target.mTvCouponRedpacket = null;
    target.mTvCouponPrice = null;
    target.mTvCouponTime = null;
    target.mLlRedPackect = null;
    target.mRvDiscountCoupon = null;
    target.tv_all_discount_coupon = null;
    target.tv_all_redpacket = null;
    target.clRed = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity after unbind.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
    view7f090630.setOnClickListener(null);
    view7f090630 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f0905ee.setOnClickListener(null);
    view7f0905ee = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
  }
}
