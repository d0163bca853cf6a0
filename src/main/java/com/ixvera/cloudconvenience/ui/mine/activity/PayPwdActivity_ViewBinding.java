/*
 * Binds PayPwdActivity's views into its fields and sends clicks on the get-code text and the
 * go-to-set-code row to the activity's onViewClicked. The constructor looks up every view by id
 * under the source view, and Butter Knife's Utils fails with a message naming the field when a
 * view is missing or has the wrong type. unbind reverses the work. It nulls the activity's fields,
 * detaches both click listeners and drops the activity reference, so it can run only once.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PayPwdActivity target;

  /**
   * The two clickable views are kept here as well as in the activity's fields because unbind nulls
   * those fields but still needs these views to remove their listeners.
   */
  private View tvGetCodeView;
  private View rlGotoSetCodeView;

  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    target.tvPayPhone = Utils.findRequiredViewAsType(source, R.id.tvt_pay_phone, "field 'tvPayPhone'", TextView.class);
    View view;
    // Looked up first as a plain View so that one reference can serve the field, the listener and
    // the later removal; the description string names both the field and the method for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Both listeners call the same onViewClicked, so the activity has to tell the two views apart
    // by id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etdtPayCode = Utils.findRequiredViewAsType(source, R.id.etdt_pay_code, "field 'etdtPayCode'", EditText.class);
    target.edtPay = Utils.findRequiredViewAsType(source, R.id.edt_pay, "field 'edtPay'", EditText.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Bound as a plain View, with no type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvCodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_code_number, "field 'tvCodeNumber'", TextView.class);
    target.llSendedCode = Utils.findRequiredViewAsType(source, R.id.ll_sended_code, "field 'llSendedCode'", LinearLayout.class);
    target.llSendCode = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'llSendCode'", LinearLayout.class);
    target.llytCode = Utils.findRequiredViewAsType(source, R.id.llyt_code, "field 'llytCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_goto_set_code, "field 'rlGotoSetCode' and method 'onViewClicked'");
    target.rlGotoSetCode = Utils.castView(view, R.id.rl_goto_set_code, "field 'rlGotoSetCode'", RelativeLayout.class);
    rlGotoSetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PayPwdActivity target = this.target;
    // A second call reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayPhone = null;
    target.tvGetCode = null;
    target.etdtPayCode = null;
    target.edtPay = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvCodeNumber = null;
    target.llSendedCode = null;
    target.llSendCode = null;
    target.llytCode = null;
    target.rlGotoSetCode = null;
    target.tvTips = null;

    // Removing the listeners breaks the link from these views back to the activity that the
    // anonymous listeners capture.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rlGotoSetCodeView.setOnClickListener(null);
    rlGotoSetCodeView = null;
  }
}
