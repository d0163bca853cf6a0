package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRatingBar;

/**
 * Connects EvaluateOrderListActivity's annotated fields to views in its layout and routes taps on
 * the right title to onViewClicked. The constructor looks up every view under the given root and
 * casts each to its field type. It keeps the clickable view so that unbind can later detach its
 * listener. unbind must run at most once: it nulls the target's fields and the listener, and a
 * second call throws.
 */
public class EvaluateOrderListActivity_ViewBinding implements Unbinder {
  private EvaluateOrderListActivity target;

  private View rightTitleView;

  @UiThread
  public EvaluateOrderListActivity_ViewBinding(EvaluateOrderListActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateOrderListActivity_ViewBinding(final EvaluateOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here with the quoted field name, so the layout and
    // the fields must stay in step.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so one publish
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
    target.ratingbarFreight = Utils.findRequiredViewAsType(source, R.id.ratingbar_freight, "field 'ratingbarFreight'", CustomRatingBar.class);
    target.ratingbarService = Utils.findRequiredViewAsType(source, R.id.ratingbar_service, "field 'ratingbarService'", CustomRatingBar.class);
    target.tvOtherSelect = Utils.findRequiredViewAsType(source, R.id.tv_other_select, "field 'tvOtherSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateOrderListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.rlvEvaluate = null;
    target.ratingbarFreight = null;
    target.ratingbarService = null;
    target.tvOtherSelect = null;

    // Detaching the listener drops its reference to the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
