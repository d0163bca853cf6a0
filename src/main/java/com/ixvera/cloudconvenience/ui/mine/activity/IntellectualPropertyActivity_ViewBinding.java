/*
 * Connects IntellectualPropertyActivity's annotated fields to views in its content and sends
 * clicks on the right title and the submit button to onViewClicked. unbind undoes all of this. The
 * constructor looks up each view by id through Utils, which fails if a required view is missing.
 * It keeps the two clickable views in fields so their listeners can be removed later.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class IntellectualPropertyActivity_ViewBinding implements Unbinder {
  private IntellectualPropertyActivity target;

  private View rightTitleView;

  private View tvSubmitView;

  @UiThread
  public IntellectualPropertyActivity_ViewBinding(IntellectualPropertyActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntellectualPropertyActivity_ViewBinding(final IntellectualPropertyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing base class ignores a click that arrives before an earlier one has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntellectualPropertyActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tvSubmit = null;

    // The listener views are held by this object rather than read back from the target, so they
    // can still be detached after the target's fields are nulled.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
