/*
 * Binds DistributionYardsActivity's annotated fields to views under a root view and routes
 * tv_share clicks to onViewClicked. Five views are only looked up and cast. The share view is both
 * stored and given a debouncing listener, and that view is kept so unbind can remove the listener.
 * unbind nulls every field and throws if it is called twice.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionYardsActivity_ViewBinding implements Unbinder {
  private DistributionYardsActivity target;

  private View view7f09076a;

  public DistributionYardsActivity_ViewBinding(DistributionYardsActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionYardsActivity_ViewBinding(final DistributionYardsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    target.mRivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'mRivHeader'", RoundedImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvDistributionNumber = Utils.findRequiredViewAsType(source, R.id.tv_distribution_number, "field 'mTvDistributionNumber'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // Looked up once and used for both the field and the click handler, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f09076a = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, which limits duplicate popups from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionYardsActivity target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRivHeader = null;
    target.mTvNickName = null;
    target.mTvDistributionNumber = null;
    target.ivCode = null;
    target.tvShare = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    view7f09076a.setOnClickListener(null);
    view7f09076a = null;
  }
}
