/*
 * Butter Knife binding that finds the guide banner and the enter button by id under a root view
 * and assigns them to the activity's fields. unbind clears those fields and the stored target.
 */
package com.ixvera.cloudconvenience;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

public class GuidePagesActivity_ViewBinding implements Unbinder {
  private GuidePagesActivity target;

  public GuidePagesActivity_ViewBinding(GuidePagesActivity target) {
    // With only the activity given, the window's decor view is used as the root for the id
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GuidePagesActivity_ViewBinding(GuidePagesActivity target, View source) {
    this.target = target;

    target.mForegroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mForegroundBanner'", BGABanner.class);
    target.btnGuideEnter = Utils.findRequiredViewAsType(source, R.id.btn_guide_enter, "field 'btnGuideEnter'", Button.class);
  }

  @Override
  public void unbind() {
    GuidePagesActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForegroundBanner = null;
    target.btnGuideEnter = null;
  }
}
