/*
 * Looks up the thirteen views of a browsing-history goods row by id, stores them in the holder's
 * fields, and clears all of them on unbind. Each lookup is required: a missing id or a view of
 * another type throws at construction, and the quoted string names the field in that error. unbind
 * works once; the target reference is nulled first, so any later call throws "Bindings already
 * cleared."
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.example.library.AutoFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class HistoryGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private HistoryGoodsAdapter.GoodsViewHolder target;

  public HistoryGoodsAdapter$GoodsViewHolder_ViewBinding(
      HistoryGoodsAdapter.GoodsViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivImgIcon = Utils.findRequiredViewAsType(source, R.id.iv_img_icon, "field 'ivImgIcon'", ImageView.class);
    // iv_img must be a RoundedImageView and the two tag fields must be TagTextView; a plain
    // ImageView or TextView in the layout fails the type check.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvHomeTag = Utils.findRequiredViewAsType(source, R.id.tv_home_tag, "field 'tvHomeTag'", TagTextView.class);
    target.tvHomeCompony = Utils.findRequiredViewAsType(source, R.id.tv_home_compony, "field 'tvHomeCompony'", TagTextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.aflCotent01 = Utils.findRequiredViewAsType(source, R.id.afl_cotent01, "field 'aflCotent01'", AutoFlowLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSelePrice = Utils.findRequiredViewAsType(source, R.id.tv_sele_price, "field 'tvSelePrice'", TextView.class);
    target.tvTuangouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_price, "field 'tvTuangouPrice'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvGoumai = Utils.findRequiredViewAsType(source, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    // llEnterGoodsDetail is the view that later receives the row's click listener in setContent.
    target.llEnterGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_enter_goods_detail, "field 'llEnterGoodsDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryGoodsAdapter.GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.ivSelect = null;
    target.ivImgIcon = null;
    target.ivImg = null;
    target.tvHomeTag = null;
    target.tvHomeCompony = null;
    target.tvGoodsType = null;
    target.aflCotent01 = null;
    target.tvBuy = null;
    target.tvSelePrice = null;
    target.tvTuangouPrice = null;
    target.llBottom = null;
    target.tvGoumai = null;
    target.llEnterGoodsDetail = null;
  }
}
