/*
 * Connects RechargeActivity's fields to the views in its layout and routes clicks on the Alipay
 * row, WeChat row and submit button to onViewClicked. The constructor looks up each view once and
 * fails at once if a required view is missing or has the wrong type. unbind reverses this by
 * clearing the fields and click listeners so the activity no longer holds the views, and it may
 * run only once.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View rlytAlipayView;

  private View rlytWxView;

  private View tvSubmitView;

  /**
   * With only the activity given, the window's decor view is the root searched for views, so this
   * must run after the content view is set.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    // The three clickable views are also kept in fields of their own, so unbind can remove their
    // listeners after the activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.rlyt_alipay, "field 'rlytAlipay' and method 'onViewClicked'");
    target.rlytAlipay = Utils.castView(view, R.id.rlyt_alipay, "field 'rlytAlipay'", RelativeLayout.class);
    rlytAlipayView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on submit does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_wx, "field 'rlytWx' and method 'onViewClicked'");
    target.rlytWx = Utils.castView(view, R.id.rlyt_wx, "field 'rlytWx'", RelativeLayout.class);
    rlytWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view_height = Utils.findRequiredView(source, R.id.view_height, "field 'view_height'");
    target.tvWerchat = Utils.findRequiredViewAsType(source, R.id.tv_werchat, "field 'tvWerchat'", TextView.class);
    target.tvalypay = Utils.findRequiredViewAsType(source, R.id.tv_alypay, "field 'tvalypay'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTitle = null;
    target.mTvSort = null;
    target.edtMoney = null;
    target.ivAlipay = null;
    target.rlytAlipay = null;
    target.ivWx = null;
    target.rlytWx = null;
    target.tvSubmit = null;
    target.view_height = null;
    target.tvWerchat = null;
    target.tvalypay = null;

    // Listeners are removed last through the saved view references, since the activity's fields
    // are already null by this point.
    rlytAlipayView.setOnClickListener(null);
    rlytAlipayView = null;
    rlytWxView.setOnClickListener(null);
    rlytWxView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
