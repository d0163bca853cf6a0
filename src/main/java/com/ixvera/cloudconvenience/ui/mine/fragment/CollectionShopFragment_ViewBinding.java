/*
 * Connects the five view fields of CollectionShopFragment to views in an inflated layout and
 * clears them again. The constructor looks up each id in source with findRequiredViewAsType, which
 * fails with the quoted field name when a view is missing or of the wrong type. unbind may be
 * called only once, since a second call throws.
 */
package com.ixvera.cloudconvenience.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CollectionShopFragment target;

  public CollectionShopFragment_ViewBinding(CollectionShopFragment target, View source) {
    this.target = target;

    target.tvCollectionEmpty = Utils.findRequiredViewAsType(source, R.id.tv_collection_empty, "field 'tvCollectionEmpty'", TextView.class);
    target.rlvCollection = Utils.findRequiredViewAsType(source, R.id.rlv_collection, "field 'rlvCollection'", CustomRecyclerView.class);
    target.llCollectHot = Utils.findRequiredViewAsType(source, R.id.ll_collect_hot, "field 'llCollectHot'", LinearLayout.class);
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlvRecommend'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the fragment object remains.
    target.tvCollectionEmpty = null;
    target.rlvCollection = null;
    target.llCollectHot = null;
    target.rlvRecommend = null;
    target.refreshLayout = null;
  }
}
