/*
 * Binds BingdingDetailActivity's seven views from a root view. Clicks on three of them (the back
 * arrow, the submit text and the QR image) are routed to the activity's shared
 * onViewClicked(View), which tells them apart by id. The clicked views are kept in fields so
 * unbind can remove their listeners, and unbind also nulls every bound field on the activity.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class BingdingDetailActivity_ViewBinding implements Unbinder {
  private BingdingDetailActivity target;

  private View mIvLeftClickView;

  private View mTvRightClickView;

  private View ivImgClickView;

  public BingdingDetailActivity_ViewBinding(BingdingDetailActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public BingdingDetailActivity_ViewBinding(final BingdingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is missing or the
    // view has the wrong type; the string names the field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    mIvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    target.mTvWechatQr = Utils.findRequiredViewAsType(source, R.id.tv_wechat_qr, "field 'mTvWechatQr'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BingdingDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mRlTitleBar = null;
    target.mTvWechatQr = null;
    target.edtName = null;
    target.ivImg = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer reference it.
    mIvLeftClickView.setOnClickListener(null);
    mIvLeftClickView = null;
    mTvRightClickView.setOnClickListener(null);
    mTvRightClickView = null;
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
  }
}
