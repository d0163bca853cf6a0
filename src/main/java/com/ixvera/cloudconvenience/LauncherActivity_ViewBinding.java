/*
 * Butter Knife binding that finds the RoundedImageView with id riv_logo under the activity's decor
 * view, or under a given view, and assigns it to rivlogo. unbind clears that field and the stored
 * target.
 */
package com.ixvera.cloudconvenience;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.rivlogo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'rivlogo'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivlogo = null;
  }
}
