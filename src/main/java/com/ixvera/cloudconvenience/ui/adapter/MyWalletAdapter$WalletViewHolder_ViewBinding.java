/*
 * Connects the four view fields of MyWalletAdapter.WalletViewHolder to views in a row layout and
 * later clears them. The constructor looks up each view by id under the given source view and
 * stores it straight into the holder. unbind drops the holder reference and nulls the same four
 * fields.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class MyWalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.WalletViewHolder target;

  public MyWalletAdapter$WalletViewHolder_ViewBinding(MyWalletAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llPurchase = Utils.findRequiredViewAsType(source, R.id.ll_purchase, "field 'llPurchase'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletAdapter.WalletViewHolder target = this.target;
    // The holder reference is cleared just below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.llPurchase = null;
    target.tvPrice = null;
  }
}
