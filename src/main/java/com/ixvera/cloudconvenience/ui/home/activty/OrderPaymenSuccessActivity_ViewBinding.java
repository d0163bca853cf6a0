/*
 * Binds all eleven view fields of OrderPaymenSuccessActivity by id and clears them again in
 * unbind. It attaches no listeners, since the activity sets the back area's click handler itself
 * in initData.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class OrderPaymenSuccessActivity_ViewBinding implements Unbinder {
  private OrderPaymenSuccessActivity target;

  public OrderPaymenSuccessActivity_ViewBinding(OrderPaymenSuccessActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymenSuccessActivity_ViewBinding(OrderPaymenSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.ivImgBg = Utils.findRequiredViewAsType(source, R.id.iv_img_bg, "field 'ivImgBg'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.llTitlwe = Utils.findRequiredViewAsType(source, R.id.ll_titlwe, "field 'llTitlwe'", LinearLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    // viewHeight is declared as a plain View, so it is looked up without a class check.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
  }

  @Override
  public void unbind() {
    OrderPaymenSuccessActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references once it is unbound.
    target.ivImgBg = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.llTitlwe = null;
    target.ivLine = null;
    target.tvMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.viewHeight = null;
  }
}
