/*
 * Wires the views of one red packet list row into a RedViewHolder and releases them again. The
 * constructor finds six views by id under the row's root view and assigns them to the holder's
 * fields. unbind sets the same six fields to null, so the holder stops referencing the row's
 * views.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class MineAllRepacktAndCarVoucherActivity$MineRedPackrtAndCardvoucherAdapter$RedViewHolder_ViewBinding implements Unbinder {
  private MineAllRepacktAndCarVoucherActivity.MineRedPackrtAndCardvoucherAdapter.RedViewHolder target;

  public MineAllRepacktAndCarVoucherActivity$MineRedPackrtAndCardvoucherAdapter$RedViewHolder_ViewBinding(
      MineAllRepacktAndCarVoucherActivity.MineRedPackrtAndCardvoucherAdapter.RedViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an exception that quotes the field name when the id is absent or the
    // view is not of the requested class.
    target.ivCouponImg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_img, "field 'ivCouponImg'", ImageView.class);
    target.tvCouponRedpacket = Utils.findRequiredViewAsType(source, R.id.tv_coupon_redpacket, "field 'tvCouponRedpacket'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.llRedPackect = Utils.findRequiredViewAsType(source, R.id.ll_red_packect, "field 'llRedPackect'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineAllRepacktAndCarVoucherActivity.MineRedPackrtAndCardvoucherAdapter.RedViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCouponImg = null;
    target.tvCouponRedpacket = null;
    target.tvCouponPrice = null;
    target.tvCouponTime = null;
    target.llRedPackect = null;
    target.ivStatus = null;
  }
}
