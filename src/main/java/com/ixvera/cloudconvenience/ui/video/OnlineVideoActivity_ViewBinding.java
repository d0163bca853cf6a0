/*
 * Connects the activity's annotated fields to views looked up by id, and sends clicks on the title
 * bar and the list to the activity's onClick through a debouncing listener. Construction needs the
 * content view to be in place, because each required lookup throws when its id is missing. unbind
 * clears the fields and detaches both listeners, and throws if called a second time.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineVideoActivity_ViewBinding implements Unbinder {
  private OnlineVideoActivity target;

  /**
   * The title bar and list views are kept so that unbind can remove their click listeners.
   */
  private View titlebarView;

  private View rvOnlineParenteView;

  public OnlineVideoActivity_ViewBinding(OnlineVideoActivity target) {
    // With no root given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineVideoActivity_ViewBinding(final OnlineVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'mTitlebar' and method 'onClick'");
    target.mTitlebar = Utils.castView(view, R.id.titlebar, "field 'mTitlebar'", TitlebarView.class);
    titlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_online_parente, "field 'mRvOnlineParente' and method 'onClick'");
    target.mRvOnlineParente = Utils.castView(view, R.id.rv_online_parente, "field 'mRvOnlineParente'", CustomRecyclerView.class);
    rvOnlineParenteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnlineVideoActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRvOnlineParente = null;
    target.srf_layout = null;

    titlebarView.setOnClickListener(null);
    titlebarView = null;
    rvOnlineParenteView.setOnClickListener(null);
    rvOnlineParenteView = null;
  }
}
