/*
 * Connects CommentDetailActivity's annotated fields to views found under a root view. It also
 * routes taps on the delete, like, comment-text and submit views to the activity's onClick. Each
 * required lookup throws an IllegalStateException naming the field or method when the id is
 * missing from the layout, so the layout and the annotations must stay in step. unbind undoes this
 * once: it clears the fields, removes the four click listeners and rejects a second call.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View ivDeleteView;

  private View ivLikeView;

  private View tvCommentView;

  private View ivSubmitView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Without an explicit root, ids are looked up under the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitlebarView.class);
    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    View view;
    // The same view becomes both a typed field and a click source, and castView throws if it is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommnetNum = Utils.findRequiredViewAsType(source, R.id.tv_commnet_num, "field 'tvCommnetNum'", TextView.class);
    target.tvTitlePingjia = Utils.findRequiredViewAsType(source, R.id.tv_title_pingjia, "field 'tvTitlePingjia'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCommentChild = Utils.findRequiredViewAsType(source, R.id.rv_comment_child, "field 'rvCommentChild'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The submit button is only a click source and gets no field.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onClick'");
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTitleBar = null;
    target.mEtValue = null;
    target.rivHeader = null;
    target.ivDelete = null;
    target.ivLike = null;
    target.tvCommnetNum = null;
    target.tvTitlePingjia = null;
    target.tvDate = null;
    target.tvComment = null;
    target.rvCommentChild = null;
    target.ll = null;
    target.root = null;

    // Listeners are removed so the views no longer call back into the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
  }
}
