/*
 * Wires BindingPayPatternActivity to its layout in the ButterKnife style. The constructor looks up
 * six views under a root view and stores them in the activity's fields. Three of them (the title
 * bar, the Alipay entry text and the WeChat entry text) get click listeners that all forward to
 * the activity's single onClick(View). Those three views are also kept here so unbind can detach
 * their listeners later. unbind clears the activity's fields and these listeners, and can run only
 * once per instance.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class BindingPayPatternActivity_ViewBinding implements Unbinder {
  private BindingPayPatternActivity target;

  private View titleBarClickView;

  private View tvEnterAlipayClickView;

  private View tvEnterWechatClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every lookup fails.
   */
  public BindingPayPatternActivity_ViewBinding(BindingPayPatternActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingPayPatternActivity_ViewBinding(final BindingPayPatternActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    titleBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_alipay, "field 'mTvEnterAlipay' and method 'onClick'");
    target.mTvEnterAlipay = Utils.castView(view, R.id.tv_enter_alipay, "field 'mTvEnterAlipay'", TextView.class);
    tvEnterAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_wechat, "field 'mTvEnterWechat' and method 'onClick'");
    target.mTvEnterWechat = Utils.castView(view, R.id.tv_enter_wechat, "field 'mTvEnterWechat'", TextView.class);
    tvEnterWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_height is bound as a plain View with no cast, while the two layouts below are found and
    // cast in one call.
    target.view_height = Utils.findRequiredView(source, R.id.view_height, "field 'view_height'");
    target.llEnterWechat = Utils.findRequiredViewAsType(source, R.id.ll_enter_wechat, "field 'llEnterWechat'", LinearLayout.class);
    target.llEnterAlipay = Utils.findRequiredViewAsType(source, R.id.ll_enter_alipay, "field 'llEnterAlipay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindingPayPatternActivity target = this.target;
    // Reading and then nulling target first makes a second unbind throw instead of clearing views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvEnterAlipay = null;
    target.mTvEnterWechat = null;
    target.view_height = null;
    target.llEnterWechat = null;
    target.llEnterAlipay = null;

    titleBarClickView.setOnClickListener(null);
    titleBarClickView = null;
    tvEnterAlipayClickView.setOnClickListener(null);
    tvEnterAlipayClickView = null;
    tvEnterWechatClickView.setOnClickListener(null);
    tvEnterWechatClickView = null;
  }
}
