/*
 * Binds ChangeLoginPassActivity's title bar, three password fields and submit text from a root
 * view. Only the submit text gets a click listener, which calls the activity's no-argument
 * onViewClicked. unbind nulls those five fields and removes the listener, and it works only once.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class ChangeLoginPassActivity_ViewBinding implements Unbinder {
  private ChangeLoginPassActivity target;

  private View tvSubmitClickView;

  public ChangeLoginPassActivity_ViewBinding(ChangeLoginPassActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPassActivity_ViewBinding(final ChangeLoginPassActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    target.mEtMineOldpass = Utils.findRequiredViewAsType(source, R.id.et_mine_oldpass, "field 'mEtMineOldpass'", EditText.class);
    target.mEtMineNewpass = Utils.findRequiredViewAsType(source, R.id.et_mine_newpass, "field 'mEtMineNewpass'", EditText.class);
    target.mEtMineAffirmpass = Utils.findRequiredViewAsType(source, R.id.et_mine_affirmpass, "field 'mEtMineAffirmpass'", EditText.class);
    // The submit view is looked up untyped first, so the same reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPassActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtMineOldpass = null;
    target.mEtMineNewpass = null;
    target.mEtMineAffirmpass = null;
    target.tvSubmit = null;

    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
