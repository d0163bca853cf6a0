/*
 * Connects MessageFragment to its layout across three message rows: order, system and invite. For
 * each row, the constructor finds an icon, an unread marker, a title, a time text, a content text
 * and the row container, and stores them all in the fragment together with view_height. Each of
 * the three row containers also gets a debounced click listener that calls the fragment's onClick.
 * The containers are kept here so unbind can detach those listeners. unbind may run only once: it
 * nulls the nineteen fragment fields and removes the three listeners.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is the guard against a second call.
   */
  private MessageFragment target;

  /**
   * Each of these three fields holds one clickable row container, the same object stored in the
   * matching target.rlyt field, so unbind can clear its listener.
   */
  private View view7f0904d1;

  private View view7f0904d3;

  private View view7f0904ce;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // view_height gets no type check and is stored as a plain View. An absent id makes
    // findRequiredView throw, naming the field from the description string.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", RoundedImageView.class);
    target.tvOrderUnread = Utils.findRequiredViewAsType(source, R.id.tv_order_unread, "field 'tvOrderUnread'", TextView.class);
    target.tvTitleOrder = Utils.findRequiredViewAsType(source, R.id.tv_title_order, "field 'tvTitleOrder'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    // The row container is found once and reused for both the typed field and the listener.
    // castView fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rlyt_order, "field 'rlytOrder' and method 'onClick'");
    target.rlytOrder = Utils.castView(view, R.id.rlyt_order, "field 'rlytOrder'", RelativeLayout.class);
    view7f0904d1 = view;
    // The anonymous listener holds the final target parameter, which keeps the fragment reachable
    // from this view until unbind. The debouncing base drops a tap that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'ivSystem'", RoundedImageView.class);
    target.tvSystemUnread = Utils.findRequiredViewAsType(source, R.id.tv_system_unread, "field 'tvSystemUnread'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tvSystemTime'", TextView.class);
    target.tvSystemContent = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'tvSystemContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_system, "field 'rlytSystem' and method 'onClick'");
    target.rlytSystem = Utils.castView(view, R.id.rlyt_system, "field 'rlytSystem'", RelativeLayout.class);
    view7f0904d3 = view;
    // The same onClick handles all three rows, so it must branch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", RoundedImageView.class);
    target.tvInviteUnread = Utils.findRequiredViewAsType(source, R.id.tv_invite_unread, "field 'tvInviteUnread'", TextView.class);
    target.tvTitleInvite = Utils.findRequiredViewAsType(source, R.id.tv_title_invite, "field 'tvTitleInvite'", TextView.class);
    target.tvInviteTime = Utils.findRequiredViewAsType(source, R.id.tv_invite_time, "field 'tvInviteTime'", TextView.class);
    target.tvInviteContent = Utils.findRequiredViewAsType(source, R.id.tv_invite_content, "field 'tvInviteContent'", TextView.class);
    // The invite row repeats the order and system pattern: five child views, then the container,
    // which is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rlyt_invite, "field 'rlytInvite' and method 'onClick'");
    target.rlytInvite = Utils.castView(view, R.id.rlyt_invite, "field 'rlytInvite'", RelativeLayout.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Throws on a repeat call instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views of a layout that has been
    // torn down.
    target.viewHeight = null;
    target.ivOrder = null;
    target.tvOrderUnread = null;
    target.tvTitleOrder = null;
    target.tvOrderTime = null;
    target.tvOrderContent = null;
    target.rlytOrder = null;
    target.ivSystem = null;
    target.tvSystemUnread = null;
    target.tvTitle = null;
    target.tvSystemTime = null;
    target.tvSystemContent = null;
    target.rlytSystem = null;
    target.ivInvite = null;
    target.tvInviteUnread = null;
    target.tvTitleInvite = null;
    target.tvInviteTime = null;
    target.tvInviteContent = null;
    target.rlytInvite = null;

    // Listeners are removed last; each removal drops the captured fragment reference, and then the
    // held view is released.
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
  }
}
