/*
 * Connects a chat row holder's six view fields to the views found by id inside that row, and later
 * clears them. The constructor looks each view up with findRequiredViewAsType, which throws if an
 * id is absent or the view has a different type. unbind nulls the same six fields and works only
 * once per binding.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class ChatMessageAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.ChatViewHolder target;

  public ChatMessageAdapter$ChatViewHolder_ViewBinding(ChatMessageAdapter.ChatViewHolder target,
      View source) {
    this.target = target;

    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'ivSystem'", CircleImageView.class);
    target.ivSystemUnread = Utils.findRequiredViewAsType(source, R.id.iv_system_unread, "field 'ivSystemUnread'", ImageView.class);
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tvSystemTime'", TextView.class);
    target.tvSystemContent = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'tvSystemContent'", TextView.class);
    target.rlytSystem = Utils.findRequiredViewAsType(source, R.id.rlyt_system, "field 'rlytSystem'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessageAdapter.ChatViewHolder target = this.target;
    // A second unbind finds target already null and throws. Clearing this.target on the first call
    // is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSystem = null;
    target.ivSystemUnread = null;
    target.tvSystemTime = null;
    target.tvSystemContent = null;
    target.rlytSystem = null;
    target.tvTitle = null;
  }
}
