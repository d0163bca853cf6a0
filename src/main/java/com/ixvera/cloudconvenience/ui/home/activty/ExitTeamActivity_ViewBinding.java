/*
 * Binds ten view fields of ExitTeamActivity and sends taps on the submit text and the back icon to
 * its single onClick, which tells them apart by view id. Each lookup throws if the layout lacks
 * the id or the view has another type, so the layout must contain all of them. unbind nulls every
 * field and both listeners, and throws if it is called a second time.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExitTeamActivity_ViewBinding implements Unbinder {
  private ExitTeamActivity target;

  private View view7f090794;

  private View view7f09022d;

  public ExitTeamActivity_ViewBinding(ExitTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExitTeamActivity_ViewBinding(final ExitTeamActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHanding = Utils.findRequiredViewAsType(source, R.id.tv_title_handing, "field 'tvTitleHanding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // The view is looked up once and used for three things: it is cast for tvSubmit, given the
    // click listener, and kept in view7f090794 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, since the activity only changes its background and
    // layout height.
    target.statusBarHeightView = Utils.findRequiredView(source, R.id.statusBarHeightView, "field 'statusBarHeightView'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlExamine = Utils.findRequiredViewAsType(source, R.id.rl_examine, "field 'rlExamine'", RelativeLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ExitTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHanding = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.tvState = null;
    target.tvExplain = null;
    target.tvSubmit = null;
    target.statusBarHeightView = null;
    target.ivLeft = null;
    target.rlExamine = null;
    target.ivRefresh = null;

    // Listeners are removed through the views kept in this object, because the target's fields are
    // already null at this point.
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
  }
}
