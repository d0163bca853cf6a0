/*
 * Binds the four view fields of a CategoryStoreAdapter row holder to views looked up by id in a
 * given root view, and sets them back to null on unbind. The constructor must run before the
 * holder's fields are read. unbind may be called only once per binding.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;

public class CategoryStoreAdapter$FollowCategoryRvHolder_ViewBinding implements Unbinder {
  private CategoryStoreAdapter.FollowCategoryRvHolder target;

  public CategoryStoreAdapter$FollowCategoryRvHolder_ViewBinding(
      CategoryStoreAdapter.FollowCategoryRvHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is not found under source;
    // the typed lookups also throw if the view is not of the requested class.
    target.withText_classify = Utils.findRequiredViewAsType(source, R.id.withText_classify, "field 'withText_classify'", WithBackgroundTextView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_view = Utils.findRequiredView(source, R.id.item_view, "field 'item_view'");
    target.ll_item_name = Utils.findRequiredViewAsType(source, R.id.ll_item_name, "field 'll_item_name'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryStoreAdapter.FollowCategoryRvHolder target = this.target;
    // Clearing target first makes a second unbind call hit this check and throw rather than
    // silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withText_classify = null;
    target.item_name = null;
    target.item_view = null;
    target.ll_item_name = null;
  }
}
