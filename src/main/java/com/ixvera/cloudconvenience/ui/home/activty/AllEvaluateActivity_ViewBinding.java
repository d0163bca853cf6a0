/*
 * Looks up the six views AllEvaluateActivity uses by id and assigns them to its fields, and clears
 * those fields again in unbind. The target is held until unbind so a second call can be detected.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllEvaluateActivity_ViewBinding implements Unbinder {
  private AllEvaluateActivity target;

  public AllEvaluateActivity_ViewBinding(AllEvaluateActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AllEvaluateActivity_ViewBinding(AllEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    target.mRvEvaluteList = Utils.findRequiredViewAsType(source, R.id.rv_evalute_list, "field 'mRvEvaluteList'", RecyclerView.class);
    target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
    target.rvCommentTab = Utils.findRequiredViewAsType(source, R.id.rv_comment_tab, "field 'rvCommentTab'", RecyclerView.class);
    target.llyt_no_data = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llyt_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    AllEvaluateActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if the activity object is still
    // referenced.
    target.mTitleBar = null;
    target.mRvEvaluteList = null;
    target.reshlayout = null;
    target.rvCommentTab = null;
    target.llyt_no_data = null;
    target.tv_no_data = null;
  }
}
