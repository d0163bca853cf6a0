/*
 * Connects SystemMessageFragment's annotated fields to views found under a source view and wires
 * both row layouts to the fragment's onViewClicked. Construction does every lookup at once, and
 * each is required, so a missing id fails immediately. unbind clears the fields and the two click
 * listeners and may run only once.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class SystemMessageFragment_ViewBinding implements Unbinder {
  private SystemMessageFragment target;

  /**
   * Kept so unbind can detach the listeners set on the two rows.
   */
  private View rlytSystemView;
  private View rlytOrderView;

  public SystemMessageFragment_ViewBinding(final SystemMessageFragment target, View source) {
    this.target = target;

    View view;
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'ivSystem'", CircleImageView.class);
    target.ivSystemUnread = Utils.findRequiredViewAsType(source, R.id.iv_system_unread, "field 'ivSystemUnread'", ImageView.class);
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tvSystemTime'", TextView.class);
    target.tvSystemContent = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'tvSystemContent'", TextView.class);
    // Looked up as a plain view first so the same reference can take a listener and be stored,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.rlyt_system, "field 'rlytSystem' and method 'onViewClicked'");
    target.rlytSystem = Utils.castView(view, R.id.rlyt_system, "field 'rlytSystem'", RelativeLayout.class);
    rlytSystemView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps and forwards the rest to
    // onViewClicked, which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", CircleImageView.class);
    target.ivOrderUnread = Utils.findRequiredViewAsType(source, R.id.iv_order_unread, "field 'ivOrderUnread'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_order, "field 'rlytOrder' and method 'onViewClicked'");
    target.rlytOrder = Utils.castView(view, R.id.rlyt_order, "field 'rlytOrder'", RelativeLayout.class);
    rlytOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemMessageFragment target = this.target;
    // A second unbind call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSystem = null;
    target.ivSystemUnread = null;
    target.tvSystemTime = null;
    target.tvSystemContent = null;
    target.rlytSystem = null;
    target.ivOrder = null;
    target.ivOrderUnread = null;
    target.tvOrderTime = null;
    target.tvOrderContent = null;
    target.rlytOrder = null;

    // Removing the listeners drops the rows' reference to the fragment held by each listener.
    rlytSystemView.setOnClickListener(null);
    rlytSystemView = null;
    rlytOrderView.setOnClickListener(null);
    rlytOrderView = null;
  }
}
