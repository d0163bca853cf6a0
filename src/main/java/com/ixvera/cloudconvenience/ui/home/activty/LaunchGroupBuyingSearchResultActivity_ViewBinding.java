/*
 * Connects LaunchGroupBuyingSearchResultActivity to its layout: the constructor looks up four
 * required views by id, stores them in the activity's fields, and routes clicks on the back and
 * next-step views to the activity's onClick through debouncing listeners. unbind reverses all of
 * this and may be called only once.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LaunchGroupBuyingSearchResultActivity_ViewBinding implements Unbinder {
  private LaunchGroupBuyingSearchResultActivity target;

  private View ivLeftView;
  private View tvNextStepView;

  @UiThread
  public LaunchGroupBuyingSearchResultActivity_ViewBinding(
      LaunchGroupBuyingSearchResultActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchGroupBuyingSearchResultActivity_ViewBinding(
      final LaunchGroupBuyingSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap cannot run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchGroupBuyingSearchResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchName = null;
    target.rvSearch = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity so it is not kept alive
    // through these views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
