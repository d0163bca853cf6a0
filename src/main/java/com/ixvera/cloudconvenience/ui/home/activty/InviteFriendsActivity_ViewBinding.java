/*
 * Looks up the two QR image views of InviteFriendsActivity under a root view, by default the
 * window's decor view, and assigns them to its fields. unbind sets them to null again and throws
 * if it has already run.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if either id is missing or is not an ImageView.
    target.ivAppCode = Utils.findRequiredViewAsType(source, R.id.iv_app_code, "field 'ivAppCode'", ImageView.class);
    target.ivLeaderCode = Utils.findRequiredViewAsType(source, R.id.iv_leader_code, "field 'ivLeaderCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppCode = null;
    target.ivLeaderCode = null;
  }
}
