/*
 * Binds PublicEvaluateActivity's nine views into its fields and sends clicks on the right_title
 * text to the activity's onViewClicked through a debouncing listener. Each view is looked up by id
 * under the source view, and a missing view or one of the wrong type fails with a message naming
 * the field. unbind nulls every field, detaches the listener and drops the activity, so it may run
 * once.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRatingBar;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.commoncore.widget.CircleImageView;

public class PublicEvaluateActivity_ViewBinding implements Unbinder {
  private PublicEvaluateActivity target;

  /**
   * Kept apart from the activity's rightTitle field because unbind nulls that field but still
   * needs the view to remove its listener.
   */
  private View rightTitleView;

  public PublicEvaluateActivity_ViewBinding(PublicEvaluateActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PublicEvaluateActivity_ViewBinding(final PublicEvaluateActivity target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", CircleImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.ivShopHeader = Utils.findRequiredViewAsType(source, R.id.iv_shop_header, "field 'ivShopHeader'", CircleImageView.class);
    target.ratingbarFreight = Utils.findRequiredViewAsType(source, R.id.ratingbar_freight, "field 'ratingbarFreight'", CustomRatingBar.class);
    target.ratingbarService = Utils.findRequiredViewAsType(source, R.id.ratingbar_service, "field 'ratingbarService'", CustomRatingBar.class);
    View view;
    // Fetched as a plain View first so that the same reference serves the field, the listener and
    // the later removal.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    PublicEvaluateActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.ratingbar = null;
    target.tvStar = null;
    target.rlvPhoto = null;
    target.ivShopHeader = null;
    target.ratingbarFreight = null;
    target.ratingbarService = null;
    target.rightTitle = null;
    target.edtContent = null;

    // Detaching the listener breaks the link from the view back to the activity that the anonymous
    // listener captures.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
