/*
 * Connects the four annotated fields of RecommendationOfRelevantDataActivity to views looked up by
 * id in the layout; each lookup throws if its view is missing. No click listeners are added here,
 * so unbind only clears the target and nulls the fields, and a second call throws.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendationOfRelevantDataActivity_ViewBinding implements Unbinder {
  private RecommendationOfRelevantDataActivity target;

  public RecommendationOfRelevantDataActivity_ViewBinding(
      RecommendationOfRelevantDataActivity target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendationOfRelevantDataActivity_ViewBinding(
      RecommendationOfRelevantDataActivity target, View source) {
    this.target = target;

    target.mSbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'mSbv'", StatusBarHeightView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitlebarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendationOfRelevantDataActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSbv = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.srfLayout = null;
  }
}
