/*
 * Fills the four annotated fields of a FollowCategoryRvHolder from views found by id in the row
 * layout, and nulls them on unbind. Binding runs when the holder's constructor calls
 * ButterKnife.bind. Every lookup is required, so a missing id, or a view that does not match the
 * field's type, throws at that point.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;

public class CategoryRecyclerAdapter$FollowCategoryRvHolder_ViewBinding implements Unbinder {
  private CategoryRecyclerAdapter.FollowCategoryRvHolder target;

  @UiThread
  public CategoryRecyclerAdapter$FollowCategoryRvHolder_ViewBinding(CategoryRecyclerAdapter.FollowCategoryRvHolder target,
      View source) {
    this.target = target;

    target.withText_classify = Utils.findRequiredViewAsType(source, R.id.withText_classify, "field 'withText_classify'", WithBackgroundTextView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    // item_view is declared as plain View, so it is looked up without a type check.
    target.item_view = Utils.findRequiredView(source, R.id.item_view, "field 'item_view'");
    target.ll_item_name = Utils.findRequiredViewAsType(source, R.id.ll_item_name, "field 'll_item_name'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryRecyclerAdapter.FollowCategoryRvHolder target = this.target;
    // Only one unbind is allowed. The first call clears target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withText_classify = null;
    target.item_name = null;
    target.item_view = null;
    target.ll_item_name = null;
  }
}
