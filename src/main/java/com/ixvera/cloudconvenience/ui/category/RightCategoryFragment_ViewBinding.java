/*
 * Connects RightCategoryFragment's two view fields to views in the inflated layout and clears them
 * again on unbind.
 */
package com.ixvera.cloudconvenience.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class RightCategoryFragment_ViewBinding implements Unbinder {
  private RightCategoryFragment target;

  public RightCategoryFragment_ViewBinding(RightCategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.iv_top_pic, "field 'ivTopPic'", ImageView.class);
    target.lvRightCategory = Utils.findRequiredViewAsType(source, R.id.lv_right_category, "field 'lvRightCategory'", ListView.class);
  }

  @Override
  public void unbind() {
    RightCategoryFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopPic = null;
    target.lvRightCategory = null;
  }
}
