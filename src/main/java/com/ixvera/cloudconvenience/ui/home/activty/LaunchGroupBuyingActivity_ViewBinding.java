/*
 * Binds LaunchGroupBuyingActivity's title bar, grid, no-data panel and refresh layout from a root
 * view, by default the window's decor view. It also sends clicks on the search row and the
 * next-step button to the activity's onClick. Both clickable views are kept in private fields so
 * unbind can remove their listeners after clearing the activity's fields. A second unbind throws
 * because target is already null.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LaunchGroupBuyingActivity_ViewBinding implements Unbinder {
  private LaunchGroupBuyingActivity target;

  private View view7f0801c5;

  private View view7f0801c7;

  public LaunchGroupBuyingActivity_ViewBinding(LaunchGroupBuyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchGroupBuyingActivity_ViewBinding(final LaunchGroupBuyingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field or method, if the id is missing or the view has
    // another type.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.rvJoin = Utils.findRequiredViewAsType(source, R.id.rv_join, "field 'rvJoin'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search_default, "method 'onClick'");
    view7f0801c5 = view;
    // The debouncing listener forwards to onClick, which switches on the clicked view's id to pick
    // the search or next-step branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchGroupBuyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.rvJoin = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
  }
}
