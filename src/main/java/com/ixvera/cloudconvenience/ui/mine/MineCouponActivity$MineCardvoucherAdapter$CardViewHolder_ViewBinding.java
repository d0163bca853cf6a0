/*
 * Connects the ticket row holder's fields to the views inside one row, and disconnects them again.
 * The constructor looks up each id under source and casts the view to the field's type;
 * ButterKnife's required lookup throws if an id is missing or has the wrong type. unbind nulls
 * every field and forgets the holder.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class MineCouponActivity$MineCardvoucherAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private MineCouponActivity.MineCardvoucherAdapter.CardViewHolder target;

  public MineCouponActivity$MineCardvoucherAdapter$CardViewHolder_ViewBinding(
      MineCouponActivity.MineCardvoucherAdapter.CardViewHolder target, View source) {
    this.target = target;

    target.ivDiscountCouponImg = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon_img, "field 'ivDiscountCouponImg'", ImageView.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.tvDiscountCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_time, "field 'tvDiscountCouponTime'", TextView.class);
    target.llRedPackect = Utils.findRequiredViewAsType(source, R.id.ll_red_packect, "field 'llRedPackect'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity.MineCardvoucherAdapter.CardViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that any later call fails the check above.
    this.target = null;

    target.ivDiscountCouponImg = null;
    target.tvDiscountCoupon = null;
    target.tvDiscountCouponTime = null;
    target.llRedPackect = null;
    target.ivStatus = null;
  }
}
