/*
 * Wires the views of one coupon list row into a DiscountViewHolder and later releases them. The
 * constructor looks up five views by id under the row's root view and stores each in the holder
 * field of the same role. unbind sets those fields back to null. Because it clears its own target
 * reference first, unbind can succeed only once.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class MineAllRepacktAndCarVoucherActivity$MinePackrtAndCardvoucherAdapter$DiscountViewHolder_ViewBinding implements Unbinder {
  private MineAllRepacktAndCarVoucherActivity.MinePackrtAndCardvoucherAdapter.DiscountViewHolder target;

  public MineAllRepacktAndCarVoucherActivity$MinePackrtAndCardvoucherAdapter$DiscountViewHolder_ViewBinding(
      MineAllRepacktAndCarVoucherActivity.MinePackrtAndCardvoucherAdapter.DiscountViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field name if the id is missing from the row
    // layout or the view has another class, so the layout must keep all five ids with these view
    // types.
    target.ivDiscountCouponImg = Utils.findRequiredViewAsType(source, R.id.iv_discount_coupon_img, "field 'ivDiscountCouponImg'", ImageView.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.tvDiscountCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_time, "field 'tvDiscountCouponTime'", TextView.class);
    target.llRedPackect = Utils.findRequiredViewAsType(source, R.id.ll_red_packect, "field 'llRedPackect'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineAllRepacktAndCarVoucherActivity.MinePackrtAndCardvoucherAdapter.DiscountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiscountCouponImg = null;
    target.tvDiscountCoupon = null;
    target.tvDiscountCouponTime = null;
    target.llRedPackect = null;
    target.ivStatus = null;
  }
}
