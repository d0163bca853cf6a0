/*
 * Binds AgreementActivity's title bar and WebView fields to views found by id. unbind clears them
 * again. The one-argument constructor searches the activity's whole window, and the two-argument
 * one searches any given root view.
 */
package com.ixvera.cloudconvenience.ui.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.mTbvTitle = Utils.findRequiredViewAsType(source, R.id.tbv_title, "field 'mTbvTitle'", TitlebarView.class);
    target.tpgressWebview = Utils.findRequiredViewAsType(source, R.id.tpgressWebview, "field 'tpgressWebview'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbvTitle = null;
    target.tpgressWebview = null;
  }
}
