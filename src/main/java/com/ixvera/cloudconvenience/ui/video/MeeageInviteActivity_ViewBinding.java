/*
 * Butter Knife binding for MeeageInviteActivity. It looks up the activity's required views by id
 * and assigns them to its fields, and it routes clicks on view_height and iv_back to the
 * activity's onClick. unbind clears those fields and listeners, and it may run only once.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.ImageView;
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

public class MeeageInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MeeageInviteActivity target;

  /**
   * The view_height and iv_back views are kept here so unbind can remove their click listeners.
   */
  private View viewHeightView;

  private View ivBackView;

  @UiThread
  public MeeageInviteActivity_ViewBinding(MeeageInviteActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeeageInviteActivity_ViewBinding(final MeeageInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight' and method 'onClick'");
    target.viewHeight = view;
    viewHeightView = view;
    // The debouncing listener drops further clicks until the main thread has handled the pending
    // one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlvInviteMessage = Utils.findRequiredViewAsType(source, R.id.rlv_invite_message, "field 'rlvInviteMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the view found for iv_back is an ImageView before it is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeeageInviteActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.rlvInviteMessage = null;
    target.ivBack = null;
    target.srfLayout = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Removing the listeners keeps the views from holding a reference to the activity after
    // unbinding.
    viewHeightView.setOnClickListener(null);
    viewHeightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
