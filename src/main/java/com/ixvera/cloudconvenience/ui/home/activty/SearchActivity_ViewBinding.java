/*
 * Binds the search box, the three tabs, the shop card and the result list of SearchActivity; tab
 * and back clicks go to onClick(View).
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the SearchActivity whose fields it fills, plus the four clickable views. unbind() uses
 * them to null those fields and detach the listeners. The target field also serves as the "already
 * unbound" flag.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind() can remove the back button's click listener; the three tab views below
   * are kept for the same reason.
   */
  private View ivSearchBackView;

  private View llSearchSynthesizeView;

  private View llSearchGoodsView;

  private View llSearchStoreView;

  /**
   * Uses the window's decor view as the lookup root, so it has to run after the activity's content
   * view is set, or every required lookup fails.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field (the quoted text) if the id
   * is absent from source, and castView throws if the view is of another type. A layout change
   * that drops or retypes any of these views therefore fails here at bind time, not later as a
   * null.
   */
  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both stored in a field and wired to onClick, so it goes through
    // findRequiredView then castView instead of findRequiredViewAsType; the raw view is kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'iv_search_back' and method 'onClick'");
    target.iv_search_back = Utils.castView(view, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
    ivSearchBackView = view;
    // ButterKnife's debouncer shares one enabled flag across all such listeners. After a click, it
    // ignores further clicks on any of them until its posted re-enable runs, so a fast double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The three tabs below follow the same pattern, and all share one onClick(View), which must
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_search_synthesize, "field 'll_search_synthesize' and method 'onClick'");
    target.ll_search_synthesize = Utils.castView(view, R.id.ll_search_synthesize, "field 'll_search_synthesize'", LinearLayout.class);
    llSearchSynthesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_goods, "field 'll_search_goods' and method 'onClick'");
    target.ll_search_goods = Utils.castView(view, R.id.ll_search_goods, "field 'll_search_goods'", LinearLayout.class);
    llSearchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_store, "field 'll_search_store' and method 'onClick'");
    target.ll_search_store = Utils.castView(view, R.id.ll_search_store, "field 'll_search_store'", LinearLayout.class);
    llSearchStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only, with no listener, so no view reference is saved for
    // unbind().
    target.rv_search_recycler = Utils.findRequiredViewAsType(source, R.id.rv_search_recycler, "field 'rv_search_recycler'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.viewHight = Utils.findRequiredView(source, R.id.view_hight, "field 'viewHight'");
    target.tv_search_synthesize = Utils.findRequiredViewAsType(source, R.id.tv_search_synthesize, "field 'tv_search_synthesize'", TextView.class);
    target.tv_search_goods = Utils.findRequiredViewAsType(source, R.id.tv_search_goods, "field 'tv_search_goods'", TextView.class);
    target.tv_search_store = Utils.findRequiredViewAsType(source, R.id.tv_search_store, "field 'tv_search_store'", TextView.class);
    target.rl_search_store = Utils.findRequiredViewAsType(source, R.id.rl_search_store, "field 'rl_search_store'", RelativeLayout.class);
    target.view_search_synthesize = Utils.findRequiredView(source, R.id.view_search_synthesize, "field 'view_search_synthesize'");
    target.mRivSearchStore = Utils.findRequiredViewAsType(source, R.id.riv_search_store, "field 'mRivSearchStore'", RoundedImageView.class);
    target.view_search_goods = Utils.findRequiredView(source, R.id.view_search_goods, "field 'view_search_goods'");
    target.view_search_store = Utils.findRequiredView(source, R.id.view_search_store, "field 'view_search_store'");
    target.mTvSearchStoreName = Utils.findRequiredViewAsType(source, R.id.tv_search_store_name, "field 'mTvSearchStoreName'", TextView.class);
    target.mTvSearchStoreContent = Utils.findRequiredViewAsType(source, R.id.tv_search_store_content, "field 'mTvSearchStoreContent'", TextView.class);
    target.mTvSearchStoreEnter = Utils.findRequiredViewAsType(source, R.id.tv_search_store_enter, "field 'mTvSearchStoreEnter'", TextView.class);
    target.mTvSearchStoreIcon = Utils.findRequiredViewAsType(source, R.id.tv_search_store_icon, "field 'mTvSearchStoreIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind() throw instead
    // of clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so the views are no
    // longer reachable through it once unbind() returns.
    target.iv_search_back = null;
    target.et_search = null;
    target.ll_search_synthesize = null;
    target.ll_search_goods = null;
    target.ll_search_store = null;
    target.rv_search_recycler = null;
    target.srl_layout = null;
    target.viewHight = null;
    target.tv_search_synthesize = null;
    target.tv_search_goods = null;
    target.tv_search_store = null;
    target.rl_search_store = null;
    target.view_search_synthesize = null;
    target.mRivSearchStore = null;
    target.view_search_goods = null;
    target.view_search_store = null;
    target.mTvSearchStoreName = null;
    target.mTvSearchStoreContent = null;
    target.mTvSearchStoreEnter = null;
    target.mTvSearchStoreIcon = null;

    // Listeners are removed because each anonymous listener captures the final target, which would
    // otherwise stay reachable from these views.
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    llSearchSynthesizeView.setOnClickListener(null);
    llSearchSynthesizeView = null;
    llSearchGoodsView.setOnClickListener(null);
    llSearchGoodsView = null;
    llSearchStoreView.setOnClickListener(null);
    llSearchStoreView = null;
  }
}
