/*
 * Binds the views of the GoodsSpecPopup content view; every view is required.
 */
package com.ixvera.cloudconvenience.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

/**
 * Fills the views of a GoodsSpecPopup from its content view and clears them again on unbind;
 * target is null once unbound.
 */
public class GoodsSpecPopup_ViewBinding implements Unbinder {
  private GoodsSpecPopup target;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing from source or the view is
   * not of the given type, and puts the quoted field name in the message.
   */
  @UiThread
  public GoodsSpecPopup_ViewBinding(GoodsSpecPopup target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvAdd and tvReduce are bound as ImageView, so the layout must hold image views under those
    // ids.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", RelativeLayout.class);
    target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    target.tvJoinShopcar = Utils.findRequiredViewAsType(source, R.id.tv_join_shopcar, "field 'tvJoinShopcar'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecPopup target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the popup keeps no view references after
    // unbinding.
    target.ivImg = null;
    target.tvStock = null;
    target.tvPrice = null;
    target.tvAdd = null;
    target.tvNumber = null;
    target.rvSpec = null;
    target.tvSubmit = null;
    target.llytPop = null;
    target.rlytNumber = null;
    target.tvReduce = null;
    target.ivCancel = null;
    target.tvSelectSpec = null;
    target.tvJoinShopcar = null;
  }
}
