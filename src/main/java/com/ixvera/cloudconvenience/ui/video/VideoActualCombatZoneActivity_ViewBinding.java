/*
 * Connects a VideoActualCombatZoneActivity to its layout. The constructor finds each of five views
 * by id under a root view and assigns it to the activity field. For four of them it also attaches
 * a debounced listener that forwards clicks to the activity's onClick. unbind nulls the fields and
 * removes those four listeners, throwing if the binding was already cleared.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoActualCombatZoneActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which nulls it first so a second call is rejected.
   */
  private VideoActualCombatZoneActivity target;

  /**
   * The clicked views are held only so unbind can detach their listeners.
   */
  private View titleBarClickView;

  private View tyVideoShizhanClickView;

  private View rvShizhanClickView;

  private View ivBannerClickView;

  public VideoActualCombatZoneActivity_ViewBinding(VideoActualCombatZoneActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActualCombatZoneActivity_ViewBinding(final VideoActualCombatZoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each click view is looked up once as a View, cast for its field, and the same object gets
    // the listener, so field and click handler always refer to one view.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    titleBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty_video_shizhan, "field 'mTyVideoShizhan' and method 'onClick'");
    target.mTyVideoShizhan = Utils.castView(view, R.id.ty_video_shizhan, "field 'mTyVideoShizhan'", TabLayout.class);
    tyVideoShizhanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Banner, "field 'mIvBanner' and method 'onClick'");
    target.mIvBanner = Utils.castView(view, R.id.iv_Banner, "field 'mIvBanner'", ImageView.class);
    ivBannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_shizhan, "field 'mRvShizhan' and method 'onClick'");
    target.mRvShizhan = Utils.castView(view, R.id.rv_shizhan, "field 'mRvShizhan'", RecyclerView.class);
    rvShizhanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // srf_layout is bound as a field only and gets no click listener.
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoActualCombatZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTyVideoShizhan = null;
    target.mIvBanner = null;
    target.mRvShizhan = null;
    target.srf_layout = null;

    // Detaching the listeners drops the views' references to callbacks that hold the activity.
    titleBarClickView.setOnClickListener(null);
    titleBarClickView = null;
    tyVideoShizhanClickView.setOnClickListener(null);
    tyVideoShizhanClickView = null;
    ivBannerClickView.setOnClickListener(null);
    ivBannerClickView = null;
    rvShizhanClickView.setOnClickListener(null);
    rvShizhanClickView = null;
  }
}
