/*
 * Binds the chat detail activity's RecyclerView and title bar from its layout, throwing if either
 * id is missing or has another type. There are no click bindings, so unbind only clears the two
 * fields and refuses a second call.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class MessageCenterChatDetailActivity_ViewBinding implements Unbinder {
  private MessageCenterChatDetailActivity target;

  public MessageCenterChatDetailActivity_ViewBinding(MessageCenterChatDetailActivity target) {
    // Lookups start from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterChatDetailActivity_ViewBinding(MessageCenterChatDetailActivity target,
      View source) {
    this.target = target;

    target.rv_message_chat_detail = Utils.findRequiredViewAsType(source, R.id.rv_message_chat_detail, "field 'rv_message_chat_detail'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    MessageCenterChatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_chat_detail = null;
    target.titleBar = null;
  }
}
