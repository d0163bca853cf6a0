/*
 * Connects HomeFragment to its layout. The constructor finds each required view under source and
 * stores ten of them in the fragment's fields. It also attaches debounced click listeners to five
 * views, and all five call the fragment's single onClick. unbind reverses this: it nulls the
 * fragment's fields and detaches the listeners. It may run only once, after the constructor has
 * finished.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TextBannerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Views that have listeners are kept in these five fields so unbind can remove the listeners
   * later. This first one is the same object that is also stored in target.tv_home_search_banner.
   */
  private View view7f09067b;

  private View view7f0902e0;

  private View view7f0902de;

  private View view7f090618;

  private View view7f090616;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the missing field.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup serves both the typed field and the click listener. castView checks that the
    // found view is a TextView and fails otherwise, rather than storing a wrongly typed field.
    view = Utils.findRequiredView(source, R.id.tv_home_search_banner, "field 'tv_home_search_banner' and method 'onClick'");
    target.tv_home_search_banner = Utils.castView(view, R.id.tv_home_search_banner, "field 'tv_home_search_banner'", TextView.class);
    view7f09067b = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind removes it. The debouncing base drops a click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tb_home_notice = Utils.findRequiredViewAsType(source, R.id.tb_home_notice, "field 'tb_home_notice'", TextBannerView.class);
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.tvLianhe = Utils.findRequiredViewAsType(source, R.id.tv_lianhe, "field 'tvLianhe'", TextView.class);
    target.iv_guide_img = Utils.findRequiredViewAsType(source, R.id.iv_guide_img, "field 'iv_guide_img'", ImageView.class);
    target.ll_home_img = Utils.findRequiredViewAsType(source, R.id.ll_home_img, "field 'll_home_img'", LinearLayout.class);
    target.rivLongImg = Utils.findRequiredViewAsType(source, R.id.riv_long_img, "field 'rivLongImg'", RoundedImageView.class);
    // ll_home_search is not stored on the fragment; only its listener is needed, so the view is
    // held here alone.
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onClick'");
    view7f0902e0 = view;
    // All five listeners call the same target.onClick, so that method must tell them apart by the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_guide, "method 'onClick'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_nongchang, "method 'onClick'");
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_feifang, "method 'onClick'");
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws rather than clearing fields on a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be freed while the fragment
    // instance itself lives on.
    target.viewStatus = null;
    target.banner = null;
    target.tv_home_search_banner = null;
    target.tb_home_notice = null;
    target.srf_layout = null;
    target.rlytBanner = null;
    target.tvLianhe = null;
    target.iv_guide_img = null;
    target.ll_home_img = null;
    target.rivLongImg = null;

    // Removing each listener drops the fragment reference it captured, and then the held view is
    // released.
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
  }
}
