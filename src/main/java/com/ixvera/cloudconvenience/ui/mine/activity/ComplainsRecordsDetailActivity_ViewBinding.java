/*
 * Connects the activity's six view fields to the views with matching ids under a root view. When
 * no root is given, the activity window's decor view is used. Each lookup fails at construction
 * time if the id is missing or has the wrong view type. unbind sets every field and the stored
 * target to null, and only the first call succeeds.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplainsRecordsDetailActivity_ViewBinding implements Unbinder {
  private ComplainsRecordsDetailActivity target;

  public ComplainsRecordsDetailActivity_ViewBinding(ComplainsRecordsDetailActivity target) {
    // Uses the decor view as root, so all six ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainsRecordsDetailActivity_ViewBinding(ComplainsRecordsDetailActivity target,
      View source) {
    this.target = target;

    // viewLine keeps the plain View type, so only presence is checked; the other five fields are
    // also checked against their declared classes.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplainsRecordsDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the activity, even while its
    // fields are still being reset.
    this.target = null;

    target.viewLine = null;
    target.rlvLayout = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.srlLayout = null;
  }
}
