/*
 * Connects RefundlistFragment's refund list, SmartRefreshLayout pull-to-refresh layout and no-data
 * layout fields to views found under a source view, and clears them again on unbind. Each lookup
 * is required, so a layout that lacks one of these ids fails as soon as the binding is
 * constructed.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundlistFragment_ViewBinding implements Unbinder {
  private RefundlistFragment target;

  public RefundlistFragment_ViewBinding(RefundlistFragment target, View source) {
    this.target = target;

    target.rvRefus = Utils.findRequiredViewAsType(source, R.id.rv_refus, "field 'rvRefus'", RecyclerView.class);
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundlistFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRefus = null;
    target.srf_layout = null;
    target.llytNoData = null;
  }
}
