/*
 * Connects ConfirmOrderOpenGroupTwoActivity's view fields to views in its layout, sends taps on
 * the invite-new-friends view to the activity's onClick, and undoes both in unbind. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor does the lookups, and each one throws if the id is missing or the view has another
 * type. The clickable view is kept in its own field so unbind can detach its listener after
 * clearing the target's fields.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ConfirmOrderOpenGroupTwoActivity_ViewBinding implements Unbinder {
  private ConfirmOrderOpenGroupTwoActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View view7f090683;

  public ConfirmOrderOpenGroupTwoActivity_ViewBinding(ConfirmOrderOpenGroupTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderOpenGroupTwoActivity_ViewBinding(final ConfirmOrderOpenGroupTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitlebarView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvComponent = Utils.findRequiredViewAsType(source, R.id.tv_component, "field 'tvComponent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_new_friends, "method 'onClick'");
    view7f090683 = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // dispatched, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderOpenGroupTwoActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPicture = null;
    target.tvShopName = null;
    target.tvGoodsName = null;
    target.tvComponent = null;
    target.tvPrice = null;
    target.tvPromotionPrice = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds it.
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
  }
}
