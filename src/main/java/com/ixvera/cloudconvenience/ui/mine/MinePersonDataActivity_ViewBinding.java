/*
 * Connects MinePersonDataActivity's view fields to the views in its layout by id, and routes
 * clicks on four of those views to the activity's onClick. The constructor finds each view, casts
 * it to the field's type and assigns it. It also keeps the four clickable views in their own
 * fields so that unbind can detach their listeners. unbind clears every field and listener, and a
 * second call throws.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MinePersonDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null marks the
   * binding as cleared.
   */
  private MinePersonDataActivity target;

  private View titlebarView;

  private View changeHeaderView;

  private View nicknameView;

  private View changeNickView;

  /**
   * This form searches the window's decor view, so the activity's layout must already be in place
   * when it is called.
   */
  public MinePersonDataActivity_ViewBinding(MinePersonDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePersonDataActivity_ViewBinding(final MinePersonDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The message names both the
    // field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'mTitlebar' and method 'onClick'");
    target.mTitlebar = Utils.castView(view, R.id.titlebar, "field 'mTitlebar'", TitlebarView.class);
    titlebarView = view;
    // Clicks pass through a debouncing listener, so a rapid second tap is dropped instead of
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.mTvMineHeader = Utils.findRequiredViewAsType(source, R.id.tv_mine_header, "field 'mTvMineHeader'", TextView.class);
    target.mIvMineHeader = Utils.findRequiredViewAsType(source, R.id.iv_mine_header, "field 'mIvMineHeader'", ImageView.class);
    target.mRivMineHeader = Utils.findRequiredViewAsType(source, R.id.riv_mine_header, "field 'mRivMineHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_change_header, "field 'mRlMineChangeHeader' and method 'onClick'");
    target.mRlMineChangeHeader = Utils.castView(view, R.id.rl_mine_change_header, "field 'mRlMineChangeHeader'", RelativeLayout.class);
    changeHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_nickname, "field 'mTvMineNickname' and method 'onClick'");
    target.mTvMineNickname = Utils.castView(view, R.id.tv_mine_nickname, "field 'mTvMineNickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_change_nick, "field 'mRlMineChangeNick' and method 'onClick'");
    target.mRlMineChangeNick = Utils.castView(view, R.id.rl_mine_change_nick, "field 'mRlMineChangeNick'", LinearLayout.class);
    changeNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePersonDataActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here instead of touching a finished
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvMineHeader = null;
    target.mIvMineHeader = null;
    target.mRivMineHeader = null;
    target.mRlMineChangeHeader = null;
    target.mTvMineNickname = null;
    target.mRlMineChangeNick = null;
    target.tvPhone = null;
    target.tvLocation = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click callbacks, which capture target.
    titlebarView.setOnClickListener(null);
    titlebarView = null;
    changeHeaderView.setOnClickListener(null);
    changeHeaderView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    changeNickView.setOnClickListener(null);
    changeNickView = null;
  }
}
