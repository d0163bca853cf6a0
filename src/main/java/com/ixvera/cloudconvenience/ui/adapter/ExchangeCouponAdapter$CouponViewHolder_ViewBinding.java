/*
 * Connects the views of an exchange coupon row to the fields of
 * ExchangeCouponAdapter.CouponViewHolder. The constructor looks up each view in the row by id,
 * casts it to its type and stores it in the holder, and unbind clears those fields again.
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's class name, so
 * the two names must match.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class ExchangeCouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private ExchangeCouponAdapter.CouponViewHolder target;

  public ExchangeCouponAdapter$CouponViewHolder_ViewBinding(
      ExchangeCouponAdapter.CouponViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view
    // there has a different type.
    target.ivExchangecoupon = Utils.findRequiredViewAsType(source, R.id.iv_exchangecoupon, "field 'ivExchangecoupon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeCouponAdapter.CouponViewHolder target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExchangecoupon = null;
    target.tvTitle = null;
    target.llNum = null;
    target.tvSubhead = null;
    target.tvMoney = null;
    target.tvExchange = null;
    target.tvStatus = null;
  }
}
