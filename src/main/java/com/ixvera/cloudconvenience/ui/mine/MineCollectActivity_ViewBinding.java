/*
 * Binds MineCollectActivity's views by id with Butter Knife and wires the title bar and the two
 * tab containers to the activity's onClick. The other views are only looked up and cast into the
 * activity's fields. The three clickable views are also kept here so unbind can detach their
 * listeners. unbind nulls every field that binding set and works only once.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class MineCollectActivity_ViewBinding implements Unbinder {
  private MineCollectActivity target;

  /**
   * Only views with click listeners need their own references here; the other bound fields are
   * simply nulled in unbind.
   */
  private View titleBarView;
  private View llMineCollectGoodsView;
  private View llMineCollectStoreView;

  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, and throws if the id is
    // missing or the view is not a TextView.
    target.mTvMineCollectGoods = Utils.findRequiredViewAsType(source, R.id.tv_mine_collect_goods, "field 'mTvMineCollectGoods'", TextView.class);
    // This is a plain View field, so no cast is needed.
    target.mViewMineCollectGoods = Utils.findRequiredView(source, R.id.view_mine_collect_goods, "field 'mViewMineCollectGoods'");
    // If the id is absent, the description appears in the thrown error and names both the field
    // and the onClick it feeds.
    view = Utils.findRequiredView(source, R.id.ll_mine_collect_goods, "field 'mLlMineCollectGoods' and method 'onClick'");
    target.mLlMineCollectGoods = Utils.castView(view, R.id.ll_mine_collect_goods, "field 'mLlMineCollectGoods'", LinearLayout.class);
    llMineCollectGoodsView = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMineCollectStore = Utils.findRequiredViewAsType(source, R.id.tv_mine_collect_store, "field 'mTvMineCollectStore'", TextView.class);
    target.mViewMineCollectStore = Utils.findRequiredView(source, R.id.view_mine_collect_store, "field 'mViewMineCollectStore'");
    view = Utils.findRequiredView(source, R.id.ll_mine_collect_store, "field 'mLlMineCollectStore' and method 'onClick'");
    target.mLlMineCollectStore = Utils.castView(view, R.id.ll_mine_collect_store, "field 'mLlMineCollectStore'", LinearLayout.class);
    llMineCollectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists, the empty text and the hot container are bound without listeners; the
    // activity toggles their visibility itself.
    target.mRvCollectGoods = Utils.findRequiredViewAsType(source, R.id.rv_collect_goods, "field 'mRvCollectGoods'", RecyclerView.class);
    target.rv_collect_hot = Utils.findRequiredViewAsType(source, R.id.rv_collect_hot, "field 'rv_collect_hot'", RecyclerView.class);
    target.tv_collection_empty = Utils.findRequiredViewAsType(source, R.id.tv_collection_empty, "field 'tv_collection_empty'", TextView.class);
    target.ll_collect_hot = Utils.findRequiredViewAsType(source, R.id.ll_collect_hot, "field 'll_collect_hot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCollectActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of reaching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvMineCollectGoods = null;
    target.mViewMineCollectGoods = null;
    target.mLlMineCollectGoods = null;
    target.mTvMineCollectStore = null;
    target.mViewMineCollectStore = null;
    target.mLlMineCollectStore = null;
    target.mRvCollectGoods = null;
    target.rv_collect_hot = null;
    target.tv_collection_empty = null;
    target.ll_collect_hot = null;

    // Removing the listeners drops their captured reference to the activity, since these views may
    // outlive the binding.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    llMineCollectGoodsView.setOnClickListener(null);
    llMineCollectGoodsView = null;
    llMineCollectStoreView.setOnClickListener(null);
    llMineCollectStoreView = null;
  }
}
