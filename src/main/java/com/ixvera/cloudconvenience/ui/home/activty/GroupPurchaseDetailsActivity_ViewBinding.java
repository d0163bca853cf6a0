/*
 * Connects a product-details screen's layout to its activity using ButterKnife. The constructor
 * looks up each required view by resource id and stores it in the activity's fields. It attaches
 * debounced click listeners to four views, all routed to the activity's single onClick(View).
 * unbind() clears those fields and detaches the four listeners, and it throws if the binding was
 * already released.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.utils.RushBuyCountDownTimerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder; the activity keeps this object for as long as its views
 * should stay reachable.
 */
public class GroupPurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); it is the flag unbind() checks.
   */
  private GroupPurchaseDetailsActivity target;

  /**
   * These four fields keep each clickable view so its listener can be removed, including the two
   * views the activity has no field for.
   */
  private View tvDetailsClickView;

  private View tvParametersClickView;

  private View llShareClickView;

  private View tvViewAllClickView;

  /**
   * Searches from the window's decor view, so the layout must be set before this runs or the first
   * required view is not found.
   */
  public GroupPurchaseDetailsActivity_ViewBinding(GroupPurchaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupPurchaseDetailsActivity_ViewBinding(final GroupPurchaseDetailsActivity target,
      View source) {
    this.target = target;

    // Holds each view that gets a listener, between the lookup and the call to setOnClickListener.
    View view;
    // Each lookup throws an IllegalStateException if the id is missing or the view is not of the
    // given class, which stops all binding after that point.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.tvBuyersNum = Utils.findRequiredViewAsType(source, R.id.tv_buyers_num, "field 'tvBuyersNum'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
    target.rvComponent = Utils.findRequiredViewAsType(source, R.id.rv_component, "field 'rvComponent'", RecyclerView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.rvWhole = Utils.findRequiredViewAsType(source, R.id.rv_whole, "field 'rvWhole'", RecyclerView.class);
    // The details and parameters texts both reach the same onClick, which must switch on the
    // clicked view's id to decide which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parameters, "field 'tvParameters' and method 'onClick'");
    target.tvParameters = Utils.castView(view, R.id.tv_parameters, "field 'tvParameters'", TextView.class);
    tvParametersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.ll_parameters, "field 'llParameters'", LinearLayout.class);
    // The field name differs from the id here: R.id.progress fills mProgress, so renaming either
    // side means changing this line and the matching line in unbind().
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.rlSpecs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rlSpecs'", RelativeLayout.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    target.tv_zwcs = Utils.findRequiredViewAsType(source, R.id.tv_zwcs, "field 'tv_zwcs'", TextView.class);
    target.tv_fzdx = Utils.findRequiredViewAsType(source, R.id.tv_fzdx, "field 'tv_fzdx'", TextView.class);
    target.tv_yyl = Utils.findRequiredViewAsType(source, R.id.tv_yyl, "field 'tv_yyl'", TextView.class);
    target.tv_syfs = Utils.findRequiredViewAsType(source, R.id.tv_syfs, "field 'tv_syfs'", TextView.class);
    target.tv_syjsyq = Utils.findRequiredViewAsType(source, R.id.tv_syjsyq, "field 'tv_syjsyq'", TextView.class);
    target.tv_cpxn = Utils.findRequiredViewAsType(source, R.id.tv_cpxn, "field 'tv_cpxn'", TextView.class);
    target.tv_zysx = Utils.findRequiredViewAsType(source, R.id.tv_zysx, "field 'tv_zysx'", TextView.class);
    target.tv_zdjjcs = Utils.findRequiredViewAsType(source, R.id.tv_zdjjcs, "field 'tv_zdjjcs'", TextView.class);
    target.tv_cchysff = Utils.findRequiredViewAsType(source, R.id.tv_cchysff, "field 'tv_cchysff'", TextView.class);
    target.tv_fzdxs = Utils.findRequiredViewAsType(source, R.id.tv_fzdxs, "field 'tv_fzdxs'", TextView.class);
    target.tv_xntd = Utils.findRequiredViewAsType(source, R.id.tv_xntd, "field 'tv_xntd'", TextView.class);
    target.tv_syff = Utils.findRequiredViewAsType(source, R.id.tv_syff, "field 'tv_syff'", TextView.class);
    target.rlCountdown = Utils.findRequiredViewAsType(source, R.id.rl_countdown, "field 'rlCountdown'", RelativeLayout.class);
    // Cast to the custom countdown view class, so the layout must declare that exact type or the
    // binding fails.
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timerView, "field 'timerView'", RushBuyCountDownTimerView.class);
    // Listener only, with no activity field; the view is reachable afterwards only through
    // llShareClickView.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also listener-only; tvViewAllClickView is the only reference kept for it.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onClick'");
    tvViewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupPurchaseDetailsActivity target = this.target;
    // Guards against a double release: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding reads as released from this point on.
    this.target = null;

    // Every field assigned in the constructor must be cleared here too; a field added above but
    // left out here keeps its view reachable after unbind().
    target.title_view = null;
    target.rlBanner = null;
    target.bannerGoods = null;
    target.tvShop = null;
    target.tvName = null;
    target.tvGroupPrice = null;
    target.tvBuyersNum = null;
    target.tvSpecs = null;
    target.rvSpecifications = null;
    target.rvComponent = null;
    target.rvRecord = null;
    target.rvWhole = null;
    target.tvDetails = null;
    target.tvParameters = null;
    target.rvDetails = null;
    target.llParameters = null;
    target.mProgress = null;
    target.rlSpecs = null;
    target.tvCs = null;
    target.tv_zwcs = null;
    target.tv_fzdx = null;
    target.tv_yyl = null;
    target.tv_syfs = null;
    target.tv_syjsyq = null;
    target.tv_cpxn = null;
    target.tv_zysx = null;
    target.tv_zdjjcs = null;
    target.tv_cchysff = null;
    target.tv_fzdxs = null;
    target.tv_xntd = null;
    target.tv_syff = null;
    target.rlCountdown = null;
    target.timerView = null;

    // Detaching the listeners drops each view's reference to the anonymous listener, and through
    // it to the captured activity.
    tvDetailsClickView.setOnClickListener(null);
    tvDetailsClickView = null;
    tvParametersClickView.setOnClickListener(null);
    tvParametersClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    tvViewAllClickView.setOnClickListener(null);
    tvViewAllClickView = null;
  }
}
