/*
 * ButterKnife binding for the friend row holder. The constructor looks up each annotated view by
 * id inside the row view and stores it in the matching holder field, and unbind drops those
 * references. ButterKnife.bind locates this class from the holder's class name plus the
 * "_ViewBinding" suffix, so both names must stay in step.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WelfarecenterFridendsAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; it is null once unbinding has run.
   */
  private WelfarecenterFridendsAdapter.FriendViewHolder target;

  public WelfarecenterFridendsAdapter$FriendViewHolder_ViewBinding(WelfarecenterFridendsAdapter.FriendViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type. The quoted field name goes into that message.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelfarecenterFridendsAdapter.FriendViewHolder target = this.target;
    // A second unbind call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rivHeader = null;
    target.rlHeader = null;
    target.tvName = null;
    target.llName = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.ivStatus = null;

    // Dropping the holder reference marks the binding as cleared for the check above.
    this.target = null;
  }
}
