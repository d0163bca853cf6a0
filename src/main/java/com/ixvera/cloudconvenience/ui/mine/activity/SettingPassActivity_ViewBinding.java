/*
 * Generated ButterKnife binder for the password-entry screen. The constructor finds each annotated
 * view by id in the given root and assigns it to the activity's field, and unbind clears those
 * fields exactly once. No click listeners are attached here; the activity wires its own back
 * button and entry listener.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.PayPwdEditText;

public class SettingPassActivity_ViewBinding implements Unbinder {
  private SettingPassActivity target;

  public SettingPassActivity_ViewBinding(SettingPassActivity target) {
    // Uses the window's decor view as the root so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPassActivity_ViewBinding(SettingPassActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the typed variant also
    // throws if the view is not of the expected class.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", PayPwdEditText.class);
    target.tvSettingTips = Utils.findRequiredViewAsType(source, R.id.tv_setting_tips, "field 'tvSettingTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPassActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvPayTips = null;
    target.etPay = null;
    target.tvSettingTips = null;
  }
}
