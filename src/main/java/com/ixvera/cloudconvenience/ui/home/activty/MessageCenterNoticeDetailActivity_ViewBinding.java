/*
 * Binds the notice detail activity's single title bar field from its layout. Construction throws
 * if the titleBar id is missing or is not a TitlebarView.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class MessageCenterNoticeDetailActivity_ViewBinding implements Unbinder {
  private MessageCenterNoticeDetailActivity target;

  public MessageCenterNoticeDetailActivity_ViewBinding(MessageCenterNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterNoticeDetailActivity_ViewBinding(MessageCenterNoticeDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    MessageCenterNoticeDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
