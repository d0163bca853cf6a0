/*
 * Connects HIstoryVideoListActivity's title bar, list and refresh layout fields to views under a
 * root view, and a missing id throws an IllegalStateException naming the field. There are no click
 * bindings, so unbind only clears the fields and rejects a second call.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HIstoryVideoListActivity_ViewBinding implements Unbinder {
  private HIstoryVideoListActivity target;

  @UiThread
  public HIstoryVideoListActivity_ViewBinding(HIstoryVideoListActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HIstoryVideoListActivity_ViewBinding(HIstoryVideoListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    target.mRvListview = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'mRvListview'", RecyclerView.class);
    target.mSrfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'mSrfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HIstoryVideoListActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvListview = null;
    target.mSrfLayout = null;
  }
}
