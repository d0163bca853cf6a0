/*
 * Connects LeagueMembersDetailsActivity to its layout. The constructor looks up five views by id
 * and stores them in the activity's fields, then attaches click handlers to the iv_left and
 * rl_select views. Both handlers call the activity's single onClick, which has to tell them apart
 * by view id. The two clicked views are also kept in view7f09022d and view7f0904aa so that unbind
 * can detach their listeners later. unbind ends the binding's life and can succeed only once.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeagueMembersDetailsActivity_ViewBinding implements Unbinder {
  private LeagueMembersDetailsActivity target;

  private View view7f09022d;

  private View view7f0904aa;

  public LeagueMembersDetailsActivity_ViewBinding(LeagueMembersDetailsActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LeagueMembersDetailsActivity_ViewBinding(final LeagueMembersDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rvDatails = Utils.findRequiredViewAsType(source, R.id.rv_datails, "field 'rvDatails'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    // iv_left has no field on the activity; it is looked up only to attach a listener, and the
    // lookup still throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeagueMembersDetailsActivity target = this.target;
    // A second call finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.rvDatails = null;
    target.srfLayout = null;
    target.tvNoData = null;
    target.llytNoData = null;

    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
