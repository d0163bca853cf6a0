/*
 * Binds the views of MineChangeMobileActivity with Butter Knife. The constructor finds the title
 * bar and three text fields by id, stores them in the activity's fields and sends their clicks to
 * the activity's onClick. unbind undoes all of that. Each clickable view is also kept in a private
 * field here, so unbind can detach its listener after the activity's fields are nulled.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class MineChangeMobileActivity_ViewBinding implements Unbinder {
  private MineChangeMobileActivity target;

  /**
   * These exist only so unbind can remove the click listeners; the activity's own fields holding
   * the same views are cleared separately.
   */
  private View titleBarView;
  private View oldMobileView;
  private View passView;
  private View newMobileView;

  public MineChangeMobileActivity_ViewBinding(MineChangeMobileActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MineChangeMobileActivity_ViewBinding(final MineChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    titleBarView = view;
    // The debouncing listener ignores clicks that come before it re-enables, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_old_mobile, "field 'mEtOldMobile' and method 'onClick'");
    target.mEtOldMobile = Utils.castView(view, R.id.et_old_mobile, "field 'mEtOldMobile'", EditText.class);
    oldMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pass, "field 'mEtPass' and method 'onClick'");
    target.mEtPass = Utils.castView(view, R.id.et_pass, "field 'mEtPass'", EditText.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_new_mobile, "field 'mEtNewMobile' and method 'onClick'");
    target.mEtNewMobile = Utils.castView(view, R.id.et_new_mobile, "field 'mEtNewMobile'", EditText.class);
    newMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineChangeMobileActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtOldMobile = null;
    target.mEtPass = null;
    target.mEtNewMobile = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    oldMobileView.setOnClickListener(null);
    oldMobileView = null;
    passView.setOnClickListener(null);
    passView = null;
    newMobileView.setOnClickListener(null);
    newMobileView = null;
  }
}
