/*
 * Binds MessageCenterActivity's eight view fields from its layout and routes the back button and
 * the two tab rows to its onClick. For those three clickable views, one lookup serves both the
 * field and the listener. findRequiredView fetches the view once, and castView checks its type
 * before the assignment. The same view is also kept in view7f090237, view7f0902f3 or view7f0902f4
 * for unbind. A missing id or a wrong type throws during construction, with the field named in the
 * message.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View view7f090237;

  private View view7f0902f3;

  private View view7f0902f4;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Lookups start from the decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rv_message_center = Utils.findRequiredViewAsType(source, R.id.rv_message_center, "field 'rv_message_center'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_message_ceter_back, "field 'iv_message_ceter_back' and method 'onClick'");
    target.iv_message_ceter_back = Utils.castView(view, R.id.iv_message_ceter_back, "field 'iv_message_ceter_back'", ImageView.class);
    view7f090237 = view;
    // DebouncingOnClickListener ignores any click that arrives before it re-enables itself on a
    // posted message, which keeps a burst of taps from calling onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center_chat, "field 'll_message_center_chat' and method 'onClick'");
    target.ll_message_center_chat = Utils.castView(view, R.id.ll_message_center_chat, "field 'll_message_center_chat'", LinearLayout.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center_notice, "field 'll_message_center_notice' and method 'onClick'");
    target.ll_message_center_notice = Utils.castView(view, R.id.ll_message_center_notice, "field 'll_message_center_notice'", LinearLayout.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_message_center_chat = Utils.findRequiredViewAsType(source, R.id.tv_message_center_chat, "field 'tv_message_center_chat'", TextView.class);
    target.tv_message_center_notice = Utils.findRequiredViewAsType(source, R.id.tv_message_center_notice, "field 'tv_message_center_notice'", TextView.class);
    // The underline views are plain Views, so no typed lookup is needed.
    target.view_message_center_chat = Utils.findRequiredView(source, R.id.view_message_center_chat, "field 'view_message_center_chat'");
    target.view_message_center_notice = Utils.findRequiredView(source, R.id.view_message_center_notice, "field 'view_message_center_notice'");
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // Throws on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_center = null;
    target.iv_message_ceter_back = null;
    target.ll_message_center_chat = null;
    target.ll_message_center_notice = null;
    target.tv_message_center_chat = null;
    target.tv_message_center_notice = null;
    target.view_message_center_chat = null;
    target.view_message_center_notice = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, which the
    // views would otherwise keep holding.
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
